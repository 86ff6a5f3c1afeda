// Stand-in for the host's com.fr.stable.xml.XMLPrintWriter: writes escaped, nested XML to a Writer.
package com.fr.stable.xml;

import java.io.PrintWriter;
import java.io.Writer;
import java.util.ArrayDeque;
import java.util.Deque;

public class XMLPrintWriter {

    private final PrintWriter out;
    private final Deque<String> tags = new ArrayDeque<String>();
    private boolean startOpen;

    public XMLPrintWriter(Writer writer) {
        out = new PrintWriter(writer);
    }

    public XMLPrintWriter startTAG(String tag) {
        if (startOpen) {
            out.print(">\n");
        }
        out.print("<" + tag);
        tags.push(tag);
        startOpen = true;
        return this;
    }

    public XMLPrintWriter attr(String name, String value) {
        if (value != null) {
            out.print(" " + name + "=\"" + value.replace("&", "&amp;").replace("<", "&lt;")
                    .replace(">", "&gt;").replace("\"", "&quot;") + "\"");
        }
        return this;
    }

    public XMLPrintWriter attr(String name, int value) {
        return attr(name, String.valueOf(value));
    }

    public XMLPrintWriter attr(String name, double value) {
        return attr(name, String.valueOf(value));
    }

    public XMLPrintWriter attr(String name, boolean value) {
        return attr(name, String.valueOf(value));
    }

    public XMLPrintWriter end() {
        String tag = tags.pop();
        out.print(startOpen ? "/>\n" : "</" + tag + ">\n");
        startOpen = false;
        out.flush();
        return this;
    }
}
