package com.midaza.privatephotovault.ui.browser;

import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;

import com.midaza.privatephotovault.R;

public class BrowserDetailsFragment_ViewBinding implements Unbinder {
  public final View previousButton;
  public final View nextButton;
  public final View bookmarkButton;
  public final View exitFullscreenButton;
  public final View closeButton;
  public final View fullscreenButton;
  public final View reloadButton;

  public BrowserDetailsFragment_ViewBinding(BrowserDetailsFragment fragment, View view) {
    fragment.mWebView = p2.c_2.a(p2.c_2.b(view, R.id.webview, "field 'mWebView'"), R.id.webview, "field 'mWebView'", WebView.class);
    fragment.mProgressBar = p2.c_2.a(p2.c_2.b(view, R.id.progressbar, "field 'mProgressBar'"), R.id.progressbar, "field 'mProgressBar'", ProgressBar.class);
    fragment.edtAddress = p2.c_2.a(p2.c_2.b(view, R.id.edt_address, "field 'edtAddress'"), R.id.edt_address, "field 'edtAddress'", EditText.class);
    View previousView = p2.c_2.b(view, R.id.im_previous, "field 'imPrevious' and method 'click'");
    fragment.imPrevious = p2.c_2.a(previousView, R.id.im_previous, "field 'imPrevious'", ImageView.class);
    this.previousButton = previousView;
    previousView.setOnClickListener(new PreviousClickListener(fragment));
    View nextView = p2.c_2.b(view, R.id.im_next, "field 'imNext' and method 'click'");
    fragment.imNext = p2.c_2.a(nextView, R.id.im_next, "field 'imNext'", ImageView.class);
    this.nextButton = nextView;
    nextView.setOnClickListener(new NextClickListener(fragment));
    View bookmarkView = p2.c_2.b(view, R.id.im_bookmark, "field 'imBookmark' and method 'click'");
    fragment.imBookmark = p2.c_2.a(bookmarkView, R.id.im_bookmark, "field 'imBookmark'", ImageView.class);
    this.bookmarkButton = bookmarkView;
    bookmarkView.setOnClickListener(new BookmarkClickListener(fragment));
    View exitFullscreenView = p2.c_2.b(view, R.id.tv_exit_fullscreen, "field 'tvExitFullScreen' and method 'click'");
    fragment.tvExitFullScreen = p2.c_2.a(exitFullscreenView, R.id.tv_exit_fullscreen, "field 'tvExitFullScreen'", TextView.class);
    this.exitFullscreenButton = exitFullscreenView;
    exitFullscreenView.setOnClickListener(new ExitFullscreenClickListener(fragment));
    fragment.llControl = p2.c_2.b(view, R.id.ll_control, "field 'llControl'");
    fragment.llToolbar = p2.c_2.b(view, R.id.ll_toolbar, "field 'llToolbar'");
    this.closeButton = p2.c_2.b(view, R.id.im_close, "method 'click'");
    this.closeButton.setOnClickListener(new CloseClickListener(fragment));
    this.fullscreenButton = p2.c_2.b(view, R.id.im_fullscreen, "method 'click'");
    this.fullscreenButton.setOnClickListener(new FullscreenClickListener(fragment));
    this.reloadButton = p2.c_2.b(view, R.id.im_reload, "method 'click'");
    this.reloadButton.setOnClickListener(new ReloadClickListener(fragment));
  }
}
