// Stand-in for the host's com.fr.design.layout.TableLayoutHelper: lays each component at its row and column.
package com.fr.design.layout;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JPanel;

public class TableLayoutHelper {

    /** Every size is TableLayout.PREFERRED where this project calls it, which GridBagLayout gives each row and column. */
    public static JPanel createTableLayoutPane(Component[][] components, double[] rowSize, double[] columnSize) {
        JPanel pane = new JPanel(new GridBagLayout());
        GridBagConstraints constraints = new GridBagConstraints();
        constraints.anchor = GridBagConstraints.WEST;
        constraints.insets = new Insets(2, 2, 2, 2);
        for (int row = 0; row < rowSize.length; row++) {
            for (int column = 0; column < columnSize.length; column++) {
                if (components[row][column] != null) {
                    constraints.gridx = column;
                    constraints.gridy = row;
                    pane.add(components[row][column], constraints);
                }
            }
        }
        return pane;
    }
}
