// Stand-in for the host's com.fr.design.layout.TableLayout.
package com.fr.design.layout;

public class TableLayout {

    public static final double PREFERRED = -2;
}
