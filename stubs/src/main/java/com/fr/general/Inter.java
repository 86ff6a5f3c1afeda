// Stand-in for the host's com.fr.general.Inter.
package com.fr.general;

import com.fr.locale.InterProviderFactory;

public class Inter {

    public static String getLocText(String key) {
        return InterProviderFactory.getProvider().getLocText(key);
    }
}
