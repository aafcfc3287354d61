/*
 * Hosts an in-app web browser: a WebView with an address box and controls for back, forward,
 * reload, bookmark, full screen and close. Every control click arrives at click(), which switches
 * on the view id, while BrowserWebViewClient writes page starts and finishes back into this
 * fragment's fields. The fragment and its web client share history, historyIndex and the
 * bookmarked flag. The view model's browserData holds the current page; it refreshes the address
 * box and is what the bookmark button stores. observeViewModel must assign viewModel before
 * loadInitialPage reads it.
 */
package com.midaza.privatephotovault.ui.browser;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.midaza.privatephotovault.R;

import base.BaseFragment;

import app.data.SearchEngine;

import database.LocalDatabase;

import dialog.CancelClickListener;
import dialog.ExitClickListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import observer.ValueObserver;

import viewmodel.BrowserViewModel;

import java.util.ArrayList;

public class BrowserDetailsFragment extends BaseFragment {
    public BrowserViewModel viewModel;
    @BindView(R.id.webview)
    WebView mWebView;

    @BindView(R.id.progressbar)
    ProgressBar mProgressBar;

    @BindView(R.id.edt_address)
    EditText edtAddress;

    @BindView(R.id.im_previous)
    ImageView imPrevious;

    @BindView(R.id.im_next)
    ImageView imNext;

    @BindView(R.id.im_bookmark)
    ImageView imBookmark;

    @BindView(R.id.tv_exit_fullscreen)
    TextView tvExitFullScreen;

    @BindView(R.id.ll_control)
    View llControl;

    @BindView(R.id.ll_toolbar)
    View llToolbar;
    /**
     * Position of the current page in history, -1 before the first page starts; the web client
     * adds 1 on every page start.
     */
    public int historyIndex = -1;
    public final ArrayList<String> history = new ArrayList<>();

    /**
     * Mirrors the star icon, set by BrowserWebViewClient.showBookmarked and showUnbookmarked;
     * while true the bookmark button does nothing.
     */
    public boolean bookmarked;
    public static final int DEFAULT_STATE = 0;

    /**
     * Locks the drawer and hides the host toolbar while the browser is visible; onPause undoes
     * both, so the pair must change together.
     */
    @Override
    public final void onResume() {
        super.onResume();
        setDrawerLocked(true);
        setToolbarVisible(false);
    }

    @Override
    public final void onPause() {
        super.onPause();
        setDrawerLocked(false);
        setToolbarVisible(true);
    }

    /**
     * Enables JavaScript, DOM storage and file access, and blocks mixed content so https pages
     * load no http sub-resources; scrollbars overlay the page and never fade.
     */
    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public final void configureWebView() {
        mWebView.getSettings().setDomStorageEnabled(true);
        mWebView.getSettings().setLoadsImagesAutomatically(true);
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setLoadWithOverviewMode(true);
        mWebView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        mWebView.setScrollbarFadingEnabled(false);
        mWebView.getSettings().setAllowFileAccess(true);
        mWebView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
    }

    @OnClick({R.id.tv_exit_fullscreen, R.id.im_previous, R.id.im_next, R.id.im_fullscreen, R.id.im_close,
            R.id.im_bookmark, R.id.im_reload})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.tv_exit_fullscreen:
                animateControls(false);
                setFullScreen(false);

                tvExitFullScreen.setVisibility(View.GONE);
                break;

            case R.id.im_previous:
                // Index only moves when a back navigation really starts, e.g. index 2 becomes 0
                // here and 1 once onPageStarted runs.
                if (mWebView.canGoBack()) {
                    mWebView.goBack();
                    //we add -2 because the web browse will add 1 to the history index
                    historyIndex -= 2;
                }
                break;

            case R.id.im_next:
                // Loads the entry after the current one; the web client enables this button only
                // while historyIndex is below history.size() - 1.
                mWebView.loadUrl(history.get(historyIndex + 1));
                break;

            case R.id.im_fullscreen:
                setFullScreen(true);
                tvExitFullScreen.setVisibility(View.VISIBLE);

                animateControls(true);

                break;

            case R.id.im_close: {
                AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity());
                builder.setTitle(getString(R.string.exit));
                builder.setMessage(getString(R.string.question_exit_browser));
                builder.setCancelable(true);
                builder.setPositiveButton(getString(R.string.ok), new ExitClickListener(this));
                builder.setNegativeButton(getString(R.string.cancel), new CancelClickListener());
                builder.create().show();
                break;
            }

            case R.id.im_bookmark:
                // Saves browserData's current value, as last set by onPageFinished, as a one-item
                // list; the insert runs on the io scheduler, reports on the main thread, and its
                // subscription is kept in disposables.
                if (!bookmarked) {
                    ArrayList<SearchEngine> browsers = new ArrayList<>();
                    browsers.add(viewModel.browserData.getValue());
                    LocalDatabase database = viewModel.repository.localDatabase;
                    disposables.add(database.insertBrowsers(browsers)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new DispatchCallback(0, this)));
                }
                break;

            case R.id.im_reload:
                mWebView.reload();
                break;

            default:
                break;
        }
    }

    @Override
    public final void observeViewModel() {
        // The observer follows the view lifecycle and rewrites the address box whenever
        // browserData changes.
        BrowserViewModel viewModel = new ViewModelProvider(this).get(BrowserViewModel.class);
        this.viewModel = viewModel;

        viewModel.browserData.observe(getViewLifecycleOwner(), searchEngine -> updateAddress(this, searchEngine));
    }

    @Override
    public final void setUpViews() {
        registerBackHandler(this);
        registerBackHandler(new ValueObserver(1, this));
        edtAddress.setImeOptions(EditorInfo.IME_ACTION_DONE);
        edtAddress.setOnEditorActionListener(new UrlEditorActionListener(this));
    }

    @Override
    public final void loadInitialPage() {
        // Arguments, when present, replace currentBrowser from the "browser data" key; without
        // them currentBrowser must already be set or loadUrl below throws.
        Bundle extras = getArguments();
        if (extras != null) {
            SearchEngine searchEngine = (SearchEngine) extras.getSerializable("browser data");
            viewModel.currentBrowser = searchEngine;
            viewModel.browserData.setValue(searchEngine);
        }

        mWebView.setWebViewClient(new BrowserWebViewClient(this));

        mWebView.setWebChromeClient(new WebChromeClient());

        mWebView.loadUrl(viewModel.currentBrowser.url);
    }

    @Override
    public final boolean onBackPressed() {
        // Returns false after stepping back inside the WebView and true when it has no back
        // history; the index change matches the previous button.
        if (mWebView.canGoBack()) {
            mWebView.goBack();
            historyIndex -= 2;
            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_browser_details;
    }

    /**
     * Slides the control bar down and the toolbar up on entering full screen and both back in on
     * leaving, each over 300 ms; the start and end callbacks get the same flag.
     */
    public final void animateControls(boolean isFullScreen) {
        YoYo.with(isFullScreen ? Techniques.SlideOutDown : Techniques.SlideInUp).duration(300)
                .onEnd(new HideControlsCallback(this, isFullScreen,0))
                .onStart(new ShowControlsCallback(this, isFullScreen,0))
                .playOn(llControl);

        YoYo.with(isFullScreen ? Techniques.SlideOutUp : Techniques.SlideInDown).duration(300)
                .onEnd(new HideToolbarCallback(this, isFullScreen,0))
                .onStart(new ShowToolbarCallback(this, isFullScreen))
                .playOn(llToolbar);
    }

    /**
     * Hides the status bar while the page is shown full screen.
     */
    public final void setFullScreen(boolean fullScreen) {
        if (fullScreen) {
            requireActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            requireActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    /**
     * A null engine or an empty url leaves the address box as it was.
     */
    public static void updateAddress(BrowserDetailsFragment fragment, SearchEngine searchEngine) {
        if (searchEngine != null) {
            String url = searchEngine.url;

            if (!TextUtils.isEmpty(url)) {
                fragment.edtAddress.setText(url);
            }
        }
    }

}
