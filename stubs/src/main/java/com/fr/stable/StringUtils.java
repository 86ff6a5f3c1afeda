// Stand-in for the host's com.fr.stable.StringUtils.
package com.fr.stable;

public class StringUtils {

    public static boolean isNotEmpty(String text) {
        return text != null && !text.isEmpty();
    }
}
