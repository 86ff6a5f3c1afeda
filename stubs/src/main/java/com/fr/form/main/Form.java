// Stand-in for the host's com.fr.form.main.Form: element cases, read from and written to a template file.
package com.fr.form.main;

import com.fr.form.FormProvider;
import com.fr.form.ui.ElementCaseEditor;
import com.fr.form.ui.ElementCaseEditorProvider;
import com.fr.stable.fun.impl.AbstractIOFileAttrMark;
import com.fr.stable.xml.XMLPrintWriter;
import com.fr.stable.xml.XMLableReader;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

public class Form implements FormProvider {

    private final List<ElementCaseEditor> elementCases = new ArrayList<ElementCaseEditor>();

    public ElementCaseEditorProvider[] getElementCases() {
        return elementCases.toArray(new ElementCaseEditorProvider[0]);
    }

    public void addElementCase(ElementCaseEditor elementCase) {
        elementCases.add(elementCase);
    }

    public boolean isFitInBrowser() {
        return false;
    }

    /**
     * Reads {@code <Form><ElementCase name><C name value/><WidgetAttrMark class>…</WidgetAttrMark></ElementCase></Form>};
     * each mark's class reads the elements inside its WidgetAttrMark.
     */
    public static Form read(File file) throws Exception {
        Form form = new Form();
        Element root = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(file).getDocumentElement();
        for (Element caseElement : children(root)) {
            ElementCaseEditor elementCase = new ElementCaseEditor(caseElement.getAttribute("name"));
            for (Element element : children(caseElement)) {
                if ("C".equals(element.getTagName())) {
                    elementCase.getCells().put(element.getAttribute("name"), element.getAttribute("value"));
                } else {
                    AbstractIOFileAttrMark mark = (AbstractIOFileAttrMark) Class.forName(element.getAttribute("class")).newInstance();
                    for (Element child : children(element)) {
                        mark.readXML(new XMLableReader(child));
                    }
                    elementCase.addWidgetAttrMark(mark);
                }
            }
            form.addElementCase(elementCase);
        }
        return form;
    }

    private static List<Element> children(Element parent) {
        List<Element> children = new ArrayList<Element>();
        for (Node node = parent.getFirstChild(); node != null; node = node.getNextSibling()) {
            if (node instanceof Element) {
                children.add((Element) node);
            }
        }
        return children;
    }

    public void write(File file) throws IOException {
        try (Writer out = new OutputStreamWriter(new FileOutputStream(file), StandardCharsets.UTF_8)) {
            XMLPrintWriter writer = new XMLPrintWriter(out);
            writer.startTAG("Form");
            for (ElementCaseEditor elementCase : elementCases) {
                writer.startTAG("ElementCase").attr("name", elementCase.getWidgetName());
                for (Map.Entry<String, String> cell : elementCase.getCells().entrySet()) {
                    writer.startTAG("C").attr("name", cell.getKey()).attr("value", cell.getValue()).end();
                }
                for (AbstractIOFileAttrMark mark : elementCase.getAttrMarks()) {
                    writer.startTAG("WidgetAttrMark").attr("class", mark.getClass().getName());
                    mark.writeXML(writer);
                    writer.end();
                }
                writer.end();
            }
            writer.end();
        }
    }
}
