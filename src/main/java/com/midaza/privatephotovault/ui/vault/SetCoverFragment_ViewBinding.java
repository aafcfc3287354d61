package com.midaza.privatephotovault.ui.vault;

import android.view.View;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.midaza.privatephotovault.R;

import binding.ButterKnifeUtils;

public class SetCoverFragment_ViewBinding implements Unbinder {
    public SetCoverFragment_ViewBinding(SetCoverFragment target, View source) {
        target.rcvImage = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source,
                R.id.rcv_image, "field 'rcvImage'"), R.id.rcv_image, "field 'rcvImage'", RecyclerView.class);
        target.swCheck = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source,
                R.id.sw_check, "field 'swCheck'"), R.id.sw_check, "field 'swCheck'", SwitchCompat.class);
    }
}
