/*
 * Wires FragmentAbout to its inflated layout. The constructor looks up the version label and logo
 * by id and stores them in the fragment's fields. It then attaches one click listener to each of
 * the four rows, and each listener forwards to the fragment's onClick. The four row views are kept
 * in fields, and unbind has no body.
 */
package com.midaza.privatephotovault.ui.about;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.midaza.privatephotovault.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class FragmentAbout_ViewBinding implements Unbinder {
  public final View feedbackView;
  public final View helpTranslateView;
  public final View policyView;
  public final View termServiceView;

  public FragmentAbout_ViewBinding(final FragmentAbout target, View source) {
    // findRequiredView throws if the id is missing from source, and castView throws if the view is
    // not the expected type; both name the field in the message.
    target.tvVersionName = Utils.castView(Utils.findRequiredView(source, R.id.tv_version_name, "field 'tvVersionName'"), R.id.tv_version_name, "field 'tvVersionName'", TextView.class);
    target.imLogo = Utils.castView(Utils.findRequiredView(source, R.id.im_logo, "field 'imLogo'"), R.id.im_logo, "field 'imLogo'", RoundedImageView.class);
    feedbackView = Utils.findRequiredView(source, R.id.inf_feedback, "method 'onClick'");
    // ButterKnife's debouncing listener ignores further clicks until the first one has been
    // handled, so a double tap reaches onClick once.
    feedbackView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View v) {
        target.onClick(v);
      }
    });
    helpTranslateView = Utils.findRequiredView(source, R.id.inf_help_translate, "method 'onClick'");
    helpTranslateView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View v) {
        target.onClick(v);
      }
    });
    policyView = Utils.findRequiredView(source, R.id.inf_policy, "method 'onClick'");
    policyView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View v) {
        target.onClick(v);
      }
    });
    termServiceView = Utils.findRequiredView(source, R.id.inf_term_service, "method 'onClick'");
    termServiceView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
  }
}
