// Stand-in for the host's com.fr.web.core.SessionPoolManager: the open sessions by id.
package com.fr.web.core;

import com.fr.web.session.SessionIDInfo;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class SessionPoolManager {

    private static final Map<String, SessionIDInfo> SESSIONS = new ConcurrentHashMap<String, SessionIDInfo>();

    public static String addSessionIDInfor(SessionIDInfo session) {
        String id = UUID.randomUUID().toString();
        SESSIONS.put(id, session);
        return id;
    }

    /** The session of that id and class, or null where there is none or it has timed out. */
    public static <T extends SessionIDInfo> T getSessionIDInfor(String id, Class<T> type) {
        SessionIDInfo session = id == null ? null : SESSIONS.get(id);
        return type.isInstance(session) && !session.isTimeout() ? type.cast(session) : null;
    }
}
