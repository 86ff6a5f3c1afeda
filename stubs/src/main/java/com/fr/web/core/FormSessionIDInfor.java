// Stand-in for the host's com.fr.web.core.FormSessionIDInfor: a form's session, its parameters and executed blocks.
package com.fr.web.core;

import com.fr.form.main.Form;
import com.fr.form.ui.ElementCaseEditor;
import com.fr.form.ui.ElementCaseEditorProvider;
import com.fr.stable.web.Repository;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.servlet.http.HttpServletRequest;

public class FormSessionIDInfor extends TemplateSessionIDInfo {

    private final File template;
    private final Form form2Show;
    private final Map<String, Object> parameters = new HashMap<String, Object>();
    private final Map<String, Map<String, String>> results = new ConcurrentHashMap<String, Map<String, String>>();

    public FormSessionIDInfor(File template) throws Exception {
        this.template = template;
        this.form2Show = Form.read(template);
    }

    public Form getForm2Show() {
        return form2Show;
    }

    public void applySessionIDInforParameters(HttpServletRequest request) {
        for (Map.Entry<String, String[]> parameter : request.getParameterMap().entrySet()) {
            parameters.put(parameter.getKey(), parameter.getValue()[0]);
        }
    }

    public Map<String, Object> updatePara() {
        return parameters;
    }

    /** Executes the block again from the template file and keeps its cell values as its result. */
    public void executeLazyElements(Repository repository, String name, Map<String, Object> paras) throws Exception {
        // In this stub the repository and paras arguments are ignored: the result is only the
        // matching block's cells read again from the template file as fixed strings, whereas the
        // host computes the block with the parameters it is given.
        for (ElementCaseEditorProvider elementCase : Form.read(template).getElementCases()) {
            if (elementCase.getWidgetName().equalsIgnoreCase(name)) {
                results.put(name.toUpperCase(), ((ElementCaseEditor) elementCase).getCells());
            }
        }
    }

    public String getResultCell(String block, String cell) {
        Map<String, String> result = results.get(block.toUpperCase());
        return result == null ? null : result.get(cell);
    }

    public void clearResultElementCase(String name) {
        results.remove(name);
    }
}
