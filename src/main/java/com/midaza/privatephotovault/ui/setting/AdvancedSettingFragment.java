/*
 * Settings screen with two switches, screenshot blocking and intruder selfie, both stored as
 * booleans in PrefsHelper. loadData reads both keys, defaulting to false, sets the switches and
 * applies the screenshot flag to the host window. bindListeners attaches the switch listeners.
 * Tapping the intruder-selfie row opens its screen only while that preference is on. The static
 * enableIntruderSelfie and disableIntruderSelfie change that switch from outside the fragment.
 */
package com.midaza.privatephotovault.ui.setting;

import android.view.View;
import android.view.WindowManager;

import butterknife.BindView;
import butterknife.OnClick;

import app.util.PrefsHelper;

import base.BaseFragment;

import app.scheduler.TemporaryFileSelectCallback;

import com.midaza.privatephotovault.R;
import com.midaza.privatephotovault.ui.BaseActivity;
import com.midaza.privatephotovault.widget.MenuItemInformation;

import app.events.MultiActionCallback;

import intruder.IntruderSelfieAction;

public class AdvancedSettingFragment extends BaseFragment {

    @BindView(R.id.inf_prohibit_screenshort)
    MenuItemInformation infProhibitScreenshort;
    @BindView(R.id.inf_intruder_selfie)
    MenuItemInformation infIntruderSelfie;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_setting_advanced;
    }

    @Override
    public final void createRepository() {
    }

    @Override
    public final void setupTitle() {
        setToolbarTitle(getResources().getString(R.string.advanced));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The drawer stays locked while this screen is visible and is released in onPause.
        setDrawerLocked(true);
    }

    @Override
    public final void onPause() {
        super.onPause();
        setDrawerLocked(false);
    }

    @Override
    public final void loadData() {
        // A key that was never saved reads as false, so both features start off.
        boolean useProhibitScreenshort = PrefsHelper.getBoolean(
                "prohibit screenshort",
                false
        );
        infProhibitScreenshort.setSwChecked(useProhibitScreenshort);
        // Applying the flag here makes the stored setting take effect each time data loads, not
        // only when the switch changes.
        setScreenshotProhibited(useProhibitScreenshort);

        boolean useIntruderSelfie = PrefsHelper.getBoolean(
                "intruder selfie", false);
        infIntruderSelfie.setSwChecked(useIntruderSelfie);
    }

    @Override
    public final void bindListeners() {
        infProhibitScreenshort.setmActionListener(new MultiActionCallback(this));
        infIntruderSelfie.setmActionListener(new TemporaryFileSelectCallback(this));
    }

    @OnClick(R.id.inf_intruder_selfie)
    public void click(View view) {
        switch (view.getId()) {
            case R.id.inf_intruder_selfie:
                // While the preference is off, the tap does nothing.
                if (PrefsHelper.getBoolean("intruder selfie", false)) {
                    navigate(R.id.action_nav_setting_advanced_to_nav_intruder_selfie);
                }
                break;
        }
    }

    /**
     * FLAG_SECURE on the window keeps this screen out of screenshots and the recents preview.
     */
    public final void setScreenshotProhibited(boolean prohibited) {
        if (prohibited) {
            requireActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        } else {
            // Both branches act on the activity's window, so the flag covers the whole activity,
            // not just this fragment.
            requireActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
    }

    public static void enableIntruderSelfie(AdvancedSettingFragment fragment) {
        // Saved first: checking the switch reaches its listener, which must see the feature on.
        PrefsHelper.saveBoolean("intruder selfie", true);
        fragment.infIntruderSelfie.setSwChecked(true);
    }

    public static void disableIntruderSelfie(AdvancedSettingFragment fragment) {
        fragment.infIntruderSelfie.setSwChecked(false);
        // requireActivity throws IllegalStateException when the fragment is detached, and the cast
        // throws when the host is not a BaseActivity; either is caught and printed, and the switch
        // stays unchecked.
        try {
            ((BaseActivity) fragment.requireActivity()).requestPermission(new IntruderSelfieAction(fragment));
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }
}
