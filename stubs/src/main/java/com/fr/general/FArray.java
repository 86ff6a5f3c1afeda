// Stand-in for the host's com.fr.general.FArray: an array of values.
package com.fr.general;

import java.util.Arrays;
import java.util.Iterator;

public class FArray implements Iterable<Object> {

    private final Object[] values;

    public FArray(Object... values) {
        this.values = values;
    }

    public Iterator<Object> iterator() {
        return Arrays.asList(values).iterator();
    }
}
