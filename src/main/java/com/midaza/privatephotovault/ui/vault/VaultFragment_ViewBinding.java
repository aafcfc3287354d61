/*
 * Binds VaultFragment's view fields to the inflated layout and routes clicks on six toolbar icons
 * to its onClick. The constructor looks up each required view by id, throwing if one is absent or
 * of another class. It keeps the six clickable views so unbind can detach their listeners. unbind
 * nulls every bound field on the fragment, clears those listeners and forgets the target, so a
 * second call throws.
 */
package com.midaza.privatephotovault.ui.vault;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.midaza.privatephotovault.R;

public class VaultFragment_ViewBinding implements Unbinder {

    /**
     * Non-null from construction until unbind; its null value is how unbind detects a repeated
     * call.
     */
    private VaultFragment target;

    public VaultFragment_ViewBinding(final VaultFragment fragment, View view) {
        this.target = fragment;
        // findRequiredView throws if the id is missing from the layout, and castView throws if the
        // view has another class, so the layout and the field types must agree.
        fragment.rcvFolder = Utils.castView(Utils.findRequiredView(view, R.id.rcv_folder, "field 'rcvFolder'"), R.id.rcv_folder, "field 'rcvFolder'", RecyclerView.class);
        fragment.loading = Utils.castView(Utils.findRequiredView(view, R.id.loading, "field 'loading'"), R.id.loading, "field 'loading'", ProgressBar.class);
        // The view is kept in a field as well as on the fragment, so unbind can still reach it
        // after the fragment's fields are nulled.
        createView = Utils.findRequiredView(view, R.id.imv_create, "field 'imvCreate' and method 'onClick'");
        fragment.imvCreate = Utils.castView(createView, R.id.imv_create, "field 'imvCreate'", ImageView.class);
        // A DebouncingOnClickListener ignores further clicks on any debounced view until the main
        // thread has handled the first, so a fast double tap reaches onClick once.
        createView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View v) {
                // All six icons share fragment.onClick, which switches on the view id.
                fragment.onClick(v);
            }
        });
        // Same pattern for the list toggle: stored view, fragment field and debounced listener.
        listView = Utils.findRequiredView(view, R.id.imv_list, "field 'imvList' and method 'onClick'");
        fragment.imvList = Utils.castView(listView, R.id.imv_list, "field 'imvList'", ImageView.class);
        listView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View v) {
                fragment.onClick(v);
            }
        });
        gridView = Utils.findRequiredView(view, R.id.imv_grid, "field 'imvGrid' and method 'onClick'");
        fragment.imvGrid = Utils.castView(gridView, R.id.imv_grid, "field 'imvGrid'", ImageView.class);
        gridView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View v) {
                fragment.onClick(v);
            }
        });
        // Share, info and settings below follow the same three steps as the toggles.
        shareView = Utils.findRequiredView(view, R.id.img_share, "field 'imgShare' and method 'onClick'");
        fragment.imgShare = Utils.castView(shareView, R.id.img_share, "field 'imgShare'", ImageView.class);
        shareView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View v) {
                fragment.onClick(v);
            }
        });
        inforView = Utils.findRequiredView(view, R.id.img_infor, "field 'imgInfor' and method 'onClick'");
        fragment.imgInfor = Utils.castView(inforView, R.id.img_infor, "field 'imgInfor'", ImageView.class);
        inforView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View v) {
                fragment.onClick(v);
            }
        });
        settingsView = Utils.findRequiredView(view, R.id.img_settings, "field 'imgSettings' and method 'onClick'");
        fragment.imgSettings = Utils.castView(settingsView, R.id.img_settings, "field 'imgSettings'", ImageView.class);
        settingsView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View v) {
                fragment.onClick(v);
            }
        });
        // The version text and the five star images are bound without listeners;
        // VaultFragment.updateFolders attaches the star listeners later.
        fragment.tvVersion = Utils.castView(Utils.findRequiredView(view, R.id.tv_version, "field 'tvVersion'"), R.id.tv_version, "field 'tvVersion'", TextView.class);
        fragment.imgRate1 = Utils.castView(Utils.findRequiredView(view, R.id.img_rate1, "field 'imgRate1'"), R.id.img_rate1, "field 'imgRate1'", ImageView.class);
        fragment.imgRate2 = Utils.castView(Utils.findRequiredView(view, R.id.img_rate2, "field 'imgRate2'"), R.id.img_rate2, "field 'imgRate2'", ImageView.class);
        fragment.imgRate3 = Utils.castView(Utils.findRequiredView(view, R.id.img_rate3, "field 'imgRate3'"), R.id.img_rate3, "field 'imgRate3'", ImageView.class);
        fragment.imgRate4 = Utils.castView(Utils.findRequiredView(view, R.id.img_rate4, "field 'imgRate4'"), R.id.img_rate4, "field 'imgRate4'", ImageView.class);
        fragment.imgRate5 = Utils.castView(Utils.findRequiredView(view, R.id.img_rate5, "field 'imgRate5'"), R.id.img_rate5, "field 'imgRate5'", ImageView.class);
    }

    /**
     * Used only by unbind, to remove the listeners set in the constructor.
     */
    public final View createView;
    public final View listView;
    public final View gridView;
    public final View shareView;
    public final View inforView;
    public final View settingsView;

    @Override
    public void unbind() {
        VaultFragment target = this.target;
        // target is cleared before the fields, so even if a later step throws, a repeat call still
        // fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        // From here on, fragment code sees null in these fields; showLoading checks loading for
        // null, while the other shown methods use the fields directly.
        target.rcvFolder = null;
        target.loading = null;
        target.imvCreate = null;
        target.imvList = null;
        target.imvGrid = null;
        target.imgShare = null;
        target.imgInfor = null;
        target.imgSettings = null;
        target.tvVersion = null;
        target.imgRate1 = null;
        target.imgRate2 = null;
        target.imgRate3 = null;
        target.imgRate4 = null;
        target.imgRate5 = null;
        // Clearing the listeners drops the anonymous listeners, which hold the fragment, from the
        // views.
        createView.setOnClickListener(null);
        listView.setOnClickListener(null);
        gridView.setOnClickListener(null);
        shareView.setOnClickListener(null);
        inforView.setOnClickListener(null);
        settingsView.setOnClickListener(null);
    }
}
