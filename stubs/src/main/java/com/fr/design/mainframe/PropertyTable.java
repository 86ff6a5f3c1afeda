// Part of the stand-in form designer: a bean's properties, a row each, drawn and edited as their descriptors say.
package com.fr.design.mainframe;

import com.fr.design.designer.creator.CRPropertyDescriptor;
import com.fr.stable.core.PropertyChangeAdapter;

import java.awt.Component;
import java.beans.PropertyDescriptor;
import java.beans.PropertyEditor;
import java.util.List;

import javax.swing.AbstractCellEditor;
import javax.swing.JTable;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;

public class PropertyTable extends JTable {

    private final List<PropertyDescriptor> descriptors;
    private final TableCellRenderer[] renderers;

    public PropertyTable(final Object bean, final List<PropertyDescriptor> descriptors) throws ReflectiveOperationException {
        super(new AbstractTableModel() {
            public int getRowCount() {
                return descriptors.size();
            }

            public int getColumnCount() {
                return 2;
            }

            public Object getValueAt(int row, int column) {
                PropertyDescriptor descriptor = descriptors.get(row);
                if (column == 0) {
                    return descriptor.getValue("category") + " / " + descriptor.getDisplayName();
                }
                try {
                    return descriptor.getReadMethod().invoke(bean);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            }

            public boolean isCellEditable(int row, int column) {
                return column == 1 && descriptors.get(row).getPropertyEditorClass() != null;
            }

            public void setValueAt(Object value, int row, int column) {
                PropertyDescriptor descriptor = descriptors.get(row);
                try {
                    descriptor.getWriteMethod().invoke(bean, value);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
                PropertyChangeAdapter listener = (PropertyChangeAdapter) descriptor.getValue(CRPropertyDescriptor.LISTENER);
                if (listener != null) {
                    listener.propertyChange();
                }
                fireTableCellUpdated(row, column);
            }
        });
        this.descriptors = descriptors;
        renderers = new TableCellRenderer[descriptors.size()];
        for (int row = 0; row < renderers.length; row++) {
            Class<?> renderer = (Class<?>) descriptors.get(row).getValue(CRPropertyDescriptor.RENDERER);
            renderers[row] = renderer == null ? null : (TableCellRenderer) renderer.newInstance();
        }
        setRowHeight(28);
    }

    @Override
    public TableCellRenderer getCellRenderer(int row, int column) {
        return column == 1 && renderers[row] != null ? renderers[row] : super.getCellRenderer(row, column);
    }

    @Override
    public TableCellEditor getCellEditor(int row, int column) {
        return new TableEditor(descriptors.get(row).createPropertyEditor(null));
    }

    /** Edits through the property editor's custom editor; its property change ends the edit. */
    private static class TableEditor extends AbstractCellEditor implements TableCellEditor {

        private final PropertyEditor editor;

        TableEditor(PropertyEditor editor) {
            this.editor = editor;
        }

        public Object getCellEditorValue() {
            return editor.getValue();
        }

        public Component getTableCellEditorComponent(JTable table, Object value, boolean selected, int row, int column) {
            editor.setValue(value);
            editor.addPropertyChangeListener(e -> stopCellEditing());
            return editor.getCustomEditor();
        }
    }
}
