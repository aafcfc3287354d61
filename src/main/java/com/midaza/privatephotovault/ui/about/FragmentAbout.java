/*
 * Shows the about screen inside a fragment: initViews fills a version label and a logo,
 * initToolbar sets a title and turns on an options menu, and four clickable rows lead either to an
 * email composer or to an in-app web view. The two bound fields are filled from the layout by the
 * companion binding class. That class also routes clicks on the four rows into onClick. The policy
 * and terms rows share one navigation action and differ only in the link and title strings they
 * put in the bundle.
 */
package com.midaza.privatephotovault.ui.about;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.midaza.privatephotovault.R;
import com.makeramen.roundedimageview.RoundedImageView;

import app.util.PrefsHelper;

import app.util.VaultConstants;

import app.ads.RateDialogHelper;

import feedback.FeedbackSender;

import base.BaseFragment;

public class FragmentAbout extends BaseFragment {
    @BindView(R.id.im_logo)
    RoundedImageView imLogo;
    @BindView(R.id.tv_version_name)
    TextView tvVersionName;
    @Override
    public final int getLayoutId() {
        return R.layout.fragment_about;
    }

    @Override
    public final void initViews() {
        // The version shown is this literal string, formatted through the txt_v resource.
        String versionName = "1.1.0";
        tvVersionName.setText(getString(R.string.txt_v,versionName));
        // With no saved value the index is 0, the first alias; any stored value must lie within
        // iconAliases or the lookup throws.
        int iconHome = PrefsHelper.getInt("icon home application", 0);
        imLogo.setImageResource(VaultConstants.iconAliases[iconHome].iconRes);
    }

    @Override
    public final void initToolbar() {
        enableOptionsMenu();
        setToolbarTitle(getString(R.string.menu_about));
    }

    @Override
    public final void initData() {

    }

    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        menuInflater.inflate(R.menu.menu_about, menu);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        // Only the like action is consumed; returning false for any other item lets the host or
        // other fragments handle it.
        if(menuItem.getItemId() == R.id.action_like){
            RateDialogHelper.showRateDialogIfOnline(requireActivity(), false);
            return true;
        }else {
            return  false;
        }
    }

    /**
     * One handler serves every bound row, and it branches on view id.
     */
    @OnClick({R.id.inf_feedback, R.id.inf_help_translate, R.id.inf_policy, R.id.inf_term_service})
    public void onClick(View v) {
        FragmentActivity activity = null;
        String email = "";
        switch (v.getId()){
            case R.id.inf_feedback:
                activity = requireActivity();
                email = getString(R.string.email_feedback);
                FeedbackSender.sendEmail(activity, email, getString(R.string.feed_back));
                break;
            case R.id.inf_policy:
                String link = getString(R.string.link_policy);
                String title = getString(R.string.privacy_policy);

                Bundle bundle = new Bundle();
                bundle.putString("link data",link);
                bundle.putString("title",title);

                // The terms case below uses this same destination and the same two bundle keys,
                // link data and title.
                navigate(R.id.action_nav_about_to_nav_webview_information,bundle);
                break;
            case R.id.inf_term_service:
                Bundle terms = new Bundle();
                terms.putString("link data", getString(R.string.link_term_service));
                terms.putString("title", getString(R.string.terms_of_service));
                navigate(R.id.action_nav_about_to_nav_webview_information, terms);
                break;
            // Same address as the feedback row; only the subject string differs.
            case R.id.inf_help_translate:
                activity = requireActivity();
                email = getString(R.string.email_feedback);
                FeedbackSender.sendEmail(activity, email, getString(R.string.help_transtalte));
                break;
        }
    }
}
