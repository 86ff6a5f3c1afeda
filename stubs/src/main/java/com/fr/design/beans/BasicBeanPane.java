// Stand-in for the host's com.fr.design.beans.BasicBeanPane.
package com.fr.design.beans;

import com.fr.design.dialog.BasicDialog;
import com.fr.design.dialog.DialogActionAdapter;

import java.awt.Dimension;
import java.awt.Window;

import javax.swing.JPanel;

public abstract class BasicBeanPane<T> extends JPanel {

    protected abstract String title4PopupWindow();

    public abstract void populateBean(T bean);

    public abstract T updateBean();

    public BasicDialog showWindowWithCustomSize(Window window, DialogActionAdapter action, Dimension size) {
        return new BasicDialog(window, title4PopupWindow(), this, action, size);
    }
}
