// Stand-in for the host's com.fr.stable.core.PropertyChangeAdapter.
package com.fr.stable.core;

public abstract class PropertyChangeAdapter {

    public abstract void propertyChange();
}
