// Stand-in for the host's com.fr.base.ParameterMapNameSpace: resolves parameter names.
package com.fr.base;

import java.util.Map;
import java.util.function.Function;

public class ParameterMapNameSpace {

    public static Function<String, Object> create(Map<String, Object> parameters) {
        return parameters::get;
    }
}
