/*
 * Connects a BrowserAdapter.ViewHolder's four view fields to the views inside one row, and clears
 * them again. The constructor finds each view by id in the source view and casts it to the field's
 * type. unbind nulls those fields. It can run only once per binding, because it clears its own
 * target first and throws on a second call.
 */
package com.midaza.privatephotovault.ui.browser.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.midaza.privatephotovault.R;

import butterknife.internal.Utils;

public class BrowserAdapter$ViewHolder_ViewBinding implements Unbinder
{
    private BrowserAdapter.ViewHolder target;

    public BrowserAdapter$ViewHolder_ViewBinding(BrowserAdapter.ViewHolder target, View source)
    {
        this.target = target;

        View view;
        // findRequiredView and castView fail if the id is missing or the view has another type.
        // The quoted text only names the field in that failure's message.
        view = Utils.findRequiredView(source, R.id.im_icon, "field 'imIcon'");
        target.imIcon = Utils.castView(view, R.id.im_icon, "field 'imIcon'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvTitle = Utils.castView(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_first, "field 'tvFirst'");
        target.tvFirst = Utils.castView(view, R.id.tv_first, "field 'tvFirst'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_image, "field 'llImage'");
        target.llImage = Utils.castView(view, R.id.ll_image, "field 'llImage'", RelativeLayout.class);
    }

    @Override
    public void unbind()
    {
        BrowserAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imIcon = null;
        target.tvTitle = null;
        target.tvFirst = null;
        target.llImage = null;
    }
}
