/*
 * Butter Knife binding that finds the RecyclerView and the SwitchCompat by id in the fragment's
 * root view and stores them in its fields. It throws if either view is missing or has the wrong
 * type. unbind clears both fields and drops the fragment; a second unbind throws
 * IllegalStateException.
 */
package com.midaza.privatephotovault.ui.vault;

import android.view.View;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.midaza.privatephotovault.R;

import butterknife.internal.Utils;

public class SetCoverFragment_ViewBinding implements Unbinder {
    private SetCoverFragment target;

    public SetCoverFragment_ViewBinding(SetCoverFragment target, View source) {
        this.target = target;
        target.rcvImage = Utils.castView(Utils.findRequiredView(source,
                R.id.rcv_image, "field 'rcvImage'"), R.id.rcv_image, "field 'rcvImage'", RecyclerView.class);
        target.swCheck = Utils.castView(Utils.findRequiredView(source,
                R.id.sw_check, "field 'swCheck'"), R.id.sw_check, "field 'swCheck'", SwitchCompat.class);
    }

    @Override
    public void unbind() {
        SetCoverFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.rcvImage = null;
        target.swCheck = null;
    }
}
