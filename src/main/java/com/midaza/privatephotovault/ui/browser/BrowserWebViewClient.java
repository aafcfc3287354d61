package com.midaza.privatephotovault.ui.browser;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.text.TextUtils;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.URLUtil;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import androidx.lifecycle.MutableLiveData;

import com.midaza.privatephotovault.R;

import app.data.SearchEngine;

import database.LocalDatabase;

import app.events.MediaQueryLoader;
import app.events.QuestionsSaveTask;

import app.scheduler.DispatchCallback;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.net.URISyntaxException;
import java.util.ArrayList;

public final class BrowserWebViewClient extends WebViewClient {
  public final BrowserDetailsFragment fragment;

  public BrowserWebViewClient(BrowserDetailsFragment fragment) {
    super();
    this.fragment = fragment;
  }

  @Override
  public boolean shouldOverrideUrlLoading(WebView view, String url) {
    if (url.startsWith("intent://")) {
      try {
        Context context = view.getContext();
        Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);

        if (intent != null) {
          view.stopLoading();

          // Web content may only start browsable activities, never a chosen component
          intent.addCategory(Intent.CATEGORY_BROWSABLE);
          intent.setComponent(null);
          intent.setSelector(null);

          PackageManager packageManager = context.getPackageManager();
          ResolveInfo info = packageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);
          if (info != null) {
            context.startActivity(intent);
          } else {
            String fallbackUrl = intent.getStringExtra("browser_fallback_url");
            // Only a web page may stand in for the missing app
            if (URLUtil.isNetworkUrl(fallbackUrl)) view.loadUrl(fallbackUrl);
          }
          // True stops the WebView from loading the intent url, whether or not an activity was
          // found.
          return true;
        }
      } catch (URISyntaxException e) {}
    }

    return false;
  }

  @Override
  public void onPageStarted(WebView view, String url, Bitmap favicon) {
    super.onPageStarted(view, url, favicon);

    if (fragment.mProgressBar != null) {
      fragment.mProgressBar.setVisibility(View.VISIBLE);
    }

    // The star shows whether this url is saved in the browser table.
    LocalDatabase database = fragment.viewModel.repository.localDatabase;
    // The subscription is kept in the fragment's disposables; the three callbacks take the result,
    // an error and completion.
    fragment.disposables.add(database.getBrowser(url)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new DispatchCallback(3, this), new QuestionsSaveTask(1),
                    new MediaQueryLoader(2, this)));

    // Own history of visited urls, used by the next button
    ArrayList<String> history = fragment.history;
    // Appends only when the list is empty or the index sits on its last entry, i.e. a forward
    // navigation from the newest page.
    if (history.isEmpty() || fragment.historyIndex == history.size() - 1) {
      history.add(url);
    }

    ++fragment.historyIndex;

    // A new url opened from an earlier entry drops the forward entries: with [A, B] at index 0,
    // opening C removes B and leaves [A, C].
    if (!history.get(fragment.historyIndex).equals(url)) {
      for (int i = history.size() - 1; i >= fragment.historyIndex; --i) {
        history.remove(i);
      }

      history.add(url);
    }

    ImageView imNext = fragment.imNext;
    // Forward is enabled only while entries lie beyond the index; otherwise it is dimmed to 0.1
    // alpha.
    imNext.setAlpha(fragment.historyIndex < history.size() - 1 ? 0.5F : 0.1F);
    imNext.setEnabled(fragment.historyIndex < history.size() - 1);

  }

  @Override
  public void onPageFinished(WebView view, String url) {
    super.onPageFinished(view, url);

    if (fragment.mProgressBar != null) {
      fragment.mProgressBar.setVisibility(View.GONE);
    }

    fragment.imPrevious.setAlpha(fragment.mWebView.canGoBack() ? 0.5F : 0.1F);
    fragment.imPrevious.setEnabled(fragment.mWebView.canGoBack());

    MutableLiveData<SearchEngine> liveData = fragment.viewModel.browserData;
    String title = view.getTitle();
    String bookmarkTitle = "";

    if (!TextUtils.isEmpty(title)) {
      bookmarkTitle = title.replace("https://", "").replace("https://www.", "").replace("http://", "")
              .replace("http://www.", "").replace("www.", "");
    }

    // A new value refreshes the address box through the fragment's observer and is what the
    // bookmark button later inserts.
    liveData.setValue(new SearchEngine(url, bookmarkTitle, null));
  }

  @Override
  public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
    super.onReceivedSslError(view, handler, error);
  }

  /**
   * Sets the filled star and the flag that blocks another insert from the bookmark button.
   */
  public static void showBookmarked(BrowserWebViewClient client) {
    client.fragment.imBookmark.setImageResource(R.drawable.ic_dark_star_select);
    client.fragment.bookmarked = true;
  }

  public static void showUnbookmarked(BrowserWebViewClient client) {
    client.fragment.imBookmark.setImageResource(R.drawable.ic_dark_star_unselect);
    client.fragment.bookmarked = false;
  }
}
