// Stand-in for the host's com.fr.stable.web.ServletContext: listeners told when the report servlet stops.
package com.fr.stable.web;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ServletContext {

    private static final List<ServletContextAdapter> LISTENERS = new CopyOnWriteArrayList<ServletContextAdapter>();

    public static void addServletContextListener(ServletContextAdapter listener) {
        LISTENERS.add(listener);
    }

    public static void fireServletStop() {
        for (ServletContextAdapter listener : LISTENERS) {
            listener.onServletStop();
        }
    }
}
