/*
 * Exercises the browser side of refresh from start to end by running a report server on a
 * template. For op=form_refresh the server returns each block's refresh configuration; with
 * cmd=area it also says whether a watched cell or a custom condition changed since the last
 * request. Templates are copied from a sample file into a temporary directory, with the interval
 * replaced. editReport2 edits report2's A1 on disk while the server runs, so the next area request
 * sees a change. Other tests check that picture values never count as changes, and drive a real
 * page through HtmlUnit to read each block's refresh counter.
 */
package com.fr.plugin.reportRefresh.web;

import com.fr.base.Painter;
import com.fr.form.main.Form;
import com.fr.form.ui.ElementCaseEditor;
import com.fr.general.FArray;
import com.fr.plugin.reportRefresh.RefreshAttrState;
import com.fr.plugin.reportRefresh.ReportExtraRefreshAttr;
import com.fr.schedule.base.provider.ExecuteCondition;
import com.fr.web.ReportServer;

import org.eclipse.jetty.server.Server;
import org.htmlunit.WebClient;
import org.htmlunit.html.HtmlPage;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.io.File;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Scanner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

class WebTest {

    @TempDir
    File dir;

    /**
     * A custom condition that always reports true. Its class name serves as both block name and
     * refresh area in the first test.
     */
    public static class Changed implements ExecuteCondition {
        public boolean execute() {
            return true;
        }
    }

    /** The sample template: report0 without refresh, report1 timer and report2 monitor refresh on A1. */
    private File template(String interval) throws Exception {
        // Only the exact text interval="2.0" is replaced, so the sample must contain it verbatim.
        // template("2.0") leaves the sample as it is, and template("1.0") halves the interval.
        File file = new File(dir, "form.xml");
        String sample = new String(Files.readAllBytes(Paths.get("stubs/template.xml")), StandardCharsets.UTF_8);
        Files.write(file.toPath(), sample.replace("interval=\"2.0\"", "interval=\"" + interval + "\"").getBytes(StandardCharsets.UTF_8));
        return file;
    }

    /**
     * Sets A1 of the third element case, report2, to "31" and saves the file, so the running
     * server reads a new value at the next check.
     */
    private static void editReport2(File file) throws Exception {
        Form form = Form.read(file);
        ((ElementCaseEditor) form.getElementCases()[2]).getCells().put("A1", "31");
        form.write(file);
    }

    /**
     * The \A delimiter matches only at the start of input, so next() returns the whole body as one
     * token; an empty body throws NoSuchElementException.
     */
    private static String get(String url) throws Exception {
        try (Scanner scanner = new Scanner(new URL(url).openStream(), "UTF-8")) {
            return scanner.useDelimiter("\\A").next();
        }
    }

    @Test
    void formRefreshAnswersConfigAndAreaRequests() throws Exception {
        File file = template("2.0");
        Form form = Form.read(file);
        // Adds two monitor blocks with custom classes, each named after its condition: one class
        // that exists and one that cannot be loaded.
        for (String condition : new String[] {Changed.class.getName(), "no.such.Condition"}) {
            ReportExtraRefreshAttr attr = new ReportExtraRefreshAttr(RefreshAttrState.MONITOR_REFRESH);
            attr.setRefreshArea(condition);
            attr.setCustomClass(true);
            ElementCaseEditor block = new ElementCaseEditor(condition);
            block.setRefreshAttr(attr);
            form.addElementCase(block);
        }
        form.write(file);
        // Port 0 lets the system choose a free port, and the server URI carries the port actually
        // used.
        Server server = ReportServer.start(file, 0);
        String url = server.getURI() + "report";
        // The page embeds the session as sessionID: '...', and every form_refresh request must
        // send it back.
        Matcher sessionID = Pattern.compile("sessionID: '([^']+)'").matcher(get(url));
        assertTrue(sessionID.find());
        String session = url + "?op=form_refresh&sessionID=" + sessionID.group(1);

        JSONArray reports = new JSONObject(get(session)).getJSONArray("reports");
        assertEquals("report0", reports.getJSONObject(0).getString("widgetName"));
        assertFalse(reports.getJSONObject(0).has("Refresh"));
        // The timer block report1 is expected as state 1 and the monitor block report2 as state 2;
        // the template's 2.0 interval is expected back as integer 2.
        assertEquals(1, reports.getJSONObject(1).getJSONObject("Refresh").getInt("state"));
        JSONObject monitor = reports.getJSONObject(2).getJSONObject("Refresh");
        assertEquals(2, monitor.getInt("state"));
        assertEquals(2, monitor.getInt("interval"));
        assertEquals("A1", monitor.getString("refreshArea"));

        String area = session + "&cmd=area&reportName=report2&refreshArea=";
        // The first request for A1 reports a change (true) because nothing was cached yet, and an
        // immediate repeat reports false. After editReport2 sets A1 to 31, the answer is true once
        // and then false again.
        assertEquals("true", get(area + "A1"));
        assertEquals("false", get(area + "A1"));
        editReport2(file);
        assertEquals("true", get(area + "A1"));
        assertEquals("false", get(area + "A1"));
        // An empty refresh area is expected to count as changed.
        assertEquals("true", get(area));
        // The Changed condition answers false when asked under report2 but true under the block
        // configured with it, and report0, which has no refresh, answers false.
        assertEquals("false", get(area + Changed.class.getName() + "&customClass=true"));
        assertEquals("false", get(session + "&cmd=area&reportName=report0&refreshArea=A1"));
        String condition = session + "&cmd=area&customClass=true&reportName=";
        assertEquals("true", get(condition + Changed.class.getName() + "&refreshArea=" + Changed.class.getName()));
        // A class that cannot be loaded gives false rather than an error, and an unknown session
        // id gives the time-out text.
        assertEquals("false", get(condition + "no.such.Condition&refreshArea=no.such.Condition"));
        assertEquals("SessionID: \"none\" time out.", get(url + "?op=form_refresh&sessionID=none"));

        // Stopping the server is expected to discard the cache singleton, so getInstance
        // afterwards returns a new object and cached values do not carry over to the next server.
        CachedExpressionControl control = CachedExpressionControl.getInstance();
        server.stop();
        assertNotSame(control, CachedExpressionControl.getInstance());
    }

    @Test
    void picturesNeverCountAsChanges() {
        CachedExpressionControl control = CachedExpressionControl.getInstance();
        Painter picture = new Painter() {
        };
        assertFalse(control.whetherExpressionValueChange("picture", "=report0~A1", picture));
        assertFalse(control.whetherExpressionValueChange("picture", "=report0~A2", new FArray("1", picture)));
        assertTrue(control.whetherExpressionValueChange("picture", "=report0~A3", new FArray("1")));
    }

    /**
     * Each block's element with id "<block>-count" holds how many times it has refreshed.
     */
    private static int count(HtmlPage page, String block) {
        return Integer.parseInt(page.getElementById(block + "-count").getTextContent());
    }

    @Test
    void pageRefreshesBlocksAsSet() throws Exception {
        File file = template("1.0");
        Server server = ReportServer.start(file, 0);
        try (WebClient client = new WebClient()) {
            HtmlPage page = client.getPage(server.getURI() + "report");
            // With the interval at 1.0, the timer block should refresh at least twice in 2.5 s.
            // report2 counts 1, because its first check reports a change just as the first area
            // request does. These waits depend on wall-clock time.
            Thread.sleep(2500);
            assertTrue(count(page, "report1") >= 2);
            assertEquals(1, count(page, "report2"));
            editReport2(file);
            Thread.sleep(1500);
            // The edit to A1 must cause exactly one more refresh of report2, and report0, which
            // has no refresh, never refreshes.
            assertEquals(2, count(page, "report2"));
            assertEquals(0, count(page, "report0"));
        } finally {
            // Stopping the server in finally keeps a failed assertion from leaving it running.
            server.stop();
        }
    }
}
