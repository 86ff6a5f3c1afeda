/*
 * Checks that an element case's refresh setting survives writing and reading a form template, and
 * that older or unknown XML forms of the setting are read into defined states. Both tests end in
 * the same file reader, which takes the mark stored under "Refresh" on the first element case. One
 * test writes a Form built in code, the other hand-writes the XML. All files go to a JUnit
 * temporary directory, so each test starts from fresh files.
 */
package com.fr.plugin.reportRefresh;

import com.fr.form.main.Form;
import com.fr.form.ui.ElementCaseEditor;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

class TemplateTest {

    /**
     * JUnit injects a new directory before each test and deletes it afterwards, so files written
     * by one test are never seen by another.
     */
    @TempDir
    File dir;

    /**
     * Parses the file with Form.read and casts the first element case's "Refresh" mark; a case of
     * another type, or a mark of another class, fails with ClassCastException.
     */
    private ReportExtraRefreshAttr read(File file) throws Exception {
        return (ReportExtraRefreshAttr) ((ElementCaseEditor) Form.read(file).getElementCases()[0]).getAttrMark("Refresh");
    }

    private ReportExtraRefreshAttr read(String mark) throws Exception {
        File file = new File(dir, "old.xml");
        // Wraps the given mark in a one-case form whose WidgetAttrMark names
        // ReportExtraRefreshAttr, so that class parses the mark element itself, as it would in a
        // saved template.
        Files.write(file.toPath(), ("<Form><ElementCase name=\"report0\"><WidgetAttrMark class=\""
                + ReportExtraRefreshAttr.class.getName() + "\">" + mark + "</WidgetAttrMark></ElementCase></Form>")
                .getBytes(StandardCharsets.UTF_8));
        return read(file);
    }

    @Test
    void monitorRefreshIsWrittenAndReadBack() throws Exception {
        // Every field gets a non-default value, so a field lost on write or read fails one of the
        // assertions below.
        ReportExtraRefreshAttr attr = new ReportExtraRefreshAttr(RefreshAttrState.MONITOR_REFRESH);
        attr.setInterval(3);
        attr.setRefreshArea("A1");
        attr.setCustomClass(true);
        ElementCaseEditor elementCase = new ElementCaseEditor("report0");
        elementCase.addWidgetAttrMark(attr);
        Form form = new Form();
        form.addElementCase(elementCase);
        File file = new File(dir, "form.xml");
        form.write(file);

        ReportExtraRefreshAttr read = read(file);
        assertEquals(RefreshAttrState.MONITOR_REFRESH, read.getAttrState());
        assertEquals(3, read.getInterval());
        assertEquals("A1", read.getRefreshArea());
        assertTrue(read.isCustomClass());
    }

    @Test
    void legacyAndUnknownSettingsRead() throws Exception {
        // A mark with IsExtraAttr and reportRefreshInPC but no state is expected to read as timer
        // refresh with interval 5; a state number of 5 is expected to fall back to NO_REFRESH.
        ReportExtraRefreshAttr legacy = read("<Refresh IsExtraAttr=\"true\" reportRefreshInPC=\"5\"/>");
        assertEquals(RefreshAttrState.TIMER_REFRESH, legacy.getAttrState());
        assertEquals(5, legacy.getInterval());
        assertEquals(RefreshAttrState.NO_REFRESH, read("<Refresh state=\"5\"/>").getAttrState());
    }
}
