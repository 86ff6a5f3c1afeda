/*
 * Holds a report's refresh settings (mode, interval, area text, custom-class flag) as a mark under
 * the "Refresh" tag, read from XML and written back as XML or JSON. readXML accepts a legacy
 * flag-style tag as well as the current attributes, while writeXML and createJSONConfig emit only
 * the current keys, so legacy data comes back out in the new form.
 */
package com.fr.plugin.reportRefresh;

import com.fr.form.stable.RefreshAttrProvider;
import com.fr.general.ComparatorUtils;
import com.fr.json.JSONException;
import com.fr.json.JSONObject;
import com.fr.stable.fun.impl.AbstractIOFileAttrMark;
import com.fr.stable.xml.XMLPrintWriter;
import com.fr.stable.xml.XMLableReader;

/**
 * 报表刷新设置.
 */
public class ReportExtraRefreshAttr extends AbstractIOFileAttrMark implements RefreshAttrProvider {

    /**
     * Defaults describe no refresh with a zero interval; refreshArea starts null here, but readXML
     * defaults it to an empty string.
     */
    private RefreshAttrState attrState = RefreshAttrState.NO_REFRESH;
    private double interval = 0;
    private String refreshArea;
    private boolean customClass = false;

    public ReportExtraRefreshAttr() {
    }

    public ReportExtraRefreshAttr(RefreshAttrState attrState) {
        this.attrState = attrState;
    }

    public RefreshAttrState getAttrState() {
        return attrState;
    }

    public void setAttrState(RefreshAttrState attrState) {
        this.attrState = attrState;
    }

    public double getInterval() {
        return interval;
    }

    public void setInterval(double interval) {
        this.interval = interval;
    }

    public String getRefreshArea() {
        return refreshArea;
    }

    public void setRefreshArea(String refreshArea) {
        this.refreshArea = refreshArea;
    }

    public boolean isCustomClass() {
        return customClass;
    }

    public void setCustomClass(boolean customClass) {
        this.customClass = customClass;
    }

    @Override
    public String xmlTag() {
        // RefreshPropertyEditor fetches this mark with the same literal, so the two must stay
        // equal.
        return "Refresh";
    }

    @Override
    public ReportExtraRefreshAttr clone() {
        // Enums and strings are immutable, so sharing these references still leaves the copy
        // independent.
        ReportExtraRefreshAttr refreshAttr = (ReportExtraRefreshAttr) super.clone();
        // 没有深深深克隆的必要，直接拷贝吧
        refreshAttr.setAttrState(attrState);
        refreshAttr.setInterval(interval);
        refreshAttr.setRefreshArea(refreshArea);
        refreshAttr.setCustomClass(customClass);
        return refreshAttr;
    }

    @Override
    public void readXML(XMLableReader reader) {
        // Only a child element named "Refresh" is read; anything else leaves the fields untouched.
        if (reader.isChildNode()) {
            String tagName = reader.getTagName();
            if (xmlTag().equals(tagName)) {
                // Legacy form: IsExtraAttr=true with reportRefreshInPC=30 yields TIMER_REFRESH and
                // interval 30, leaving the area and the custom flag as they were.
                if (reader.getAttrAsBoolean("IsExtraAttr", false)) {
                    // 直接转换
                    this.attrState = RefreshAttrState.TIMER_REFRESH;
                    this.interval = reader.getAttrAsDouble("reportRefreshInPC", 0);
                } else {
                    // 现在的逻辑
                    this.attrState = RefreshAttrState.parse(reader.getAttrAsInt("state", 0));
                    this.interval = reader.getAttrAsDouble("interval", 0);
                    this.refreshArea = reader.getAttrAsString("refreshArea", "");
                    this.customClass = reader.getAttrAsBoolean("customClass", false);
                }
            }
        }
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ReportExtraRefreshAttr &&
                super.equals(o) &&
                ComparatorUtils.equals(attrState, ((ReportExtraRefreshAttr) o).attrState) &&
                ComparatorUtils.equals(interval, ((ReportExtraRefreshAttr) o).interval) &&
                ComparatorUtils.equals(refreshArea, ((ReportExtraRefreshAttr) o).refreshArea);
    }

    
    public String toString() {
        // RefreshWrapper shows this as the property's display text, so it carries only the
        // localized mode name.
        return attrState.description();
    }

    @Override
    public void writeXML(XMLPrintWriter writer) {
        // Never writes IsExtraAttr, so reading this back takes the current-format branch.
        writer.startTAG(xmlTag())
                .attr("state", attrState.getState())
                .attr("interval", this.getInterval())
                .attr("refreshArea", this.getRefreshArea())
                .attr("customClass", this.isCustomClass())
                .end();
    }

    @Override
    public JSONObject createJSONConfig() throws JSONException {
        JSONObject jo = JSONObject.create();
        // Same four keys and values as writeXML.
        jo.put("state", attrState.getState());
        jo.put("interval", this.getInterval());
        jo.put("refreshArea", this.getRefreshArea());
        jo.put("customClass", this.isCustomClass());
        return jo;
    }
}
