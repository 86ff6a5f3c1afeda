// Stand-in for the host's com.fr.stable.fun.impl.AbstractIOFileAttrMark.
package com.fr.stable.fun.impl;

import com.fr.stable.xml.XMLPrintWriter;
import com.fr.stable.xml.XMLableReader;

public abstract class AbstractIOFileAttrMark implements Cloneable {

    public abstract String xmlTag();

    public abstract void readXML(XMLableReader reader);

    public abstract void writeXML(XMLPrintWriter writer);

    @Override
    public AbstractIOFileAttrMark clone() {
        try {
            return (AbstractIOFileAttrMark) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public boolean equals(Object o) {
        return o != null && o.getClass() == getClass();
    }

    @Override
    public int hashCode() {
        return getClass().hashCode();
    }
}
