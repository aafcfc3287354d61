package com.midaza.privatephotovault.ui.browser;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.midaza.privatephotovault.R;
import com.midaza.privatephotovault.widget.SearchViewComponent;

public class BrowserFragment_ViewBinding implements Unbinder {
  public BrowserFragment_ViewBinding(BrowserFragment target, View view) {
    target.rcvBrowser = p2.c_2.a(p2.c_2.b(view, R.id.rcv_browser, "field 'rcvBrowser'"), R.id.rcv_browser, "field 'rcvBrowser'", RecyclerView.class);
    target.mSearchViewComponent = p2.c_2.a(p2.c_2.b(view, R.id.searchViewComponent, "field 'mSearchViewComponent'"), R.id.searchViewComponent, "field 'mSearchViewComponent'", SearchViewComponent.class);
  }
}
