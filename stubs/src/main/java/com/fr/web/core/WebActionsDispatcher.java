// Stand-in for the host's com.fr.web.core.WebActionsDispatcher.
package com.fr.web.core;

import com.fr.stable.StringUtils;
import com.fr.stable.web.RequestCMDReceiver;
import com.fr.web.utils.WebUtils;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class WebActionsDispatcher {

    /** Hands the request to the receiver of parameter cmd, or of defaultCmd where cmd is empty. */
    public static void dealForActionDefaultCmd(HttpServletRequest request, HttpServletResponse response, String sessionID,
                                               RequestCMDReceiver[] receivers, String defaultCmd) throws Exception {
        String cmd = WebUtils.getHTTPRequestParameter(request, "cmd");
        if (!StringUtils.isNotEmpty(cmd)) {
            cmd = defaultCmd;
        }
        for (RequestCMDReceiver receiver : receivers) {
            if (receiver.getCMD().equals(cmd)) {
                receiver.actionCMD(request, response, sessionID);
                return;
            }
        }
    }
}
