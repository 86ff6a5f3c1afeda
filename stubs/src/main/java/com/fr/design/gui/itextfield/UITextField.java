// Stand-in for the host's com.fr.design.gui.itextfield.UITextField.
package com.fr.design.gui.itextfield;

import javax.swing.JTextField;

public class UITextField extends JTextField {

    public UITextField(int columns) {
        super(columns);
    }
}
