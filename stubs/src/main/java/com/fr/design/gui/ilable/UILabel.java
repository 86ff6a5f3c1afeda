// Stand-in for the host's com.fr.design.gui.ilable.UILabel.
package com.fr.design.gui.ilable;

import javax.swing.JLabel;

public class UILabel extends JLabel {

    public UILabel() {
    }

    public UILabel(String text) {
        super(text);
    }
}
