// Stand-in for the host's com.fr.web.core.TemplateSessionIDInfo.
package com.fr.web.core;

import com.fr.web.session.SessionIDInfo;

public abstract class TemplateSessionIDInfo extends SessionIDInfo {
}
