// Stand-in for the host's com.fr.record.analyzer.EnableMetrics annotation.
package com.fr.record.analyzer;

public @interface EnableMetrics {
}
