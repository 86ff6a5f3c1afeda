// Stand-in for the host's com.fr.base.BaseUtils.
package com.fr.base;

import javax.swing.Icon;
import javax.swing.ImageIcon;

public class BaseUtils {

    public static Icon readIcon(String path) {
        return new ImageIcon(BaseUtils.class.getResource(path));
    }
}
