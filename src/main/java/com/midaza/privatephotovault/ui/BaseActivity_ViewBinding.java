/*
 * Sets BaseActivity's mToolbar from the root view and nulls it on unbind. The lookup uses
 * findViewById instead of a required lookup, so a layout without a toolbar leaves the field null,
 * which BaseActivity checks before using it. A second unbind throws IllegalStateException.
 */
package com.midaza.privatephotovault.ui;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.midaza.privatephotovault.R;

public class BaseActivity_ViewBinding implements Unbinder {
  private BaseActivity target;

  public BaseActivity_ViewBinding(final BaseActivity target, final View source) {
    this.target = target;
    View view = source;
    target.mToolbar = Utils.castView(view.findViewById(R.id.toolbar), R.id.toolbar, "field 'mToolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    BaseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
  }
}
