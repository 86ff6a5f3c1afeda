// Stand-in for the host's com.fr.form.ui.ElementCaseEditor: a named report block with its cells and attribute marks.
package com.fr.form.ui;

import com.fr.form.stable.RefreshAttrProvider;
import com.fr.stable.fun.impl.AbstractIOFileAttrMark;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

public class ElementCaseEditor implements ElementCaseEditorProvider {

    private final String widgetName;
    private final Map<String, String> cells = new LinkedHashMap<String, String>();
    private final Map<String, AbstractIOFileAttrMark> marks = new LinkedHashMap<String, AbstractIOFileAttrMark>();

    public ElementCaseEditor(String widgetName) {
        this.widgetName = widgetName;
    }

    public String getWidgetName() {
        return widgetName;
    }

    /** Cell name, such as A1, to its value. */
    public Map<String, String> getCells() {
        return cells;
    }

    public Collection<AbstractIOFileAttrMark> getAttrMarks() {
        return marks.values();
    }

    public AbstractIOFileAttrMark getAttrMark(String tag) {
        return marks.get(tag);
    }

    public void addWidgetAttrMark(AbstractIOFileAttrMark mark) {
        marks.put(mark.xmlTag(), mark);
    }

    public RefreshAttrProvider getRefreshAttr() {
        return (RefreshAttrProvider) getAttrMark("Refresh");
    }

    public void setRefreshAttr(RefreshAttrProvider refreshAttr) {
        addWidgetAttrMark((AbstractIOFileAttrMark) refreshAttr);
    }
}
