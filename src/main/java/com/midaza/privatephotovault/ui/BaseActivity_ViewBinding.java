package com.midaza.privatephotovault.ui;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.midaza.privatephotovault.R;

import p2.c_2;

public class BaseActivity_ViewBinding implements Unbinder {

  public BaseActivity_ViewBinding(final BaseActivity target, final View source) {
    View view = source;
    // The toolbar is looked up by id only. Every use of mToolbar in BaseActivity checks it for
    // null.
    target.mToolbar = c_2.a(view.findViewById(R.id.toolbar), R.id.toolbar, "field 'mToolbar'", Toolbar.class);
  }
}
