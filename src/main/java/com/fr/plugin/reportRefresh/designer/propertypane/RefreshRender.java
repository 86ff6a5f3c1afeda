/*
 * Renders the refresh property cell using RefreshWrapper's text.
 */
package com.fr.plugin.reportRefresh.designer.propertypane;

import com.fr.design.mainframe.widget.renderer.EncoderCellRenderer;

public class RefreshRender extends EncoderCellRenderer {

    public RefreshRender() {
        super(new RefreshWrapper());
    }
}
