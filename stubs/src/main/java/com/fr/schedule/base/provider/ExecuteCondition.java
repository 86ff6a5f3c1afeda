// Stand-in for the host's ExecuteCondition: what a custom refresh class implements.
package com.fr.schedule.base.provider;

public interface ExecuteCondition {

    boolean execute();
}
