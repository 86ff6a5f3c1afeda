// Stand-in for the host's AbstractFormElementCaseEditorProvider.
package com.fr.design.fun.impl;

import com.fr.form.FormProvider;
import com.fr.form.ui.ElementCaseEditorProvider;

import java.beans.PropertyDescriptor;

public abstract class AbstractFormElementCaseEditorProvider {

    public abstract PropertyDescriptor[] createPropertyDescriptor(Class<?> clazz, FormProvider form, ElementCaseEditorProvider editor);
}
