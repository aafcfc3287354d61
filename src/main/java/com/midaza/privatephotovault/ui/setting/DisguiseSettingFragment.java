/*
 * Shows and edits the disguise settings: the press-to-unlock option, fingerprint unlock and its
 * failure behaviour, and the launcher icon. setupToolbar and restoreSwitches read stored
 * preferences into the MenuItemInformation rows, initListeners writes switch changes straight
 * back, and click opens a selection dialog whose callback saves the choice and refreshes the row.
 * The icon choice also swaps which launcher alias PackageManager has enabled, tracked in
 * iconIndex. The navigation drawer is locked while the fragment is resumed.
 */
package com.midaza.privatephotovault.ui.setting;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.midaza.privatephotovault.R;
import com.midaza.privatephotovault.dialog.DialogSelectIconApp;
import com.midaza.privatephotovault.dialog.DialogSelectItem;
import com.midaza.privatephotovault.widget.MenuItemInformation;

import base.BaseFragment;
import app.model.Tag;
import app.util.PrefsHelper;
import app.util.VaultConstants;

public class DisguiseSettingFragment extends BaseFragment
{
	@BindView(R.id.inf_press_the_unlock) MenuItemInformation infPressUnlock;
	@BindView(R.id.inf_fingerprint_unlock) MenuItemInformation infFingerprintUnlock;
	@BindView(R.id.inf_fingerprint_failure) MenuItemInformation infFingerprintFailure;
	@BindView(R.id.inf_change_icon) MenuItemInformation infChangeIcon;


	/**
	 * Position in VaultConstants.iconAliases of the alias treated as enabled; loaded in
	 * setupToolbar and used by the icon callback to find the alias to disable, so it must be set
	 * before click runs.
	 */
	public int iconIndex;

	@Override
	public int getLayoutId()
	{
		return R.layout.fragment_setting_disguise;
	}

	@Override
	public void setupToolbar()
	{
		setToolbarTitle(getString(R.string.disguise_icon));
		// Default 0 means the first alias is treated as enabled until the user picks another.
		iconIndex = PrefsHelper.getInt("icon home application", 0);
		infChangeIcon.setIconSub(VaultConstants.iconAliases[iconIndex].iconRes);
	}

	@Override
	public void restoreSwitches()
	{
		Tag[] pressOptions = VaultConstants.pressOptions;
		// The stored value is an id but is used directly as an index into pressOptions, so each
		// option's id must equal its position; the default is the second option's id.
		int idxPressSelected = PrefsHelper.getInt("select press unlock", pressOptions[1].id);
		infPressUnlock.setTextSub(pressOptions[idxPressSelected].label);

		boolean isEnableFinger = PrefsHelper.getBoolean("unlock finger", false);
		infFingerprintUnlock.setSwChecked(isEnableFinger);
		// The failure row is usable only while fingerprint unlock is on; initListeners keeps this
		// in step when the switch changes.
		infFingerprintFailure.setItemEnable(isEnableFinger);

		boolean goHome = PrefsHelper.getBoolean("go home when unlock finger error", true);
		infFingerprintFailure.setSwChecked(goHome);
		//disable fingerprint since < SDK 23
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M)
		{
			// Only the displayed rows change here; the stored fingerprint preferences keep their
			// values.
			infFingerprintUnlock.setItemEnable(false);
			infFingerprintFailure.setItemEnable(false);
			infFingerprintFailure.setSwChecked(false);
		}
	}

	@Override
	public void initListeners()
	{
		// Saving and enabling the failure row together applies the same rule restoreSwitches uses
		// on load.
		infFingerprintUnlock.setmActionListener(isEnable -> {
			PrefsHelper.saveBoolean("unlock finger", isEnable);
			infFingerprintFailure.setItemEnable(isEnable);
		});

		infFingerprintFailure.setmActionListener(isActive -> {
			PrefsHelper.saveBoolean("go home when unlock finger error", isActive);
		});
	}

	@Override
	public void initExtras()
	{
	}

	@OnClick({R.id.inf_press_the_unlock, R.id.inf_fingerprint_unlock, R.id.inf_fingerprint_failure, R.id.inf_change_icon})
	public void click(View v)
	{
		// Only the press-unlock and change-icon ids open a dialog; the two fingerprint rows also
		// route here but fall to default and return, their switches being handled by the listeners
		// set in initListeners.
		int id = v.getId();
		Dialog dialog;
		switch (id)
		{
			case R.id.inf_press_the_unlock:
				DialogSelectItem.SelectOptions options = new DialogSelectItem.SelectOptions();
				options.title = getString(R.string.press_the_unlock);
				options.items = VaultConstants.pressOptions;
				// Same default as restoreSwitches, so the dialog preselects the option the row
				// shows.
				options.selectedId = PrefsHelper.getInt("select press unlock", options.items[1].id);
				options.listener = tag -> {

					// A null tag leaves both the preference and the row text unchanged.
					if (tag != null)
					{
						PrefsHelper.saveInt("select press unlock", tag.id);
						infPressUnlock.setTextSub(tag.label);
					}
				};
				Context context = requireContext();
				dialog = new DialogSelectItem(context, options);
				break;
			case R.id.inf_change_icon:
				dialog = new DialogSelectIconApp(requireActivity(), icon -> {
					// Re-choosing the current icon would enable, then disable, the same alias.
					if (icon.index == iconIndex) return;
					Context activity = requireActivity();
					// Component names are the package name with the alias string appended as-is,
					// so the alias carries its own separator.
					String oldAliasValue = VaultConstants.iconAliases[iconIndex].alias;
					String newAliasValue = icon.alias;
					// Enable the chosen launcher alias, then disable the previous one
					PackageManager pm = activity.getPackageManager();
					// Enabling first means the old and new aliases are never both disabled at
					// once; DONT_KILL_APP keeps the running process from being stopped by the
					// change.
					pm.setComponentEnabledSetting(new ComponentName(activity, activity.getPackageName() + newAliasValue),
							PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
					pm.setComponentEnabledSetting(new ComponentName(activity, activity.getPackageName() + oldAliasValue),
							PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);

					// Updated only after both PackageManager calls return, so an exception there
					// leaves iconIndex and the stored preference on the old alias.
					iconIndex = icon.index;
					infChangeIcon.setIconSub(icon.iconRes);
					PrefsHelper.saveInt("icon home application", iconIndex);

					new AlertDialog.Builder(requireActivity())
							.setTitle(R.string.changed_icon_success)
							.setMessage(R.string.changed_icon_message)
							.setPositiveButton(R.string.ok, (dialog1, which) -> {

							}).show();

				});
				break;
			default:
				// Returning here also keeps dialog definitely assigned before the show call below.
				return;
		}
		dialog.show();
	}

	@Override
	public void onPause()
	{
		super.onPause();
		setDrawerLocked(false);
	}

	@Override
	public void onResume()
	{
		super.onResume();
		setDrawerLocked(true);
	}
}
