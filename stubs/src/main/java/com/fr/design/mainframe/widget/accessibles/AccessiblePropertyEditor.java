// Stand-in for the host's AccessiblePropertyEditor: a property editor whose custom editor is the given component.
package com.fr.design.mainframe.widget.accessibles;

import java.awt.Component;
import java.beans.PropertyEditorSupport;

public class AccessiblePropertyEditor extends PropertyEditorSupport {

    private final UneditableAccessibleEditor editor;

    public AccessiblePropertyEditor(UneditableAccessibleEditor editor) {
        this.editor = editor;
        editor.addChangeListener(e -> setValue(editor.getValue()));
    }

    @Override
    public void setValue(Object value) {
        editor.setValue(value);
        super.setValue(value);
    }

    @Override
    public boolean supportsCustomEditor() {
        return true;
    }

    @Override
    public Component getCustomEditor() {
        return editor;
    }
}
