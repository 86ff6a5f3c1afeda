// Stand-in for the host's com.fr.web.session.SessionIDInfo: a session that times out after half an hour unused.
package com.fr.web.session;

import com.fr.web.core.FormSessionIDInfor;
import com.fr.web.core.SessionPoolManager;

import java.util.function.Function;

public abstract class SessionIDInfo {

    private static final long TIMEOUT = 30 * 60 * 1000;

    private volatile long lastAccess = System.currentTimeMillis();

    public boolean isTimeout() {
        return System.currentTimeMillis() - lastAccess > TIMEOUT;
    }

    public void access() {
        lastAccess = System.currentTimeMillis();
    }

    /** Resolves {@code block~cell} from the blocks that the session's form executed. */
    public static Function<String, Object> asNameSpace(final String id) {
        return name -> {
            FormSessionIDInfor session = SessionPoolManager.getSessionIDInfor(id, FormSessionIDInfor.class);
            String[] blockAndCell = name.split("~", 2);
            return session == null || blockAndCell.length < 2 ? null : session.getResultCell(blockAndCell[0], blockAndCell[1]);
        };
    }
}
