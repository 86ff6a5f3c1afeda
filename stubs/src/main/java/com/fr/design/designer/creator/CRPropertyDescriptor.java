// Stand-in for the host's CRPropertyDescriptor: a bean property descriptor with chained setters.
package com.fr.design.designer.creator;

import com.fr.stable.core.PropertyChangeAdapter;

import java.beans.IntrospectionException;
import java.beans.PropertyDescriptor;

public class CRPropertyDescriptor extends PropertyDescriptor {

    public static final String RENDERER = "renderer";
    public static final String LISTENER = "listener";

    public CRPropertyDescriptor(String name, Class<?> beanClass) throws IntrospectionException {
        super(name, beanClass);
    }

    public CRPropertyDescriptor setEditorClass(Class<?> editorClass) {
        setPropertyEditorClass(editorClass);
        return this;
    }

    public CRPropertyDescriptor setRendererClass(Class<?> rendererClass) {
        return putKeyValue(RENDERER, rendererClass);
    }

    public CRPropertyDescriptor setI18NName(String name) {
        setDisplayName(name);
        return this;
    }

    public CRPropertyDescriptor putKeyValue(String key, Object value) {
        setValue(key, value);
        return this;
    }

    public CRPropertyDescriptor setPropertyChangeListener(PropertyChangeAdapter listener) {
        return putKeyValue(LISTENER, listener);
    }
}
