// Stand-in for the host's com.fr.stable.xml.XMLableReader: reads one element of a parsed XML file.
package com.fr.stable.xml;

import org.w3c.dom.Element;

public class XMLableReader {

    private final Element element;

    public XMLableReader(Element element) {
        this.element = element;
    }

    public boolean isChildNode() {
        return element.getParentNode() instanceof Element;
    }

    public String getTagName() {
        return element.getTagName();
    }

    public String getAttrAsString(String name, String defaultValue) {
        return element.hasAttribute(name) ? element.getAttribute(name) : defaultValue;
    }

    public boolean getAttrAsBoolean(String name, boolean defaultValue) {
        return element.hasAttribute(name) ? Boolean.parseBoolean(element.getAttribute(name)) : defaultValue;
    }

    public double getAttrAsDouble(String name, double defaultValue) {
        return element.hasAttribute(name) ? Double.parseDouble(element.getAttribute(name)) : defaultValue;
    }

    public int getAttrAsInt(String name, int defaultValue) {
        return element.hasAttribute(name) ? Integer.parseInt(element.getAttribute(name)) : defaultValue;
    }
}
