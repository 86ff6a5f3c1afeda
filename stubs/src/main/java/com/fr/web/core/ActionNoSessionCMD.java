// Stand-in for the host's com.fr.web.core.ActionNoSessionCMD.
package com.fr.web.core;

import com.fr.stable.web.RequestCMDReceiver;

public abstract class ActionNoSessionCMD implements RequestCMDReceiver {
}
