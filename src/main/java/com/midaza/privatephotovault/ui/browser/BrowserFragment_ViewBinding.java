/*
 * Binds the fragment's RecyclerView and search component by id when constructed, and nulls both
 * fields on unbind. findRequiredView fails with an exception if the layout lacks either id. unbind
 * clears the target first, so a second call throws IllegalStateException instead of touching a
 * fragment already released.
 */
package com.midaza.privatephotovault.ui.browser;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.midaza.privatephotovault.R;
import com.midaza.privatephotovault.widget.SearchViewComponent;

public class BrowserFragment_ViewBinding implements Unbinder {
  private BrowserFragment target;

  public BrowserFragment_ViewBinding(BrowserFragment target, View view) {
    this.target = target;
    target.rcvBrowser = Utils.castView(Utils.findRequiredView(view, R.id.rcv_browser, "field 'rcvBrowser'"), R.id.rcv_browser, "field 'rcvBrowser'", RecyclerView.class);
    target.mSearchViewComponent = Utils.castView(Utils.findRequiredView(view, R.id.searchViewComponent, "field 'mSearchViewComponent'"), R.id.searchViewComponent, "field 'mSearchViewComponent'", SearchViewComponent.class);
  }

  @Override
  public void unbind() {
    BrowserFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcvBrowser = null;
    target.mSearchViewComponent = null;
  }
}
