/*
 * Opens a dialog to edit a ReportExtraRefreshAttr from the property table, with RefreshWrapper
 * supplying the cell text.
 */
package com.fr.plugin.reportRefresh.designer.propertypane;

import com.fr.design.dialog.BasicDialog;
import com.fr.design.dialog.DialogActionAdapter;
import com.fr.design.mainframe.widget.accessibles.UneditableAccessibleEditor;
import com.fr.plugin.reportRefresh.ReportExtraRefreshAttr;

import java.awt.Dimension;

import javax.swing.SwingUtilities;

public class AccessibleRefreshEditor extends UneditableAccessibleEditor {

    private RefreshAttrPane refreshAttrPane;

    public AccessibleRefreshEditor() {
        super(new RefreshWrapper());
    }

    protected void showEditorPane() {
        // Built once, then reused on later opens.
        if (refreshAttrPane == null) {
            refreshAttrPane = new RefreshAttrPane();
        }

        BasicDialog attrDialog = refreshAttrPane.showWindowWithCustomSize(SwingUtilities.getWindowAncestor(this), new DialogActionAdapter() {
            @Override
            public void doOk() {
                // OK replaces the value with a freshly built attribute instead of mutating the
                // current one, then fires a state change.
                setValue(refreshAttrPane.updateBean());
                fireStateChanged();
            }
        }, new Dimension(450, 180));
        // Loaded before showing, so the dialog opens on the current value.
        refreshAttrPane.populateBean((ReportExtraRefreshAttr) this.getValue());
        attrDialog.setVisible(true);
    }
}
