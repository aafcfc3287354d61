/*
 * Shows a web page in a fragment, taking the address and toolbar title from the fragment's
 * arguments, and offers a menu action that opens the same address in another app. initView turns
 * on the options menu and configures the WebView; initData reads the arguments into url and loads
 * it, and it needs mWebView already bound because it calls it directly. The navigation drawer is
 * locked while the fragment is resumed and unlocked when its view is destroyed.
 */
package com.midaza.privatephotovault.ui.webview;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import butterknife.BindView;

import com.midaza.privatephotovault.R;

import base.BaseFragment;

public class WebviewInformationFragment extends BaseFragment {
    @BindView(R.id.webview)
    WebView mWebView;
    /**
     * Starts empty so loadUrl and the menu action have a string when no arguments arrive;
     * Bundle.getString returns null for a missing "link data" key, so it can also become null.
     */
    public String url = "";

    @Override // base.BaseFragment
    public final void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        menuInflater.inflate(R.menu.menu_webview_information, menu);
    }

    @Override // base.BaseFragment
    public final void onDestroyView() {
        super.onDestroyView();
        // Gives back the drawer that onResume locked, so screens shown after this one can open it.
        setDrawerLocked(false);
    }

    @Override // base.BaseFragment
    public final void onResume() {
        super.onResume();
        setDrawerLocked(true);
    }

    @Override // base.BaseFragment
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        // Any other item returns false so other handlers can take it; open-with builds an
        // ACTION_VIEW intent for the current url and lets the system pick an app.
        if (menuItem.getItemId() != R.id.action_open_with) {
            return false;
        }
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setData(Uri.parse(this.url));
        startActivity(intent);
        return true;
    }

    @Override // base.BaseFragment
    public final int getLayoutId() {
        return R.layout.fragment_webview_information;
    }

    @Override // base.BaseFragment
    public final void initData() {
        this.mWebView.setWebChromeClient(new WebChromeClient());
        Bundle bundle = getArguments();
        if (bundle != null) {
            this.url = bundle.getString("link data");
            String title = getArguments().getString("title");
            // A null or empty title leaves the toolbar title as it was.
            if (!TextUtils.isEmpty(title)) {
                setToolbarTitle(title);
            }
        }
        // Runs even without arguments, in which case the empty default url is loaded.
        this.mWebView.loadUrl(this.url);
    }

    @Override // base.BaseFragment
    public final void initView() {
        enableOptionsMenu();
        // Overview mode fits the page to the view's width, and the always-allow mixed-content mode
        // lets an HTTPS page load HTTP resources.
        this.mWebView.getSettings().setDomStorageEnabled(true);
        this.mWebView.getSettings().setLoadsImagesAutomatically(true);
        this.mWebView.getSettings().setJavaScriptEnabled(true);
        this.mWebView.getSettings().setLoadWithOverviewMode(true);
        this.mWebView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
        this.mWebView.setScrollbarFadingEnabled(false);
        this.mWebView.getSettings().setAllowFileAccess(true);
        this.mWebView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
    }

    @Override // base.BaseFragment
    public final void initListeners() {
    }
}
