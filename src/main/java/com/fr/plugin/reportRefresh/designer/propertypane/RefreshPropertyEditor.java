/*
 * Adds a refresh property, in the Advanced category, to element cases in the form designer. The
 * provider overload makes sure the element case carries a ReportExtraRefreshAttr mark. The helper
 * then builds one descriptor wiring the dialog editor, the text renderer and a change listener
 * that flags the edited component as modified.
 */
package com.fr.plugin.reportRefresh.designer.propertypane;

import com.fr.design.designer.creator.CRPropertyDescriptor;
import com.fr.design.fun.impl.AbstractFormElementCaseEditorProvider;
import com.fr.design.mainframe.FormDesigner;
import com.fr.design.mainframe.WidgetPropertyPane;
import com.fr.form.FormProvider;
import com.fr.form.ui.ElementCaseEditor;
import com.fr.form.ui.ElementCaseEditorProvider;
import com.fr.locale.InterProviderFactory;
import com.fr.plugin.reportRefresh.ReportExtraRefreshAttr;
import com.fr.stable.core.PropertyChangeAdapter;

import java.beans.IntrospectionException;
import java.beans.PropertyDescriptor;

public class RefreshPropertyEditor  extends AbstractFormElementCaseEditorProvider {

    /**
     * Only read by hashCode in this code.
     */
    public static String Refresh = "refresh";

    /**
     * Reassigned to the current editing designer on every property change.
     */
    private FormDesigner designer;

    public PropertyDescriptor[] createPropertyDescriptor(Class<?> clazz, ReportExtraRefreshAttr refreshAttr) {
        CRPropertyDescriptor[] descriptors = {};
        try {
            // If the descriptor can't be built, the IntrospectionException is swallowed and the
            // empty array from above is returned.
            descriptors = new CRPropertyDescriptor[]{
                    new CRPropertyDescriptor("refreshAttr", clazz).setEditorClass(RefreshEditor.class)
                            .setRendererClass(RefreshRender.class)
                            .setI18NName(InterProviderFactory.getProvider().getLocText("FR-Plugin_Refresh"))
                            .putKeyValue("category", "Advanced").
                            setPropertyChangeListener(new PropertyChangeAdapter() {
                                @Override
                                public void propertyChange() {
                                    designer = WidgetPropertyPane.getInstance().getEditingFormDesigner();
                                    // 5: 组件被编辑
                                    designer.getEditListenerTable().fireCreatorModified(5);
                                }
                            })
            };
        } catch (IntrospectionException e) {
            //ignore
        }
        return descriptors;
    }

    @Override
    public PropertyDescriptor[] createPropertyDescriptor(Class<?> clazz, FormProvider formProvider, ElementCaseEditorProvider editor) {
        ElementCaseEditor elementCaseEditor = (ElementCaseEditor) editor;
        // Same literal as ReportExtraRefreshAttr.xmlTag; a missing mark is created with defaults
        // (no refresh) and attached first, so the element case carries one from here on.
        ReportExtraRefreshAttr refreshAttr = (ReportExtraRefreshAttr) elementCaseEditor.getAttrMark("Refresh");
        if (refreshAttr == null) {
            refreshAttr = new ReportExtraRefreshAttr();
            elementCaseEditor.addWidgetAttrMark(refreshAttr);
        }
        return createPropertyDescriptor(editor.getClass(), refreshAttr);
    }

    @Override
    public boolean equals(Object obj) {
        // Any non-null object counts as equal, and every instance hashes to the same constant, so
        // equals and hashCode agree.
        if(obj == null){
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return Refresh.hashCode();
    }
}
