/*
 * Assigns the fragment's mWebView from the view with id webview in the inflated layout.
 * ButterKnife.bind finds this class by name and calls this constructor with the fragment and its
 * root view, throwing if the view is missing or is not a WebView.
 */
package com.midaza.privatephotovault.ui.webview;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.midaza.privatephotovault.R;

public class WebviewInformationFragment_ViewBinding implements Unbinder {
    public WebviewInformationFragment_ViewBinding(WebviewInformationFragment webviewInformationFragment, View view) {
        webviewInformationFragment.mWebView = Utils.castView(Utils.findRequiredView(view, R.id.webview, "field 'mWebView'"), R.id.webview, "field 'mWebView'", WebView.class);
    }

    @Override
    public void unbind() {
    }
}
