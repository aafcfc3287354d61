package com.midaza.privatephotovault.ui.vault;

import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.midaza.privatephotovault.R;

import binding.ButterKnifeUtils;

public class SortFolderFragment_ViewBinding implements Unbinder {
    public SortFolderFragment_ViewBinding(SortFolderFragment target, View source) {
        target.rcvFolder = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source,
                R.id.rcv_folder, "field 'rcvFolder'"), R.id.rcv_folder, "field 'rcvFolder'", RecyclerView.class);
        target.loading = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source,
                R.id.loading, "field 'loading'"), R.id.loading, "field 'loading'", ProgressBar.class);
    }
}
