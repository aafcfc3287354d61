/*
 * Wires DisguiseSettingFragment to its layout: for each of the four rows it finds the required
 * view, casts it into the fragment's MenuItemInformation field and attaches a debouncing listener
 * that forwards to click. The fragment's view fields stay null until this constructor runs, so it
 * must finish before setupToolbar or restoreSwitches touch them.
 */
package com.midaza.privatephotovault.ui.setting;

import android.view.View;

import butterknife.Unbinder;

import com.midaza.privatephotovault.R;
import com.midaza.privatephotovault.widget.MenuItemInformation;

import butterknife.internal.Utils;

public class DisguiseSettingFragment_ViewBinding implements Unbinder
{
	public final View pressUnlockView;
	public final View fingerprintUnlockView;
	public final View fingerprintFailureView;
	public final View changeIconView;

	 public DisguiseSettingFragment_ViewBinding(DisguiseSettingFragment fragment, View source)
	{
		View view;
        // findRequiredView and castView throw when the id is missing or the view is not a
        // MenuItemInformation; the description string goes into that error message.
        view = Utils.findRequiredView(source, R.id.inf_press_the_unlock, "field 'infPressUnlock' and method 'click'");
		fragment.infPressUnlock =Utils.castView(view, R.id.inf_press_the_unlock, "field 'infPressUnlock'", MenuItemInformation.class);
		pressUnlockView = view;
		pressUnlockView.setOnClickListener(new PressUnlockClickListener(fragment));
        view = Utils.findRequiredView(source, R.id.inf_fingerprint_unlock, "field 'infFingerprintUnlock' and method 'click'");
		fragment.infFingerprintUnlock = Utils.castView(view, R.id.inf_fingerprint_unlock, "field 'infFingerprintUnlock'", MenuItemInformation.class);
		fingerprintUnlockView = view;
		fingerprintUnlockView.setOnClickListener(new FingerprintUnlockClickListener(fragment));
         view = Utils.findRequiredView(source, R.id.inf_fingerprint_failure, "field 'infFingerprintFailure' and method 'click'");
		fragment.infFingerprintFailure =Utils.castView(view, R.id.inf_fingerprint_failure, "field 'infFingerprintFailure'", MenuItemInformation.class);
		fingerprintFailureView = view;
		fingerprintFailureView.setOnClickListener(new FingerprintFailureClickListener(fragment));
        view = Utils.findRequiredView(source, R.id.inf_change_icon, "field 'infChangeIcon' and method 'click'");
		fragment.infChangeIcon = Utils.castView(view, R.id.inf_change_icon, "field 'infChangeIcon'", MenuItemInformation.class);
		changeIconView = view;
		changeIconView.setOnClickListener(new ChangeIconClickListener(fragment));
  	}

	/**
	 * Does nothing: the listeners stay attached and the fragment keeps its view fields after
	 * unbinding.
	 */
	public void unbind() {
	}
}
