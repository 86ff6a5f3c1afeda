// Stand-in for the host's com.fr.general.GeneralUtils.
package com.fr.general;

public class GeneralUtils {

    public static Class<?> classForName(String name) throws ClassNotFoundException {
        return Class.forName(name);
    }
}
