/*
 * Turns a refresh attribute into display text: empty for null, otherwise its localized mode name
 * via toString.
 */
package com.fr.plugin.reportRefresh.designer.propertypane;

import com.fr.design.designer.properties.Encoder;
import com.fr.plugin.reportRefresh.ReportExtraRefreshAttr;

public class RefreshWrapper implements Encoder<ReportExtraRefreshAttr> {

    @Override
    public String encode(ReportExtraRefreshAttr refreshAttr) {
        return refreshAttr == null ? "" : refreshAttr.toString();
    }
}
