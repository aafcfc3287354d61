package com.midaza.privatephotovault.ui.setting;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.midaza.privatephotovault.R;

import p2.c_2;

public class IntruderSelfieFragment_ViewBinding implements Unbinder {
    public IntruderSelfieFragment_ViewBinding(IntruderSelfieFragment target, View source) {
        target.prgLoading = c_2.a(c_2.b(source, R.id.prg_loading, "field 'prgLoading'"), R.id.prg_loading, "field 'prgLoading'", ProgressBar.class);
        target.tvNoData = c_2.a(c_2.b(source, R.id.tv_nodata, "field 'tvNoData'"), R.id.tv_nodata, "field 'tvNoData'", TextView.class);
        target.rcvData = c_2.a(c_2.b(source, R.id.rcv_data, "field 'rcvData'"), R.id.rcv_data, "field 'rcvData'", RecyclerView.class);
    }
}
