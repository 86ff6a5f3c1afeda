// Stand-in for the host's com.fr.base.Formula.
package com.fr.base;

public class Formula {

    private final String content;

    public Formula(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }
}
