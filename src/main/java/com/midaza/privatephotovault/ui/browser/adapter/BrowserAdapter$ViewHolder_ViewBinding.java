package com.midaza.privatephotovault.ui.browser.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.midaza.privatephotovault.R;

import app.binding.BindingUtils;

public class BrowserAdapter$ViewHolder_ViewBinding implements Unbinder
{
    public BrowserAdapter$ViewHolder_ViewBinding(BrowserAdapter.ViewHolder target, View source)
    {
        View view;
        view = BindingUtils.findRequiredView(source, R.id.im_icon, "field 'imIcon'");
        target.imIcon = BindingUtils.castView(view, R.id.im_icon, "field 'imIcon'", ImageView.class);
        view = BindingUtils.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvTitle = BindingUtils.castView(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
        view = BindingUtils.findRequiredView(source, R.id.tv_first, "field 'tvFirst'");
        target.tvFirst = BindingUtils.castView(view, R.id.tv_first, "field 'tvFirst'", TextView.class);
        view = BindingUtils.findRequiredView(source, R.id.ll_image, "field 'llImage'");
        target.llImage = BindingUtils.castView(view, R.id.ll_image, "field 'llImage'", RelativeLayout.class);
    }
}
