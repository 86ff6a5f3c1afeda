// Stand-in for the host's com.fr.web.utils.WebUtils.
package com.fr.web.utils;

import com.fr.data.NetworkHelper;

import java.io.IOException;
import java.io.PrintWriter;

import javax.servlet.http.HttpServletResponse;

public class WebUtils extends NetworkHelper {

    public static PrintWriter createPrintWriter(HttpServletResponse response) throws IOException {
        response.setCharacterEncoding("UTF-8");
        return response.getWriter();
    }

    public static void printAsJSON(HttpServletResponse response, Object json) throws IOException {
        response.setContentType("application/json");
        PrintWriter writer = createPrintWriter(response);
        writer.print(json);
        writer.flush();
    }
}
