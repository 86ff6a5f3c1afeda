// Stand-in for the host's com.fr.stable.web.ServletContextAdapter.
package com.fr.stable.web;

public class ServletContextAdapter {

    public void onServletStop() {
    }
}
