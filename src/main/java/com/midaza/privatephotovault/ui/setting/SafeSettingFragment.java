/*
 * Shows two stored preference choices, the screen-off action and the temporary-file option, and
 * offers navigation to the change-unlock and recovery-question screens. For the two preferences,
 * click fills a DialogSelectItem from a VaultConstants option array and the current PrefsHelper
 * value; for the other two rows it picks a navigation action. The dialog's lambda saves the chosen
 * Tag id and updates the row through the static helpers. loadData reads the same preference keys
 * at start, so the key strings must match exactly across click, the helpers and loadData. The
 * navigation drawer is locked while the fragment is resumed.
 */
package com.midaza.privatephotovault.ui.setting;

import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.midaza.privatephotovault.R;
import com.midaza.privatephotovault.dialog.DialogSelectItem;
import com.midaza.privatephotovault.widget.MenuItemInformation;

import app.util.PrefsHelper;
import app.util.VaultConstants;

import app.model.Tag;

import base.BaseFragment;

public class SafeSettingFragment extends BaseFragment {

    @BindView(R.id.inf_screen_off)
    MenuItemInformation infScreenOffAction;
    @BindView(R.id.inf_temporary_file)
    MenuItemInformation infTemporaryFile;

    @Override
    public final void onResume() {
        super.onResume();
        // onPause unlocks it again, so the lock lasts only while this screen is in front.
        setDrawerLocked(true);
    }

    @Override
    public final void onPause() {
        super.onPause();
        setDrawerLocked(false);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_setting_safe;
    }

    @Override
    public final void setupToolbar() {
        setToolbarTitle(getResources().getString(R.string.safe));
    }

    @Override
    public final void initRepository() {

    }

    @OnClick({R.id.inf_screen_off, R.id.inf_temporary_file, R.id.inf_change_unlock_pin, R.id.inf_password_question})
    public void click(View v) {

        int action = 0;

        DialogSelectItem.SelectOptions options = new DialogSelectItem.SelectOptions();
        // A listener that is non-null later marks a dialog case; it stays null for the navigation
        // cases, which go on to navigate(action).
        DialogSelectItem.SelectOptions.OnItemSelectedListener listener = null;

        switch (v.getId()) {

            case R.id.inf_change_unlock_pin:
                action = R.id.action_nav_settings_safe_to_nav_change_unlock;
                break;

            case R.id.inf_password_question:
                action = R.id.action_nav_settings_safe_to_nav_recovery_question;
                break;

            case R.id.inf_temporary_file:
                options.title = getString(R.string.temporary_file);
                options.items = VaultConstants.lockOptions;
                // With nothing stored, the first lock option is preselected.
                int defaultCode = options.items[0].id;
                options.selectedId = PrefsHelper.getInt("temporary file deletetion time", defaultCode);
                listener = option -> showTemporaryFileTime(SafeSettingFragment.this, option);
                break;

            case R.id.inf_screen_off:
                options.title = getString(R.string.screen_off_action);
                options.items = VaultConstants.backOptions;

                options.selectedId = PrefsHelper.getInt("screen off action", options.items[1].id);
                listener = option -> showScreenOffAction(SafeSettingFragment.this, option);
                break;

            default:
                // Unknown ids return here, so navigate is never called with the zero action.
                return;
        }

        if (listener != null) {
            options.listener = listener;
            DialogSelectItem dialog = options.createDialog(requireContext());
            dialog.show();
            return;
        }

        navigate(action);
    }

    public static void showScreenOffAction(SafeSettingFragment fragment, Tag option) {
        if (option != null) {
            PrefsHelper.saveInt("screen off action", option.id);
            fragment.infScreenOffAction.setTextSub(option.label);
        }
    }

    public static void showTemporaryFileTime(SafeSettingFragment fragment, Tag option) {
        if (option != null) {
            PrefsHelper.saveInt("temporary file deletetion time", option.id);
            // Id 0 shows the locked text and any other id shows the exiting text; loadData applies
            // the same rule, and the two must stay in step.
            fragment.infTemporaryFile.setDescription(fragment.getString(option.id == 0 ? R.string.temporary_file_locked : R.string.temporary_file_exiting));
        }
    }

    @Override
    public final void loadData() {
        int defaultCode = VaultConstants.pressOptions[1].id;
        int code = PrefsHelper.getInt("screen off action", defaultCode);
        // The stored code is used as an index into backOptions, so saved ids must equal their
        // positions in that array.
        infScreenOffAction.setTextSub(VaultConstants.backOptions[code].label);

        defaultCode = VaultConstants.lockOptions[0].id;

        code = PrefsHelper.getInt("temporary file deletetion time", defaultCode);

        int resId = (code == 0) ? R.string.temporary_file_locked : R.string.temporary_file_exiting;
        infTemporaryFile.setDescription(getString(resId));
    }
}
