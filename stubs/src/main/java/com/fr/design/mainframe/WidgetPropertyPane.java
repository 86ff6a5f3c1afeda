// Stand-in for the host's WidgetPropertyPane: hands out the designer being edited.
package com.fr.design.mainframe;

public class WidgetPropertyPane {

    private static final WidgetPropertyPane INSTANCE = new WidgetPropertyPane();

    private FormDesigner editingFormDesigner;

    public static WidgetPropertyPane getInstance() {
        return INSTANCE;
    }

    public FormDesigner getEditingFormDesigner() {
        return editingFormDesigner;
    }

    public void setEditingFormDesigner(FormDesigner designer) {
        editingFormDesigner = designer;
    }
}
