// Stand-in for the host's plug-in context: loads the classes that plugin.xml names and hands them out by type.
package com.fr.plugin.context;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

import javax.xml.parsers.DocumentBuilderFactory;

public class PluginContexts {

    private static final PluginContexts CURRENT = new PluginContexts();

    private List<Object> extensions;

    public static PluginContexts currentContext() {
        return CURRENT;
    }

    public Timer newTimer() {
        return new Timer(true);
    }

    public synchronized <T> List<T> getExtensions(Class<T> type) {
        if (extensions == null) {
            extensions = load();
        }
        List<T> found = new ArrayList<T>();
        for (Object extension : extensions) {
            if (type.isInstance(extension)) {
                found.add(type.cast(extension));
            }
        }
        return found;
    }

    /** One object for each element of plugin.xml that has a class attribute. */
    private static List<Object> load() {
        List<Object> loaded = new ArrayList<Object>();
        try {
            NodeList elements = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                    .parse(PluginContexts.class.getResourceAsStream("/plugin.xml")).getElementsByTagName("*");
            for (int i = 0; i < elements.getLength(); i++) {
                String className = ((Element) elements.item(i)).getAttribute("class");
                if (!className.isEmpty()) {
                    loaded.add(Class.forName(className).newInstance());
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("plugin.xml could not be loaded", e);
        }
        return loaded;
    }
}
