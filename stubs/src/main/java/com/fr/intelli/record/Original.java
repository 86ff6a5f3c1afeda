// Stand-in for the host's com.fr.intelli.record.Original.
package com.fr.intelli.record;

public enum Original {
    PLUGIN
}
