/*
 * Yes/no dialog for clearing a cache that shows an optional title from ClearCacheParams and
 * reports the user's choice to the params' listener. The tv_cancel and tv_ok clicks reach onCancel
 * and onOK through ConfirmClearCacheDialog_ViewBinding. Both buttons call the listener before
 * dismissing. With no params or no listener, a tap neither reports anything nor closes the dialog.
 */
package com.midaza.privatephotovault.ui.vault.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Window;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.midaza.privatephotovault.R;

public class ConfirmClearCacheDialog extends Dialog{

    public final ClearCacheParams params;

    public ConfirmClearCacheDialog(FragmentActivity context,
                                   ClearCacheParams params) {
        super(context, R.style.Theme_Dialog);
        this.params = params;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // custom layout
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCancelable(true);
        setContentView(R.layout.dialog_confirm_clear_cache);
        // Binding must follow setContentView, because the views are looked up in the layout just
        // set.
        ButterKnife.bind(this);

        // background transparent
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // A null or empty title leaves the title the layout defines.
        if (params != null) {
            if (! TextUtils.isEmpty(params.title)) {
                tvTitle.setText(params.title);
            }
        }
    }

    /**
     * The listener runs first, so it still sees the dialog showing.
     */
    @OnClick(R.id.tv_cancel) public void onCancel() {
        if (params != null) {
            if (params.listener != null) {
                params.listener.onCancel();
                ConfirmClearCacheDialog.this.dismiss();
            }
        }
    }

    @OnClick(R.id.tv_ok) public void onOK() {
        if (params != null) {
            if (params.listener != null) {
                params.listener.onConfirm();
                ConfirmClearCacheDialog.this.dismiss();
            }
        }
    }

    @BindView(R.id.tv_title) TextView tvTitle;

    /**
     * Settings filled in by the caller; either field may stay null. title is read only in
     * onCreate.
     */
    public static final class ClearCacheParams {
        public interface ClearCacheListener {
            void onCancel();
            void onConfirm();
        }

        public String title;
        public ClearCacheListener listener;
    }
}
