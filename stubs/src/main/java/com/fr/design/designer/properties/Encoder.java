// Stand-in for the host's com.fr.design.designer.properties.Encoder.
package com.fr.design.designer.properties;

public interface Encoder<T> {

    String encode(T value);
}
