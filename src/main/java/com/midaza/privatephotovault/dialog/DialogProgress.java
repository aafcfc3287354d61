/*
 * Dialog showing the progress of a batch as a circular indicator, a current/total count and a
 * percentage, then switching to a done state through showSuccess. updateProgress may run before or
 * after the views are bound: it always stores the numbers, and onCreate replays the stored pair
 * once ButterKnife has bound the views. The cancel view reports to the listener whether progress
 * reached its maximum.
 */
package com.midaza.privatephotovault.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.midaza.privatephotovault.R;
import com.midaza.privatephotovault.widget.circularprogressindicator.CircularProgressIndicator;

import java.text.DecimalFormat;

public class DialogProgress extends Dialog {

    public final Context context;
    public final OnResultListener listener;
    /**
     * Clamped to maxProgress by updateProgress and compared with it in click to report completion.
     */
    public int currentProgress;
    public int maxProgress;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_progress);

        setCancelable(true);
        ButterKnife.bind(this);
        mProgressIndicator.setMaxProgress(maxProgress);
        updateProgress(currentProgress, maxProgress);
    }

    @BindView(R.id.progress)
    CircularProgressIndicator mProgressIndicator;
    @BindView(R.id.tv_progress)
    TextView tvProgress;
    @BindView(R.id.tv_percent)
    TextView tvPercent;

    public DialogProgress(Context context, OnResultListener listener) {
        super(context);
        this.listener = listener;
        this.context = context;
    }

    public interface OnResultListener {
        void onResult(boolean value);
    }

    public void showSuccess(String title, String path) {
        YoYo.with(Techniques.FadeOut).duration(500).playOn(tvPercent);
        YoYo.with(Techniques.FadeOut).duration(500).playOn(mProgressIndicator);
        YoYo.with(Techniques.FadeIn).duration(500).playOn(imDone);
        tvCancel.setText(getContext().getString(R.string.ok));
        tvTitle.setText(title + " " + context.getResources().getString(R.string.file_title));
        // The format string receives maxProgress and then path, in that order.
        String result = String.format(context.getString(R.string.file_hidden_success), maxProgress, path);
        tvContent.setText("" + result);
        tvProgress.setVisibility(View.GONE);
    }

    public void updateProgress(int current, int total) {
        this.currentProgress = current;
        this.maxProgress = total;
        // Example: updateProgress(12, 10) stores 10 of 10, so the dialog reads 10/10 and 100.
        if (current > total) {
            currentProgress = total;
        }
        // Before onCreate binds the views, these fields are null; the values stay stored and are
        // shown by onCreate.
        if (tvProgress == null || tvPercent == null || mProgressIndicator == null)
            return;
        tvProgress.setText(currentProgress + "/" + total);
        mProgressIndicator.setMaxProgress(total);
        mProgressIndicator.setCurrentProgress(currentProgress);
        // A zero total would make the ratio NaN, so in that case the percent text is left
        // unchanged.
        if (total != 0) {
            float progress = (1.0F * currentProgress / total);
            // The ## pattern drops the fraction with half-even rounding: 1 of 8 gives 12.5, shown
            // as 12.
            DecimalFormat df = new DecimalFormat("##");
            tvPercent.setText(df.format(progress * 100) + getContext().getString(R.string.txt_percent));
        }
    }

    @BindView(R.id.im_done)
    ImageView imDone;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_content)
    TextView tvContent;

    @OnClick(R.id.tv_cancel)
    public void click() {
        // Without a listener, the click neither reports a result nor dismisses the dialog.
        if (listener != null) {
            listener.onResult(currentProgress == maxProgress);
            dismiss();
        }
    }
}
