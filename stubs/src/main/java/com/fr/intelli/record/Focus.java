// Stand-in for the host's com.fr.intelli.record.Focus annotation.
package com.fr.intelli.record;

public @interface Focus {

    String id();

    Original source();

    String text();
}
