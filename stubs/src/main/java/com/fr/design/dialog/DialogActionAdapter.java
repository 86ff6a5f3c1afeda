// Stand-in for the host's com.fr.design.dialog.DialogActionAdapter.
package com.fr.design.dialog;

public class DialogActionAdapter {

    public void doOk() {
    }
}
