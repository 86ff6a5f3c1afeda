// Stand-in for the host's com.fr.locale.InterProviderFactory: looks keys up in the registered LocaleFinders' bundles.
package com.fr.locale;

import com.fr.plugin.context.PluginContexts;
import com.fr.stable.fun.impl.AbstractLocaleFinder;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class InterProviderFactory {

    private static final InterProviderFactory PROVIDER = new InterProviderFactory();

    public static InterProviderFactory getProvider() {
        return PROVIDER;
    }

    public String getLocText(String key) {
        for (AbstractLocaleFinder finder : PluginContexts.currentContext().getExtensions(AbstractLocaleFinder.class)) {
            try {
                return ResourceBundle.getBundle(finder.find()).getString(key);
            } catch (MissingResourceException e) {
                // not in this bundle
            }
        }
        return key;
    }
}
