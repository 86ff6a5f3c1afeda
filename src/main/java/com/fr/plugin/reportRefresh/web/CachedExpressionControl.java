/*
 * Remembers, per session, the last value computed for each refresh expression and reports whether
 * a new value differs from it. One lazily created instance holds a map from session ID to a map
 * from expression text to value. A repeating timer task drops sessions the session pool no longer
 * knows or marks as timed out. When the servlet stops, the map is cleared, the timer cancelled and
 * the instance reset, so the next getInstance call builds a fresh one.
 */
package com.fr.plugin.reportRefresh.web;

import com.fr.base.Painter;
import com.fr.general.ComparatorUtils;
import com.fr.general.FArray;
import com.fr.plugin.context.PluginContexts;
import com.fr.stable.web.ServletContext;
import com.fr.stable.web.ServletContextAdapter;
import com.fr.web.core.SessionPoolManager;
import com.fr.web.core.TemplateSessionIDInfo;
import com.fr.web.session.SessionIDInfo;

import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ConcurrentHashMap;

public class CachedExpressionControl {

    private static CachedExpressionControl expressionControl;

    /**
     * 5 * 60 * 1000 = 300000 ms, so the cleanup task first runs five minutes after construction
     * and then every five minutes.
     */
    private static final long RELEASE_TIMER = 5 * 60 * 1000;

    /**
     * Outer key is the session ID and inner key is the expression string; both levels are
     * concurrent maps because request threads and the timer thread touch them at once.
     */
    private Map<String, Map<String, Object>> cachedValue = new ConcurrentHashMap<String, Map<String, Object>>();

    private Timer timer = PluginContexts.currentContext().newTimer();

    static {
        ServletContext.addServletContextListener(new ServletContextAdapter() {
            public void onServletStop() {
                expressionControl.release();
                expressionControl = null;
            }
        });
    }

    public static synchronized CachedExpressionControl getInstance() {
        if (expressionControl == null) {
            expressionControl = new CachedExpressionControl();
        }
        return expressionControl;
    }

    private void release() {
        cachedValue.clear();
        timer.cancel();
    }

    private CachedExpressionControl() {
        initReleaseTimer();
    }

    private void initReleaseTimer() {
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                try {
                    // The keys are copied into an array first so entries can be removed while the
                    // loop runs.
                    String[] keySet = cachedValue.keySet().toArray(new String[cachedValue.size()]);
                    for (String sessionID : keySet) {
                        SessionIDInfo sessionIDInfor = SessionPoolManager.getSessionIDInfor(sessionID, TemplateSessionIDInfo.class);
                        if (sessionIDInfor == null || sessionIDInfor.isTimeout()) {
                            cachedValue.remove(sessionID);
                        }
                    }
                } catch (Throwable e) {
                }
            }
        }, RELEASE_TIMER, RELEASE_TIMER);
    }

    /**
     * Stores value as the new baseline for key and name and returns true only when it differs from
     * the value stored before, so a value of 5 followed by 5 gives false, and 5 followed by 6
     * gives true. On the first call there is no old value, so any value that does not compare
     * equal to null counts as a change.
     */
    public boolean whetherExpressionValueChange(String key, String name, Object value) {
        Map<String, Object> map = cachedValue.get(key);
        if (map == null) {
            // putIfAbsent followed by get makes two threads racing on a new session end up sharing
            // the same inner map.
            cachedValue.putIfAbsent(key, new ConcurrentHashMap<String, Object>());
            map = cachedValue.get(key);
        }
        Object oldValue = map.put(name, value);
        // Painter values, directly or as an element of an FArray, always report no change,
        // although they are still stored as the baseline.
        if (value instanceof Painter) {
            return false;
        }
        if (value instanceof FArray) {
            for (Object element : (FArray) value) {
                if (element instanceof Painter){
                    return false;
                }
            }
        }
        return !ComparatorUtils.equals(value, oldValue);
    }
}
