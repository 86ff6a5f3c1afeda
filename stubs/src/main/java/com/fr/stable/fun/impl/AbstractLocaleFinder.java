// Stand-in for the host's com.fr.stable.fun.impl.AbstractLocaleFinder.
package com.fr.stable.fun.impl;

public abstract class AbstractLocaleFinder {

    public abstract String find();
}
