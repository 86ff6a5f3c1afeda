// Stand-in for the host's com.fr.stable.fun.impl.AbstractJavaScriptFileHandler: scripts the form page loads.
package com.fr.stable.fun.impl;

public abstract class AbstractJavaScriptFileHandler {

    public abstract String[] pathsForFiles();
}
