/*
 * ButterKnife-style binding that looks up three required views by id, casts them and stores them
 * on the fragment; unbind sets them back to null.
 */
package com.midaza.privatephotovault.ui.recycle;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.midaza.privatephotovault.R;

import butterknife.internal.Utils;

public class RecycleBinFragment_ViewBinding implements Unbinder {
    private RecycleBinFragment target;

    public RecycleBinFragment_ViewBinding(RecycleBinFragment target, View source) {
        this.target = target;

        // findRequiredView throws if source lacks the id, and castView throws if the view is not
        // of the requested type.
        target.rcvFile = Utils.castView(Utils.findRequiredView(source, R.id.rcv_file, "field 'rcvFile'"), R.id.rcv_file, "field 'rcvFile'", RecyclerView.class);
        target.loading = Utils.castView(Utils.findRequiredView(source, R.id.loading, "field 'loading'"), R.id.loading, "field 'loading'", ProgressBar.class);
        target.mToolbar = Utils.castView(Utils.findRequiredView(source, R.id.toolbar_frm, "field 'mToolbar'"), R.id.toolbar_frm, "field 'mToolbar'", Toolbar.class);
    }

    @Override
    public void unbind() {
        RecycleBinFragment target = this.target;
        // A second unbind throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rcvFile = null;
        target.loading = null;
        target.mToolbar = null;
    }
}
