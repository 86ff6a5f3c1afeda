// Stand-in for the host's com.fr.design.gui.ibutton.UIRadioButton.
package com.fr.design.gui.ibutton;

import javax.swing.JRadioButton;

public class UIRadioButton extends JRadioButton {

    public UIRadioButton(String text) {
        super(text);
    }
}
