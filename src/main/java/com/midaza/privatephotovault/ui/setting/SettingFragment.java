/*
 * Settings screen whose overridden BaseFragment hooks supply the layout id, the toolbar title and
 * the initial data, while SettingFragment_ViewBinding wires every row to click through a
 * debouncing listener. click compares the row's view id and then navigates to a sub-screen, shows
 * the language dialog, creates a camera shortcut, calls FeedbackSender, requests an uninstall,
 * restarts at MainActivity, or runs a cache-clear action on the host activity. The cache row's
 * subtitle shows the size from getCacheSize; initData sets it and cleanCache refreshes it.
 */
package com.midaza.privatephotovault.ui.setting;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.midaza.privatephotovault.MainActivity;
import com.midaza.privatephotovault.R;
import com.midaza.privatephotovault.ui.BaseActivity;
import com.midaza.privatephotovault.widget.MenuItemInformation;

import java.io.File;

import app.util.AppUtils;

import observer.ObserverRegistration;

import app.ui.listener.LanguageDialog;

import feedback.FeedbackSender;

import base.BaseFragment;

public class SettingFragment extends BaseFragment {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Assigned by SettingFragment_ViewBinding, so it must be bound before initData or cleanCache
     * writes the size text into it.
     */
    @BindView(R.id.inf_clear_cache) MenuItemInformation infCleanCache;

    /**
     * Deletes the cache directory tree through AppUtils, then recomputes the size so the row shows
     * what remains.
     */
    public static void cleanCache(SettingFragment fragment) {
        AppUtils.deleteRecursively(fragment.requireActivity().getCacheDir());
        fragment.infCleanCache.setTextSub(AppUtils.formatFileSize(fragment.getCacheSize()));
    }

    // Sums the sizes of the entries directly inside the cache directory.
    public final long getCacheSize() {
        // For top-level files of 1024 and 2048 bytes the total is 3072, which formatFileSize turns
        // into the display text.
        long size = 0;
        for (File file : requireActivity().getCacheDir().listFiles()) {
            size += file.length();
        }
        return size;
    }

    /**
     * Empty; clicks arrive through the listeners that SettingFragment_ViewBinding installs.
     */
    @Override
    public final void initListener() {

    }

    @Override
    public final void onViewCreated(View root, Bundle savedInstanceState) {
        super.onViewCreated(root, savedInstanceState);
    }

    @Override
    public final void initData() {
        this.infCleanCache.setTextSub(AppUtils.formatFileSize(getCacheSize()));
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_setting;
    }

    @Override
    public final void initToolbar() {
        setToolbarTitle(getResources().getString(R.string.settings));
    }

    /**
     * Single entry point for all twelve rows. Because the tests are negated and nested, clear
     * cache, change language and clean memory are handled in the else branches at the bottom.
     */
    @OnClick({R.id.inf_clear_cache, R.id.inf_general, R.id.inf_safe, R.id.inf_disguise_icon, R.id.inf_private_camera, R.id.inf_change_language, R.id.inf_help_translate, R.id.inf_share, R.id.inf_clean_memory, R.id.inf_faq, R.id.inf_uninstall, R.id.inf_advanced})
    public void click(View view) {
        int id = view.getId();
        if (id == R.id.inf_advanced) {
            navigate(com.midaza.privatephotovault.R.id.action_nav_settings_to_nav_setting_advanced);
        } else if (id != R.id.inf_clear_cache) {
            if (id == R.id.inf_general) {
                navigate(com.midaza.privatephotovault.R.id.action_nav_settings_to_nav_setting_general);
            } else if (id != R.id.inf_change_language) {
                if (id == R.id.inf_disguise_icon) {
                    navigate(com.midaza.privatephotovault.R.id.action_nav_settings_to_nav_setting_disguise);
                } else if (id == R.id.inf_safe) {
                    navigate(com.midaza.privatephotovault.R.id.action_nav_settings_to_nav_setting_safe);
                } else if (id == R.id.inf_private_camera) {
                    // Creates a camera shortcut through AppUtils instead of navigating, so the
                    // user stays on this screen.
                    AppUtils.createCameraShortcut(requireActivity());
                } else if (id != R.id.inf_clean_memory) {
                    if (id == R.id.inf_help_translate) {
                        String email = getString(R.string.email_feedback);
                        FeedbackSender.sendEmail(requireActivity(), email, getString(R.string.help_transtalte));
                    } else if (id == R.id.inf_share) {
                        FeedbackSender.shareApp(requireActivity());
                    } else if (id == R.id.inf_uninstall) {
                        // ACTION_DELETE with a package: URI naming this app asks the system to
                        // uninstall it.
                        Intent intent = new Intent("android.intent.action.DELETE");
                        intent.setData(Uri.parse("package:" + requireActivity().getPackageName()));
                        startActivity(intent);
                    }
                } else {
                    // Close every screen and start again from the main screen.
                    requireActivity().finishAffinity();
                    // Started after finishAffinity, so MainActivity is the screen that remains.
                    startActivity(new Intent(requireActivity(), MainActivity.class));
                }
            } else {
                // Shows the language picker and passes this fragment inside the
                // ObserverRegistration.
                new LanguageDialog(requireContext(), new ObserverRegistration(6, this)).show();
            }
        } else {
            // The cast fails if the host is not a BaseActivity. That failure and any exception
            // from runAction are only printed, leaving the screen unchanged.
            try {
                ((BaseActivity) requireActivity()).runAction(new callback.ClearCacheAction(2, this));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
