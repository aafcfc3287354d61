package com.midaza.privatephotovault.ui.browser;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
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

import database.InsertBrowsersTask;
import database.LocalDatabaseImpl;

import dialog.CancelClickListener;
import dialog.ExitClickListener;

import observer.ValueObserver;

import viewmodel.BrowserViewModel;

import java.util.ArrayList;

public class BrowserDetailsFragment extends BaseFragment {
    public BrowserViewModel viewModel;
    @BindView
    WebView mWebView;

    @BindView
    ProgressBar mProgressBar;

    @BindView
    EditText edtAddress;

    @BindView
    ImageView imPrevious;

    @BindView
    ImageView imNext;

    @BindView
    ImageView imBookmark;

    @BindView
    TextView tvExitFullScreen;

    @BindView
    View llControl;

    @BindView
    View llToolbar;
    public int historyIndex = -1;
    public final ArrayList<String> history = new ArrayList<>();

    public boolean bookmarked;
    public static final int DEFAULT_STATE = 0;

    @Override
    public final void U() {
        V = true;
        setForegroundState(true);
        setBackgroundState(false);
    }

    @Override
    public final void V() {
        V = true;
        setForegroundState(false);
        setBackgroundState(true);
    }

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
        mWebView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
    }

    @OnClick
    public void click(View view) {
        switch (view.getId()) {
            case R.id.tv_exit_fullscreen:
                animateControls(false);
                setFullScreen(false);

                tvExitFullScreen.setVisibility(View.GONE);
                break;

            case R.id.im_previous:
                if (mWebView.canGoBack()) {
                    mWebView.goBack();
                    //we add -2 because the web browse will add 1 to the history index
                    historyIndex -= 2;
                }
                break;

            case R.id.im_next:
                mWebView.loadUrl(history.get(historyIndex + 1));
                break;

            case R.id.im_fullscreen:
                setFullScreen(true);
                tvExitFullScreen.setVisibility(View.VISIBLE);

                animateControls(true);

                break;

            case R.id.im_close: {
                AlertDialog.Builder builder = new AlertDialog.Builder(k());
                builder.setTitle(getString(R.string.exit));
                builder.setMessage(getString(R.string.question_exit_browser));
                builder.setCancelable(true);
                builder.setPositiveButton(getString(R.string.ok), new ExitClickListener(this));
                builder.setNegativeButton(getString(R.string.cancel), new CancelClickListener());
                builder.create().show();
                break;
            }

            case R.id.im_bookmark:
                if (!bookmarked) {
                    pb.a_2 disposables = compositeDisposable;
                    BrowserViewModel viewModel = this.viewModel;
                    ArrayList<SearchEngine> browsers = new ArrayList<>();
                    browsers.add(viewModel.browserData.d());
                    LocalDatabaseImpl database = (LocalDatabaseImpl) viewModel.repository.localDatabase;
                    InsertBrowsersTask insertTask = new InsertBrowsersTask(database, browsers);
                    wb.c_2 single = new wb.a_2(insertTask).n(fc.a_2.b);
                    ob.j mainScheduler = nb.b_2.a();
                    b1.a_2 observed = new wb.b_2(single, mainScheduler);
                    vb.b_2 observer = new vb.b_2(new DispatchCallback(0, this));
                    observed.l(observer);
                    disposables.b(observer);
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
        BrowserViewModel viewModel = new ViewModelProvider(this).get(BrowserViewModel.class);
        this.viewModel = viewModel;

        viewModel.browserData.e(z(), searchEngine -> updateAddress(this, searchEngine));
    }

    @Override
    public final void setUpViews() {
        register(this);
        register(new ValueObserver(1, this));
        edtAddress.setImeOptions(EditorInfo.IME_ACTION_DONE);
        edtAddress.setOnEditorActionListener(new UrlEditorActionListener(this));
    }

    @Override
    public final void loadInitialPage() {
        Bundle extras = w;
        if (extras != null) {
            BrowserViewModel viewModel = this.viewModel;
            SearchEngine searchEngine = (SearchEngine) extras.getSerializable("browser data");
            viewModel.currentBrowser = searchEngine;
            viewModel.browserData.i(searchEngine);
        }

        mWebView.setWebViewClient(new BrowserWebViewClient(this));

        mWebView.setWebChromeClient(new WebChromeClient());

        mWebView.loadUrl(viewModel.currentBrowser.url);
    }

    @Override
    public final boolean onBackPressed() {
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

    public static void updateAddress(BrowserDetailsFragment fragment, SearchEngine searchEngine) {
        if (searchEngine != null) {
            String url = searchEngine.url;

            if (!TextUtils.isEmpty(url)) {
                fragment.edtAddress.setText(url);
            }
        }
    }

}
