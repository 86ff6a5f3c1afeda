// Stand-in for the host's com.fr.script.Calculator: evaluates a formula naming a value of its name spaces.
package com.fr.script;

import com.fr.base.Formula;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

public class Calculator {

    private final List<Function<String, Object>> nameSpaces = new ArrayList<Function<String, Object>>();
    private final Map<Object, Object> attributes = new HashMap<Object, Object>();

    public static Calculator createCalculator() {
        return new Calculator();
    }

    public void pushNameSpace(Function<String, Object> nameSpace) {
        nameSpaces.add(nameSpace);
    }

    public void setAttribute(Object key, Object value) {
        attributes.put(key, value);
    }

    /** The value of the name after the leading "=", from the last pushed name space that knows it. */
    public Object eval(Formula formula) {
        String name = formula.getContent().replaceFirst("^=", "");
        for (int i = nameSpaces.size() - 1; i >= 0; i--) {
            Object value = nameSpaces.get(i).apply(name);
            if (value != null) {
                return value;
            }
        }
        return null;
    }
}
