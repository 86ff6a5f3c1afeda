// Stand-in for the host's com.fr.stable.web.RequestCMDReceiver: answers the requests of one cmd.
package com.fr.stable.web;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public interface RequestCMDReceiver {

    String getCMD();

    void actionCMD(HttpServletRequest request, HttpServletResponse response, String sessionID) throws Exception;
}
