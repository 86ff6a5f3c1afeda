// Stand-in for the host's com.fr.design.gui.ispinner.UISpinner: a number spinner with a double value.
package com.fr.design.gui.ispinner;

import javax.swing.JSpinner;
import javax.swing.SpinnerNumberModel;

public class UISpinner extends JSpinner {

    public UISpinner(double min, double max, double step, double value) {
        super(new SpinnerNumberModel(value, min, max, step));
        ((DefaultEditor) getEditor()).getTextField().setColumns(4);
    }

    @Override
    public Double getValue() {
        return ((Number) super.getValue()).doubleValue();
    }

    public void setValue(double value) {
        super.setValue(value);
    }
}
