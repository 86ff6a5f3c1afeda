// Stand-in for the host's form designer, and its start: a window with each element case's property table.
package com.fr.design.mainframe;

import com.fr.design.fun.impl.AbstractFormElementCaseEditorProvider;
import com.fr.form.main.Form;
import com.fr.form.ui.ElementCaseEditorProvider;
import com.fr.plugin.context.PluginContexts;

import java.awt.GridLayout;
import java.beans.PropertyDescriptor;
import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

public class FormDesigner {

    private final Form form;
    private final File file;

    public FormDesigner(Form form, File file) {
        this.form = form;
        this.file = file;
    }

    public FormDesigner getEditListenerTable() {
        return this;
    }

    /** Every modification is saved to the template file at once. */
    public void fireCreatorModified(int type) {
        try {
            form.write(file);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static void main(String[] args) throws Exception {
        UIManager.put("swing.boldMetal", Boolean.FALSE);
        File file = new File(args[0]);
        Form form = Form.read(file);
        WidgetPropertyPane.getInstance().setEditingFormDesigner(new FormDesigner(form, file));
        JPanel tables = new JPanel(new GridLayout(0, 1));
        for (ElementCaseEditorProvider editor : form.getElementCases()) {
            List<PropertyDescriptor> descriptors = new ArrayList<PropertyDescriptor>();
            for (AbstractFormElementCaseEditorProvider provider
                    : PluginContexts.currentContext().getExtensions(AbstractFormElementCaseEditorProvider.class)) {
                descriptors.addAll(Arrays.asList(provider.createPropertyDescriptor(editor.getClass(), form, editor)));
            }
            JScrollPane pane = new JScrollPane(new PropertyTable(editor, descriptors));
            pane.setBorder(BorderFactory.createTitledBorder(editor.getWidgetName()));
            tables.add(pane);
        }
        SwingUtilities.invokeLater(() -> {
            JFrame frame = new JFrame(file.getName());
            frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
            frame.add(tables);
            frame.setSize(500, 160 * form.getElementCases().length);
            frame.setVisible(true);
        });
    }
}
