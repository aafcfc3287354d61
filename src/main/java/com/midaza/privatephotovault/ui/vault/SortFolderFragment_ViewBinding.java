/*
 * Butter Knife binding that finds the folder RecyclerView and the ProgressBar by id in the
 * fragment's root view and stores them in its fields. It throws if either view is missing or has
 * the wrong type. unbind clears both fields and drops the fragment; a second unbind throws
 * IllegalStateException.
 */
package com.midaza.privatephotovault.ui.vault;

import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.midaza.privatephotovault.R;

import butterknife.internal.Utils;

public class SortFolderFragment_ViewBinding implements Unbinder {
    private SortFolderFragment target;

    public SortFolderFragment_ViewBinding(SortFolderFragment target, View source) {
        this.target = target;
        target.rcvFolder = Utils.castView(Utils.findRequiredView(source,
                R.id.rcv_folder, "field 'rcvFolder'"), R.id.rcv_folder, "field 'rcvFolder'", RecyclerView.class);
        target.loading = Utils.castView(Utils.findRequiredView(source,
                R.id.loading, "field 'loading'"), R.id.loading, "field 'loading'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        SortFolderFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.rcvFolder = null;
        target.loading = null;
    }
}
