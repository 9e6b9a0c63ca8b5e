package com.iab.omid.library.applovin.utils;

import android.webkit.WebView;

import androidx.annotation.NonNull;

import webmessage.OmidWebViewBridge;
import webmessage.WebMessageCallback;
import webviewsupport.OmidPreconditions;
import webviewsupport.WebViewProvider;

import java.util.Set;

public class i_2
{
    public void a( @NonNull WebView webView, @NonNull String str, @NonNull Set<String> set,
                   @NonNull WebMessageCallback webMessageCallback )
    {
        // Adding is not gated here; only removal checks feature support first.
        OmidWebViewBridge.addWebMessageListener( webView, str, set, webMessageCallback );
    }

    public void a( @NonNull WebView webView, @NonNull String str )
    {
        // reads the bridge's static state so that class is initialized first
        int loadState = OmidWebViewBridge.LOAD_STATE;
        // When the listener feature is unsupported this throws rather than skipping silently, so
        // callers must be ready to handle it.
        if ( OmidPreconditions.WEB_MESSAGE_LISTENER.isSupported() )
        {
            WebViewProvider.factory.createWebView( webView ).removeWebMessageListener( str );
        }
        else
        {
            throw OmidPreconditions.unsupportedOperationException();
        }
    }
}
