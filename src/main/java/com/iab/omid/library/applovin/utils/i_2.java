/*
 * Adds and removes androidx.webkit web message listeners on a WebView. The four-argument a
 * registers a listener under a JavaScript object name for the given origin rules through
 * WebViewCompat, and the two-argument a removes the listener registered under that name.
 */
package com.iab.omid.library.applovin.utils;

import android.webkit.WebView;

import androidx.annotation.NonNull;

import androidx.webkit.WebViewCompat;
import androidx.webkit.WebViewCompat.WebMessageListener;
import androidx.webkit.internal.WebViewFeatureInternal;
import androidx.webkit.internal.WebViewGlueCommunicator;

import java.util.Set;

public class i_2
{
    public void a( @NonNull WebView webView, @NonNull String str, @NonNull Set<String> set,
                   @NonNull WebMessageListener webMessageCallback )
    {
        WebViewCompat.addWebMessageListener( webView, str, set, webMessageCallback );
    }

    public void a( @NonNull WebView webView, @NonNull String str )
    {
        // Removal throws UnsupportedOperationException when the WebView provider lacks this
        // feature.
        if ( WebViewFeatureInternal.WEB_MESSAGE_LISTENER.isSupported() )
        {
            WebViewGlueCommunicator.getFactory().createWebView( webView ).removeWebMessageListener( str );
        }
        else
        {
            throw WebViewFeatureInternal.getUnsupportedOperationException();
        }
    }
}
