/*
 * Property-table editor that delegates to AccessibleRefreshEditor and reports true from
 * refreshInTime.
 */
package com.fr.plugin.reportRefresh.designer.propertypane;

import com.fr.design.mainframe.widget.accessibles.AccessiblePropertyEditor;

public class RefreshEditor extends AccessiblePropertyEditor {

    public RefreshEditor() {
        super(new AccessibleRefreshEditor());
    }

    public boolean refreshInTime() {
        return true;
    }
}
