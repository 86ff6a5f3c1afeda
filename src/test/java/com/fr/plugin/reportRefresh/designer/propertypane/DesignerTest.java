/*
 * Checks the designer side of the refresh setting. The property editor must give an element case
 * one described property and report an edit to the designer being edited. The settings pane must
 * return the setting it was given and clear it when the no-refresh choice is clicked. The first
 * test puts a FormDesigner on the shared WidgetPropertyPane before building descriptors, so that
 * the descriptor's listener has a designer to notify.
 */
package com.fr.plugin.reportRefresh.designer.propertypane;

import com.fr.design.designer.creator.CRPropertyDescriptor;
import com.fr.design.gui.ibutton.UIRadioButton;
import com.fr.design.mainframe.FormDesigner;
import com.fr.design.mainframe.WidgetPropertyPane;
import com.fr.form.main.Form;
import com.fr.form.ui.ElementCaseEditor;
import com.fr.plugin.reportRefresh.RefreshAttrState;
import com.fr.plugin.reportRefresh.ReportExtraRefreshAttr;
import com.fr.stable.core.PropertyChangeAdapter;

import org.junit.jupiter.api.Test;

import java.beans.PropertyDescriptor;
import java.lang.reflect.Field;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

class DesignerTest {

    @Test
    void refreshPropertyIsDescribedAndReportsItsEdit() {
        // A one-element array lets the anonymous designer record the modification type it
        // receives; it stays 0 if no call arrives.
        final int[] modified = {0};
        // The override keeps the edit from reaching the base fireCreatorModified, which writes the
        // form to its file, and that file is null here; it records the type instead.
        WidgetPropertyPane.getInstance().setEditingFormDesigner(new FormDesigner(new Form(), null) {
            @Override
            public void fireCreatorModified(int type) {
                modified[0] = type;
            }
        });
        ElementCaseEditor editor = new ElementCaseEditor("report0");
        // Building descriptors is expected to also attach a NO_REFRESH attribute under "Refresh"
        // to an editor that had none, as the next assertion checks.
        PropertyDescriptor[] descriptors = new RefreshPropertyEditor().createPropertyDescriptor(ElementCaseEditor.class, new Form(), editor);

        assertEquals(RefreshAttrState.NO_REFRESH, ((ReportExtraRefreshAttr) editor.getAttrMark("Refresh")).getAttrState());
        assertEquals(1, descriptors.length);
        PropertyDescriptor descriptor = descriptors[0];
        assertEquals("refreshAttr", descriptor.getName());
        assertEquals(RefreshEditor.class, descriptor.getPropertyEditorClass());
        assertEquals(RefreshRender.class, descriptor.getValue(CRPropertyDescriptor.RENDERER));
        assertEquals("Advanced", descriptor.getValue("category"));
        assertEquals("Refresh", descriptor.getDisplayName());
        ((PropertyChangeAdapter) descriptor.getValue(CRPropertyDescriptor.LISTENER)).propertyChange();
        // Calling the descriptor's listener stands in for an edit in the property table; the
        // designer must then receive modification type 5.
        assertEquals(5, modified[0]);
    }

    @Test
    void settingsPaneGivesBackItsSettingAndNoRefreshClearsIt() throws Exception {
        // All fields are set to non-default values, so the round trip through populateBean and
        // updateBean compares a fully filled attribute; isCustomClass is also asserted on its own.
        ReportExtraRefreshAttr attr = new ReportExtraRefreshAttr(RefreshAttrState.MONITOR_REFRESH);
        attr.setInterval(3);
        attr.setRefreshArea("A1");
        attr.setCustomClass(true);
        RefreshAttrPane pane = new RefreshAttrPane();
        pane.populateBean(attr);
        ReportExtraRefreshAttr updated = pane.updateBean();
        assertEquals(attr, updated);
        assertTrue(updated.isCustomClass());

        // The radio button is private, so it is reached by reflection; doClick runs its action
        // listeners just as a user click would. After that the pane must report NO_REFRESH,
        // interval 0 and an empty area.
        Field noRefresh = RefreshAttrPane.class.getDeclaredField("noRefreshRadio");
        noRefresh.setAccessible(true);
        ((UIRadioButton) noRefresh.get(pane)).doClick();
        updated = pane.updateBean();
        assertEquals(RefreshAttrState.NO_REFRESH, updated.getAttrState());
        assertEquals(0, updated.getInterval());
        assertEquals("", updated.getRefreshArea());
    }
}
