/*
 * Gives the platform the base path of this plugin's refresh resource bundle for localized text.
 */
package com.fr.plugin.reportRefresh.locale;

import com.fr.stable.fun.impl.AbstractLocaleFinder;

//国际化
public class RefreshLocaleFinder extends AbstractLocaleFinder {
    @Override
    public String find() {

        return "com/fr/plugin/reportRefresh/locale/refresh";
    }


}
