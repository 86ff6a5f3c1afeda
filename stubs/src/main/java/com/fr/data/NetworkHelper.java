// Stand-in for the host's com.fr.data.NetworkHelper.
package com.fr.data;

import javax.servlet.http.HttpServletRequest;

public class NetworkHelper {

    public static String getHTTPRequestParameter(HttpServletRequest request, String name) {
        return request.getParameter(name);
    }

    public static boolean getHTTPRequestBoolParameter(HttpServletRequest request, String name) {
        return Boolean.parseBoolean(request.getParameter(name));
    }
}
