// Stand-in for the host's EncoderCellRenderer: a table cell showing the encoded value.
package com.fr.design.mainframe.widget.renderer;

import com.fr.design.designer.properties.Encoder;

import javax.swing.table.DefaultTableCellRenderer;

public class EncoderCellRenderer extends DefaultTableCellRenderer {

    private final Encoder encoder;

    public EncoderCellRenderer(Encoder encoder) {
        this.encoder = encoder;
    }

    @Override
    protected void setValue(Object value) {
        super.setValue(encoder.encode(value));
    }
}
