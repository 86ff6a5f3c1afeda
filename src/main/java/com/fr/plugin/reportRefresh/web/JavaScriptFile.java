/*
 * Gives the platform a one-element list naming the classpath script refresh.js to load.
 */
package com.fr.plugin.reportRefresh.web;

import com.fr.stable.fun.impl.AbstractJavaScriptFileHandler;

public class JavaScriptFile extends AbstractJavaScriptFileHandler {

    @Override
    public String[] pathsForFiles() {
        return new String[]{
                "/com/fr/plugin/reportRefresh/web/refresh.js"
        };
    }
}
