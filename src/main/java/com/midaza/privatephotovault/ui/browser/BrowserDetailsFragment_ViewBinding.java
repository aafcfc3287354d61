/*
 * Binds BrowserDetailsFragment's view fields to the inflated layout and wires seven debounced
 * click listeners, each forwarding to the fragment's click method. The constructor fills the
 * fragment's fields; unbind clears them and detaches every listener, so it must run exactly once
 * after construction.
 */
package com.midaza.privatephotovault.ui.browser;

import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.midaza.privatephotovault.R;

public class BrowserDetailsFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; null marks the bindings as already cleared.
   */
  private BrowserDetailsFragment target;
  /**
   * The clickable views are held here so unbind can remove their listeners.
   */
  public View previousButton;
  public View nextButton;
  public View bookmarkButton;
  public View exitFullscreenButton;
  public View closeButton;
  public View fullscreenButton;
  public View reloadButton;

  /**
   * findRequiredView throws when an id is missing from the layout, and castView when the view has
   * another type; the quoted strings name the field or method in that error.
   */
  public BrowserDetailsFragment_ViewBinding(BrowserDetailsFragment fragment, View view) {
    this.target = fragment;
    fragment.mWebView = Utils.castView(Utils.findRequiredView(view, R.id.webview, "field 'mWebView'"), R.id.webview, "field 'mWebView'", WebView.class);
    fragment.mProgressBar = Utils.castView(Utils.findRequiredView(view, R.id.progressbar, "field 'mProgressBar'"), R.id.progressbar, "field 'mProgressBar'", ProgressBar.class);
    fragment.edtAddress = Utils.castView(Utils.findRequiredView(view, R.id.edt_address, "field 'edtAddress'"), R.id.edt_address, "field 'edtAddress'", EditText.class);
    View previousView = Utils.findRequiredView(view, R.id.im_previous, "field 'imPrevious' and method 'click'");
    fragment.imPrevious = Utils.castView(previousView, R.id.im_previous, "field 'imPrevious'", ImageView.class);
    this.previousButton = previousView;
    previousView.setOnClickListener(new PreviousClickListener(fragment));
    View nextView = Utils.findRequiredView(view, R.id.im_next, "field 'imNext' and method 'click'");
    fragment.imNext = Utils.castView(nextView, R.id.im_next, "field 'imNext'", ImageView.class);
    this.nextButton = nextView;
    nextView.setOnClickListener(new NextClickListener(fragment));
    View bookmarkView = Utils.findRequiredView(view, R.id.im_bookmark, "field 'imBookmark' and method 'click'");
    fragment.imBookmark = Utils.castView(bookmarkView, R.id.im_bookmark, "field 'imBookmark'", ImageView.class);
    this.bookmarkButton = bookmarkView;
    bookmarkView.setOnClickListener(new BookmarkClickListener(fragment));
    View exitFullscreenView = Utils.findRequiredView(view, R.id.tv_exit_fullscreen, "field 'tvExitFullScreen' and method 'click'");
    fragment.tvExitFullScreen = Utils.castView(exitFullscreenView, R.id.tv_exit_fullscreen, "field 'tvExitFullScreen'", TextView.class);
    this.exitFullscreenButton = exitFullscreenView;
    exitFullscreenView.setOnClickListener(new ExitFullscreenClickListener(fragment));
    fragment.llControl = Utils.findRequiredView(view, R.id.ll_control, "field 'llControl'");
    fragment.llToolbar = Utils.findRequiredView(view, R.id.ll_toolbar, "field 'llToolbar'");
    // Close, fullscreen and reload have no fragment field and are bound only for clicks.
    this.closeButton = Utils.findRequiredView(view, R.id.im_close, "method 'click'");
    this.closeButton.setOnClickListener(new CloseClickListener(fragment));
    this.fullscreenButton = Utils.findRequiredView(view, R.id.im_fullscreen, "method 'click'");
    this.fullscreenButton.setOnClickListener(new FullscreenClickListener(fragment));
    this.reloadButton = Utils.findRequiredView(view, R.id.im_reload, "method 'click'");
    this.reloadButton.setOnClickListener(new ReloadClickListener(fragment));
  }

  @Override
  public void unbind() {
    BrowserDetailsFragment target = this.target;
    // A second call throws before touching listener fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
    target.mProgressBar = null;
    target.edtAddress = null;
    target.imPrevious = null;
    target.imNext = null;
    target.imBookmark = null;
    target.tvExitFullScreen = null;
    target.llControl = null;
    target.llToolbar = null;

    // Each listener holds the fragment, so removing it drops that reference along with the view
    // fields.
    previousButton.setOnClickListener(null);
    previousButton = null;
    nextButton.setOnClickListener(null);
    nextButton = null;
    bookmarkButton.setOnClickListener(null);
    bookmarkButton = null;
    exitFullscreenButton.setOnClickListener(null);
    exitFullscreenButton = null;
    closeButton.setOnClickListener(null);
    closeButton = null;
    fullscreenButton.setOnClickListener(null);
    fullscreenButton = null;
    reloadButton.setOnClickListener(null);
    reloadButton = null;
  }
}
