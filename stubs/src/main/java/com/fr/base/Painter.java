// Stand-in for the host's com.fr.base.Painter: a value that is a picture.
package com.fr.base;

public interface Painter {
}
