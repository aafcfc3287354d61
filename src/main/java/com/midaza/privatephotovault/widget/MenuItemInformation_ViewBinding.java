/*
 * Looks up each of the seven child views that MenuItemInformation binds in its inflated row and
 * stores them in the matching fields, cast to ImageView, TextView or SwitchCompat. This runs
 * inside ButterKnife.bind in the row's constructor, before any attribute is read.
 */
package com.midaza.privatephotovault.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.midaza.privatephotovault.R;

public class MenuItemInformation_ViewBinding implements Unbinder {
    /**
     * findRequiredView throws IllegalStateException, naming the field, when an id is missing, and
     * castView throws when a view has another type. A layout edit that renames or retypes one of
     * these views therefore fails as soon as the row is built.
     */
    public MenuItemInformation_ViewBinding(MenuItemInformation menuItemInformation, View view) {
        menuItemInformation.imIcon = Utils.castView(Utils.findRequiredView(view, R.id.im_icon, "field 'imIcon'"), R.id.im_icon, "field 'imIcon'", ImageView.class);
        menuItemInformation.tvTitle = Utils.castView(Utils.findRequiredView(view, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'", TextView.class);
        menuItemInformation.tvDescription = Utils.castView(Utils.findRequiredView(view, R.id.tv_description, "field 'tvDescription'"), R.id.tv_description, "field 'tvDescription'", TextView.class);
        menuItemInformation.tvSub = Utils.castView(Utils.findRequiredView(view, R.id.tv_sub, "field 'tvSub'"), R.id.tv_sub, "field 'tvSub'", TextView.class);
        menuItemInformation.imSubcription = Utils.castView(Utils.findRequiredView(view, R.id.im_subcription, "field 'imSubcription'"), R.id.im_subcription, "field 'imSubcription'", ImageView.class);
        menuItemInformation.swCheck = Utils.castView(Utils.findRequiredView(view, R.id.sw_check, "field 'swCheck'"), R.id.sw_check, "field 'swCheck'", SwitchCompat.class);
        menuItemInformation.imIconSub = Utils.castView(Utils.findRequiredView(view, R.id.im_icon_sub, "field 'imIconSub'"), R.id.im_icon_sub, "field 'imIconSub'", ImageView.class);
    }

    @Override
    public void unbind() {
    }
}
