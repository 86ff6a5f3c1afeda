// Stand-in for the host's com.fr.stable.fun.Service: answers the requests of one op.
package com.fr.stable.fun;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public interface Service {

    String actionOP();

    void process(HttpServletRequest request, HttpServletResponse response, String op, String sessionID) throws Exception;
}
