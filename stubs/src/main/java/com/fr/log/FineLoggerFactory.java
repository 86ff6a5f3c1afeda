// Stand-in for the host's com.fr.log.FineLoggerFactory.
package com.fr.log;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class FineLoggerFactory {

    public static Logger getLogger() {
        return LoggerFactory.getLogger("com.fr");
    }
}
