/*
 * A settings-style row that inflates its own layout, binds its child views and fills them from XML
 * attributes: title, description, sub text, icon, secondary icon, a subscription badge and a
 * switch. The description, sub text and both icons are set to VISIBLE only when an attribute or
 * setter supplies content, and no code here hides them again. Only the badge and the switch get an
 * explicit visibility in both directions, chosen from boolean attributes. Switch changes go to a
 * CheckedChangeListener built with this row, and callers set mActionListener through
 * setmActionListener.
 */
package com.midaza.privatephotovault.widget;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.midaza.privatephotovault.R;

import listeners.CheckedChangeListener;

public class MenuItemInformation extends LinearLayout {
    @BindView(R.id.im_icon)
    ImageView imIcon;
    @BindView(R.id.im_icon_sub)
    ImageView imIconSub;
    @BindView(R.id.im_subcription)
    ImageView imSubcription;
    public ActionListener mActionListener;
    @BindView(R.id.sw_check)
    SwitchCompat swCheck;
    @BindView(R.id.tv_description)
    TextView tvDescription;
    @BindView(R.id.tv_sub)
    TextView tvSub;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    public interface ActionListener {
        void onItemChecked(boolean checked);
    }

    public MenuItemInformation(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // Inflating with this as the root attaches the layout's views to the row, and bind then
        // fills the @BindView fields; every field use below depends on this step.
        ButterKnife.bind(LayoutInflater.from(context).inflate(R.layout.layout_menu_item_information, this), this);
        Resources.Theme theme = getContext().getTheme();
        int[] attrs = R.styleable.MenuItemInformation;
        // With both defaults at 0, values come only from the XML attributes and the theme; the
        // TypedArray is recycled once the last value has been read.
        TypedArray attributes = theme.obtainStyledAttributes(attributeSet, attrs, 0, 0);
        String title = attributes.getString(R.styleable.MenuItemInformation_miTitle);
        // A null or empty title keeps whatever text tvTitle already has, and unlike the other
        // texts its visibility is never changed.
        if (!TextUtils.isEmpty(title)) {
            this.tvTitle.setText(title);
        }
        String description = attributes.getString(R.styleable.MenuItemInformation_miDescription);
        if (!TextUtils.isEmpty(description)) {
            this.tvDescription.setText(description);
            this.tvDescription.setVisibility(View.VISIBLE);
        }
        String subText = attributes.getString(R.styleable.MenuItemInformation_miSubText);
        if (!TextUtils.isEmpty(subText)) {
            this.tvSub.setText(subText);
            this.tvSub.setVisibility(View.VISIBLE);
        }
        // getDrawable returns null when the attribute is unset, so the icon is left untouched.
        Drawable icon = attributes.getDrawable(R.styleable.MenuItemInformation_miIcon);
        if (icon != null) {
            this.imIcon.setImageDrawable(icon);
            this.imIcon.setVisibility(View.VISIBLE);
        }
        Drawable iconSub = attributes.getDrawable(R.styleable.MenuItemInformation_miIconSub);
        if (iconSub != null) {
            this.imIconSub.setImageDrawable(iconSub);
            this.imIconSub.setVisibility(View.VISIBLE);
        }
        // The badge shows only when miHideSubscription is explicitly false; left unset it stays hidden.
        this.imSubcription.setVisibility(attributes.getBoolean(R.styleable.MenuItemInformation_miHideSubscription, true) ? View.GONE : View.VISIBLE);
        // The switch shows only when miShowSwitch is true; left unset it stays hidden.
        this.swCheck.setVisibility(!attributes.getBoolean(R.styleable.MenuItemInformation_miShowSwitch, false) ? View.GONE : View.VISIBLE);
        attributes.recycle();
        // Because it is attached in the constructor, later setSwChecked calls also reach this
        // listener, since a switch notifies it whenever its checked state actually changes.
        this.swCheck.setOnCheckedChangeListener(new CheckedChangeListener(1, this));
    }

    /**
     * Null or empty input is ignored, so this cannot clear or hide a description that is already
     * shown.
     */
    public void setDescription(String description) {
        if (!TextUtils.isEmpty(description)) {
            this.tvDescription.setText(description);
            this.tvDescription.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Unlike the text setters, this always makes the icon visible, whatever resId is.
     */
    public void setIconSub(int resId) {
        this.imIconSub.setImageResource(resId);
        this.imIconSub.setVisibility(View.VISIBLE);
    }

    public void setItemEnable(boolean enabled) {
        setEnabled(enabled);
        // A disabled row is drawn at 30% opacity; the switch is disabled separately because
        // setEnabled on a layout does not reach its children.
        setAlpha(enabled ? 1.0f : 0.3f);
        this.swCheck.setEnabled(enabled);
    }

    public void setSwChecked(boolean checked) {
        this.swCheck.setChecked(checked);
    }

    public void setTextSub(String text) {
        if (!TextUtils.isEmpty(text)) {
            this.tvSub.setText(text);
            this.tvSub.setVisibility(View.VISIBLE);
        }
    }

    public void setmActionListener(ActionListener actionListener) {
        this.mActionListener = actionListener;
    }
}
