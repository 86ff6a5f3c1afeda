/*
 * Answers the default "config" command with a JSON summary of the refresh settings of every report
 * block in a form session. It looks up the form session and, for each element case, writes its
 * widget name, adding a "Refresh" entry built by createJSONConfig only when the block carries a
 * Refresh mark. The response has the shape {"sessionID": ..., "reports": [{"widgetName": ...,
 * "Refresh": {...}}]}, with one entry per block in form order, so blocks without refresh settings
 * still appear.
 */
package com.fr.plugin.reportRefresh.web;

import com.fr.form.ui.ElementCaseEditor;
import com.fr.form.ui.ElementCaseEditorProvider;
import com.fr.intelli.record.Focus;
import com.fr.intelli.record.Original;
import com.fr.json.JSONArray;
import com.fr.json.JSONObject;
import com.fr.plugin.reportRefresh.ReportExtraRefreshAttr;
import com.fr.record.analyzer.EnableMetrics;
import com.fr.web.core.ActionNoSessionCMD;
import com.fr.web.core.ErrorHandlerHelper;
import com.fr.web.core.FormSessionIDInfor;
import com.fr.web.core.SessionPoolManager;
import com.fr.web.utils.WebUtils;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * 表单获取各报表块的刷新配置
 */
@EnableMetrics
public class FormGetRefreshConfigAction extends ActionNoSessionCMD {
    public static final String CMD = "config";
    /**
     * Also used as the id of the Focus annotation on actionCMD.
     */
    private static final String PLUGIN_ID = "com.fr.plugin.reportRefresh";

    public String getCMD() {
        return CMD;
    }


    @Focus(id = PLUGIN_ID, source = Original.PLUGIN, text = "FR-Plugin_Refresh-Plugin")
    public void actionCMD(HttpServletRequest request, HttpServletResponse response,
                          String sessionID) throws Exception {
        FormSessionIDInfor sessionIDInfor;
        // If looking up the session throws, the method returns without writing anything to the
        // response, unlike the null case below, which goes through the error handler.
        try {
            sessionIDInfor = SessionPoolManager.getSessionIDInfor(sessionID, FormSessionIDInfor.class);
        } catch (Exception e) {
            return;
        }
        if (sessionIDInfor == null) {
            ErrorHandlerHelper.getErrorHandler().error(request, response, "SessionID: \"" + sessionID + "\" time out.");
            return;
        }

        ElementCaseEditorProvider[] elementCases = sessionIDInfor.getForm2Show().getElementCases();
        JSONArray reports = JSONArray.create();
        for (ElementCaseEditorProvider elementCase : elementCases) {
            JSONObject jsonObject = JSONObject.create();
            String reportName = elementCase.getWidgetName();
            String name = "Refresh";
            // The cast assumes every element case is an ElementCaseEditor; the same "Refresh" name
            // is used both to look up the mark and as the JSON key.
            ReportExtraRefreshAttr mark = (ReportExtraRefreshAttr) ((ElementCaseEditor) elementCase).getAttrMark(name);
            jsonObject.put("widgetName", reportName);
            if (mark != null) {
                jsonObject.put(name, mark.createJSONConfig());
            }
            reports.put(jsonObject);
        }
        JSONObject ret = JSONObject.create();
        ret.put("sessionID", sessionID);
        ret.put("reports", reports);
        WebUtils.printAsJSON(response, ret);
    }
}
