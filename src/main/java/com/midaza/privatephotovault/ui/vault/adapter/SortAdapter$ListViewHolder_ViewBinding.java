package com.midaza.privatephotovault.ui.vault.adapter;

import android.view.View;
import android.widget.RadioButton;

import butterknife.Unbinder;

import com.midaza.privatephotovault.R;

import binding.ButterKnifeUtils;

public class SortAdapter$ListViewHolder_ViewBinding implements Unbinder {
  public SortAdapter$ListViewHolder_ViewBinding(SortAdapter$ListViewHolder target, View source) {
    RadioButton rd = ButterKnifeUtils.castView(ButterKnifeUtils.findView(source, R.id.rd, "field 'rd'"), R.id.rd, "field 'rd'", RadioButton.class);
    throw null;
  }
}
