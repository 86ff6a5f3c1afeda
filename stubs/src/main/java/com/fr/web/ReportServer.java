// Stand-in for the host's report server: serves one template's form page and the registered services at /report.
package com.fr.web;

import com.fr.form.ui.ElementCaseEditor;
import com.fr.form.ui.ElementCaseEditorProvider;
import com.fr.plugin.context.PluginContexts;
import com.fr.stable.fun.Service;
import com.fr.stable.fun.impl.AbstractJavaScriptFileHandler;
import com.fr.stable.web.ServletContext;
import com.fr.web.core.FormSessionIDInfor;
import com.fr.web.core.SessionPoolManager;
import com.fr.web.session.SessionIDInfo;
import com.fr.web.utils.WebUtils;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.servlet.ServletContextHandler;
import org.eclipse.jetty.servlet.ServletHolder;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.net.InetSocketAddress;
import java.util.Map;
import java.util.Scanner;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class ReportServer extends HttpServlet {

    private final File template;

    public ReportServer(File template) {
        this.template = template;
    }

    /** Starts the server on 127.0.0.1; port 0 takes a free port. Stopping it, or the JVM, stops the servlet. */
    public static Server start(File template, int port) throws Exception {
        Server server = new Server(new InetSocketAddress("127.0.0.1", port));
        ServletContextHandler handler = new ServletContextHandler();
        handler.addServlet(new ServletHolder(new ReportServer(template)), "/report");
        server.setHandler(handler);
        server.setStopAtShutdown(true);
        server.start();
        return server;
    }

    public static void main(String[] args) throws Exception {
        Server server = start(new File(args[0]), args.length > 1 ? Integer.parseInt(args[1]) : 8080);
        System.out.println("Serving " + args[0] + " at " + server.getURI() + "report");
        server.join();
    }

    @Override
    protected void doGet(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
        try {
            String op = request.getParameter("op");
            if (op == null) {
                writePage(request, response);
                return;
            }
            String sessionID = request.getParameter("sessionID");
            SessionIDInfo session = SessionPoolManager.getSessionIDInfor(sessionID, SessionIDInfo.class);
            if (session != null) {
                session.access();
            }
            for (Service service : PluginContexts.currentContext().getExtensions(Service.class)) {
                if (service.actionOP().equals(op)) {
                    service.process(request, response, op, sessionID);
                }
            }
        } catch (IOException e) {
            throw e;
        } catch (Exception e) {
            throw new ServletException(e);
        }
    }

    /** A new session's page: each block's cells and refresh count, FR's three members, then the registered scripts. */
    private void writePage(HttpServletRequest request, HttpServletResponse response) throws Exception {
        FormSessionIDInfor session = new FormSessionIDInfor(template);
        String sessionID = SessionPoolManager.addSessionIDInfor(session);
        response.setContentType("text/html");
        PrintWriter page = WebUtils.createPrintWriter(response);
        page.println("<!DOCTYPE html><html><head><title>" + template.getName() + "</title></head><body>");
        for (ElementCaseEditorProvider elementCase : session.getForm2Show().getElementCases()) {
            String name = elementCase.getWidgetName();
            page.print("<p id=\"" + name + "\"><b>" + name + "</b>");
            for (Map.Entry<String, String> cell : ((ElementCaseEditor) elementCase).getCells().entrySet()) {
                page.print(" " + cell.getKey() + "=" + cell.getValue());
            }
            page.println(" refreshed <span id=\"" + name + "-count\">0</span> times</p>");
        }
        page.println("<script>var FR = {servletURL: '" + request.getRequestURI() + "', sessionID: '" + sessionID + "',"
                + " refreshReport: function (name) { var count = document.getElementById(name + '-count');"
                + " count.textContent = Number(count.textContent) + 1; }};</script>");
        for (AbstractJavaScriptFileHandler handler : PluginContexts.currentContext().getExtensions(AbstractJavaScriptFileHandler.class)) {
            for (String path : handler.pathsForFiles()) {
                page.println("<script>" + new Scanner(ReportServer.class.getResourceAsStream(path), "UTF-8").useDelimiter("\\A").next() + "</script>");
            }
        }
        page.println("</body></html>");
    }

    @Override
    public void destroy() {
        ServletContext.fireServletStop();
    }
}
