/*
 * Answers the "area" command by writing the text true or false, telling the page whether a report
 * block needs refreshing. It first checks that the request's refreshArea and customClass match the
 * Refresh setting stored on the named block. If the area names a custom class, that class is
 * instantiated and its execute result becomes the answer. Otherwise the block's lazy elements are
 * run, the formula reportName~refreshArea is evaluated in the session, and the result is compared
 * with the value CachedExpressionControl holds for that session.
 */
package com.fr.plugin.reportRefresh.web;

import com.fr.base.Formula;
import com.fr.base.ParameterMapNameSpace;
import com.fr.data.NetworkHelper;
import com.fr.data.TableDataSource;
import com.fr.form.main.Form;
import com.fr.form.ui.ElementCaseEditor;
import com.fr.form.ui.ElementCaseEditorProvider;
import com.fr.general.ComparatorUtils;
import com.fr.general.GeneralUtils;
import com.fr.log.FineLoggerFactory;
import com.fr.plugin.reportRefresh.ReportExtraRefreshAttr;
import com.fr.schedule.base.provider.ExecuteCondition;
import com.fr.script.Calculator;
import com.fr.stable.StringUtils;
import com.fr.stable.web.Repository;
import com.fr.web.RepositoryDeal;
import com.fr.web.core.ActionNoSessionCMD;
import com.fr.web.core.ErrorHandlerHelper;
import com.fr.web.core.FormSessionIDInfor;
import com.fr.web.core.SessionPoolManager;
import com.fr.web.session.SessionIDInfo;
import com.fr.web.utils.WebUtils;

import java.io.PrintWriter;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * 检查刷新区域是否需要刷新，返回 true 或 false
 */
public class CheckRefreshAreaAction extends ActionNoSessionCMD {
    private static final String CMD = "area";

    public String getCMD() {
        return CMD;
    }


    public void actionCMD(final HttpServletRequest request, HttpServletResponse response,
                          String sessionID) throws Exception {
        FormSessionIDInfor sessionIDInfor = SessionPoolManager.getSessionIDInfor(sessionID, FormSessionIDInfor.class);
        if (sessionIDInfor == null) {
            ErrorHandlerHelper.getErrorHandler().error(request, response, "SessionID: \"" + sessionID + "\" time out.");
            return;
        }
        //刷新的列
        String refreshArea = NetworkHelper.getHTTPRequestParameter(request, "refreshArea");
        //报表名称,用于回调刷新
        String reportName = NetworkHelper.getHTTPRequestParameter(request, "reportName");
        // Starts as true, so a request without refreshArea is always answered true.
        boolean result = true;
        if (StringUtils.isNotEmpty(refreshArea)){
            final boolean customClass = NetworkHelper.getHTTPRequestBoolParameter(request, "customClass");
            // The request must match the template: the same widget name, refresh area and
            // custom-class flag on a block with a Refresh mark, otherwise the answer is false and
            // nothing is evaluated.
            if (!isRefreshSetting(sessionIDInfor, reportName, refreshArea, customClass)) {
                result = false;
            } else if (customClass) {
                result = exeCustomClass(refreshArea, sessionIDInfor, reportName);
            } else {
                result = exeCellValue(request, sessionID, sessionIDInfor, refreshArea, reportName, result);
            }
        }
        PrintWriter writer = WebUtils.createPrintWriter(response);
        // Concatenation with an empty string writes the literal text "true" or "false".
        writer.write(result + "");
        writer.flush();
        writer.close();
    }

    /**
     * Only the area or class that the template sets for the block is evaluated.
     */
    private boolean isRefreshSetting(FormSessionIDInfor sessionIDInfor, String reportName, String refreshArea, boolean customClass) {
        // Each element case is assumed to be an ElementCaseEditor, since the cast is unchecked;
        // the first block that matches on all three settings ends the search.
        for (ElementCaseEditorProvider elementCase : sessionIDInfor.getForm2Show().getElementCases()) {
            ReportExtraRefreshAttr mark = (ReportExtraRefreshAttr) ((ElementCaseEditor) elementCase).getAttrMark("Refresh");
            if (mark != null && ComparatorUtils.equals(elementCase.getWidgetName(), reportName)
                    && ComparatorUtils.equals(mark.getRefreshArea(), refreshArea) && mark.isCustomClass() == customClass) {
                return true;
            }
        }
        return false;
    }

    private boolean exeCellValue(final HttpServletRequest request, final String sessionID, final FormSessionIDInfor sessionIDInfor,
                                 final String refreshArea, String reportName, boolean result) throws Exception {
        Repository deal = new RepositoryDeal(request, sessionIDInfor, 96);

        final Form form2Show = sessionIDInfor.getForm2Show();
        // Request parameters are applied to the session before updatePara, so the returned map
        // reflects this request.
        sessionIDInfor.applySessionIDInforParameters(request);


        final Map paras = sessionIDInfor.updatePara();

        Calculator calculator = initExpressionCalculator(sessionID, form2Show, paras);
        // Lazy elements of the named block run before the formula is evaluated, so the cells it
        // reads have been computed with this request's parameters.
        executeLazyElements(request, reportName, sessionIDInfor, paras, deal);


        try {
            // For a block named report0 and an area A1 the formula becomes "=report0~A1".
            String expression = "=" + reportName + "~" + refreshArea;
            final Object value = calculator.eval(new Formula(expression));
            // The comparison is keyed by session ID and formula text, so each session and area
            // keeps its own baseline.
            result = CachedExpressionControl.getInstance().whetherExpressionValueChange(sessionID, expression, value);
        } catch (Throwable t) {
            //ignore.
        }
        // If building or evaluating the formula throws, the result passed in, true from actionCMD,
        // is returned, so a failure still asks the page to refresh.
        return result;
    }

    private boolean exeCustomClass(final String refreshArea, FormSessionIDInfor sessionIDInfor, String reportName) {
        try {
            // refreshArea holds a fully qualified class name that must implement ExecuteCondition
            // and have an accessible no-argument constructor; any failure in loading, casting,
            // creating or executing it is logged at debug level and answered false.
            final Class<? extends ExecuteCondition> customClass = GeneralUtils.classForName(refreshArea).asSubclass(ExecuteCondition.class);
            final ExecuteCondition customExecutor = customClass.newInstance();
            final boolean execute = customExecutor.execute();
            if (execute) {
                // On a positive result the block's stored result is cleared under its upper-cased
                // name, so the next render recomputes it.
                sessionIDInfor.clearResultElementCase(reportName.toUpperCase());
            }
            FineLoggerFactory.getLogger().debug("Class Execute Result: " + execute);
            return execute;
        } catch (Throwable t) {
            FineLoggerFactory.getLogger().debug("Class Execute Failed: " + t.getMessage());
            return false;
        }
    }

    private void executeLazyElements(
            HttpServletRequest request,
            String reportName,
            FormSessionIDInfor sessionIDInfor,
            Map<String, Object> paras,
            Repository deal) throws Exception {

        boolean showPara = WebUtils.getHTTPRequestBoolParameter(request, "_SHOWPARA");
        // Display settings from the request are added to the shared parameter map before the lazy
        // elements run; _SHOWPARA is read as a boolean, and the paper sizes are kept as raw
        // strings.
        paras.put("_SHOWPARA", showPara);
        paras.put("_PAPERWIDTH", WebUtils.getHTTPRequestParameter(request, "_PAPERWIDTH"));
        paras.put("_PAPERHEIGHT", WebUtils.getHTTPRequestParameter(request, "_PAPERHEIGHT"));

        paras.put("__FIT__", sessionIDInfor.getForm2Show().isFitInBrowser());

        sessionIDInfor.executeLazyElements(deal, reportName, paras);
    }

    /**
     * 创建用于计算刷新区域表达式的计算器
     *
     * @param sessionID 会话ID
     * @param form2Show
     * @param paras     参数
     * @return Calculator 计算
     */
    private Calculator initExpressionCalculator(String sessionID, Form form2Show, Map<String, Object> paras) {
        // Parameters are pushed first and the session's namespace after them; the form is attached
        // under TableDataSource.KEY so the formula can reach the form's data.
        Calculator calculator = Calculator.createCalculator();
        calculator.pushNameSpace(ParameterMapNameSpace.create(paras));
        calculator.setAttribute(TableDataSource.KEY, form2Show);
        calculator.pushNameSpace(SessionIDInfo.asNameSpace(sessionID));
        return calculator;
    }
}
