/*
 * Looks up the fragment's progress bar, no-data label and RecyclerView in the inflated view and
 * assigns them to its fields; unbind nulls them again. findRequiredView fails when an id is
 * missing and castView fails on a wrong type, so the layout must hold all three views with these
 * classes. unbind works once; a second call throws because target is already null.
 */
package com.midaza.privatephotovault.ui.setting;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.midaza.privatephotovault.R;

import butterknife.internal.Utils;

public class IntruderSelfieFragment_ViewBinding implements Unbinder {
    private IntruderSelfieFragment target;

    public IntruderSelfieFragment_ViewBinding(IntruderSelfieFragment target, View source) {
        this.target = target;
        target.prgLoading = Utils.castView(Utils.findRequiredView(source, R.id.prg_loading, "field 'prgLoading'"), R.id.prg_loading, "field 'prgLoading'", ProgressBar.class);
        target.tvNoData = Utils.castView(Utils.findRequiredView(source, R.id.tv_nodata, "field 'tvNoData'"), R.id.tv_nodata, "field 'tvNoData'", TextView.class);
        target.rcvData = Utils.castView(Utils.findRequiredView(source, R.id.rcv_data, "field 'rcvData'"), R.id.rcv_data, "field 'rcvData'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        IntruderSelfieFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.prgLoading = null;
        target.tvNoData = null;
        target.rcvData = null;
    }
}
