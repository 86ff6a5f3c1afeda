// Stand-in for the host's UneditableAccessibleEditor: the encoded value, read-only, and a button that edits it.
package com.fr.design.mainframe.widget.accessibles;

import com.fr.design.designer.properties.Encoder;

import java.awt.BorderLayout;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public abstract class UneditableAccessibleEditor extends JPanel {

    private final Encoder encoder;
    private final JLabel label = new JLabel();
    private final List<ChangeListener> listeners = new ArrayList<ChangeListener>();
    private Object value;

    public UneditableAccessibleEditor(Encoder encoder) {
        super(new BorderLayout());
        this.encoder = encoder;
        JButton button = new JButton("...");
        button.addActionListener(e -> showEditorPane());
        add(label);
        add(button, BorderLayout.EAST);
    }

    protected abstract void showEditorPane();

    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        this.value = value;
        label.setText(encoder.encode(value));
    }

    public void addChangeListener(ChangeListener listener) {
        listeners.add(listener);
    }

    protected void fireStateChanged() {
        for (ChangeListener listener : listeners) {
            listener.stateChanged(new ChangeEvent(this));
        }
    }
}
