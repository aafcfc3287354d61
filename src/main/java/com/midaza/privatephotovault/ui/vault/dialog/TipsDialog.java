/*
 * Shows a tip with Cancel and OK buttons. Both handlers cast listener to TipsCallback, hand a task
 * to callback.host.runAction, and then dismiss callback.dialog. Cancel also stores the
 * "never_show" preference as true.
 */
package com.midaza.privatephotovault.ui.vault.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.midaza.privatephotovault.R;

import app.util.PrefsHelper;

import tips.TipsCallback;
import tips.TipsCancelTask;
import tips.TipsOkTask;

public class TipsDialog extends Dialog {
    @BindView(R.id.tv_title)
    TextView tvTitle;

    /**
     * Must be a TipsCallback by the time a button is clicked, since both handlers cast it.
     */
    public TipsListener listener;

    /**
     * Declares no methods; the handlers use it only as a TipsCallback.
     */
    public interface TipsListener {
    }

    /**
     * Only applies the theme; tvTitle is bound later in onCreate.
     */
    public TipsDialog(Context context) {
        super(context, R.style.Theme_Dialog);
    }


    /**
     * The background is made transparent and the views are bound after setContentView has inflated
     * the layout.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCancelable(true);
        setContentView(R.layout.dialog_tips);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        ButterKnife.bind(this);
    }

    /**
     * The preference is written before the task runs, so it is stored even if runAction throws.
     */
    @OnClick(R.id.tv_cancel)
    public void onCancel() {
        TipsCallback callback = (TipsCallback) listener;
        PrefsHelper.saveBoolean("never_show", true);
        // An exception from runAction is printed and swallowed so the dismiss below still runs.
        try {
            callback.host.runAction(new TipsCancelTask(callback));
        } catch (Exception e) {
            e.printStackTrace();
        }
        callback.dialog.dismiss();
    }

    @OnClick(R.id.tv_ok)
    public void onOK() {
        TipsCallback callback = (TipsCallback) listener;
        try {
            // As in onCancel, a failure is printed and the dialog is still dismissed.
            callback.host.runAction(new TipsOkTask(0, callback));
        } catch (Exception e) {
            e.printStackTrace();
        }
        callback.dialog.dismiss();
    }
}
