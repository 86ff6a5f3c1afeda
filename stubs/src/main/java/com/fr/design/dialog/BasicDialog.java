// Stand-in for the host's com.fr.design.dialog.BasicDialog: a modal dialog with a pane, OK and Cancel.
package com.fr.design.dialog;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Window;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JPanel;

public class BasicDialog extends JDialog {

    public BasicDialog(Window owner, String title, JComponent pane, final DialogActionAdapter action, Dimension size) {
        super(owner, title, ModalityType.APPLICATION_MODAL);
        JButton ok = new JButton("OK");
        JButton cancel = new JButton("Cancel");
        ok.addActionListener(e -> {
            action.doOk();
            dispose();
        });
        cancel.addActionListener(e -> dispose());
        JPanel buttons = new JPanel();
        buttons.add(ok);
        buttons.add(cancel);
        add(pane);
        add(buttons, BorderLayout.SOUTH);
        setSize(size);
        setLocationRelativeTo(owner);
    }
}
