// Stand-in for the host's com.fr.design.gui.ibutton.UIButton.
package com.fr.design.gui.ibutton;

import javax.swing.JButton;

public class UIButton extends JButton {

    public void set4ToolbarButton() {
        setBorderPainted(false);
        setContentAreaFilled(false);
    }
}
