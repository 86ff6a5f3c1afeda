// Stand-in for the host's com.fr.web.core.ErrorHandlerHelper: answers a request with an error message.
package com.fr.web.core;

import com.fr.web.utils.WebUtils;

import java.io.IOException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class ErrorHandlerHelper {

    private static final ErrorHandlerHelper HANDLER = new ErrorHandlerHelper();

    public static ErrorHandlerHelper getErrorHandler() {
        return HANDLER;
    }

    public void error(HttpServletRequest request, HttpServletResponse response, String message) throws IOException {
        response.setContentType("text/plain");
        WebUtils.createPrintWriter(response).print(message);
    }
}
