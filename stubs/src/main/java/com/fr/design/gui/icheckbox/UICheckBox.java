// Stand-in for the host's com.fr.design.gui.icheckbox.UICheckBox.
package com.fr.design.gui.icheckbox;

import javax.swing.JCheckBox;

public class UICheckBox extends JCheckBox {

    public UICheckBox(String text) {
        super(text);
    }
}
