/*
 * Finds the required rd view in source and casts it to RadioButton, which fails if the view is
 * missing or of another type. The constructor then throws NullPointerException through throw null,
 * and unbind clears nothing.
 */
package com.midaza.privatephotovault.ui.vault.adapter;

import android.view.View;
import android.widget.RadioButton;

import butterknife.Unbinder;

import com.midaza.privatephotovault.R;

import butterknife.internal.Utils;

public class SortAdapter$ListViewHolder_ViewBinding implements Unbinder {
  public SortAdapter$ListViewHolder_ViewBinding(SortAdapter$ListViewHolder target, View source) {
    RadioButton rd = Utils.castView(Utils.findRequiredView(source, R.id.rd, "field 'rd'"), R.id.rd, "field 'rd'", RadioButton.class);
    throw null;
  }

  @Override
  public void unbind() {
  }
}
