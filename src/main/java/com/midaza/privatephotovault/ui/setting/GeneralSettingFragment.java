/*
 * Shows and edits the general settings: shake-to-home, recycle bin, slideshow random play, video
 * play mode, slideshow interval and slideshow transition. restoreSwitches fills each
 * MenuItemInformation row from stored preferences with its own default, initListeners saves every
 * switch change immediately, and click opens a dialog only for the interval and transition rows.
 * The navigation drawer is locked while the fragment is resumed and unlocked on pause.
 */
package com.midaza.privatephotovault.ui.setting;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.midaza.privatephotovault.R;
import com.midaza.privatephotovault.dialog.DialogSelectItem;
import com.midaza.privatephotovault.dialog.DialogTimeSlideshow;
import com.midaza.privatephotovault.widget.MenuItemInformation;

import base.BaseFragment;
import app.model.Tag;
import app.util.PrefsHelper;
import app.util.VaultConstants;

public class GeneralSettingFragment extends BaseFragment
{
	/**
	 * Position in VaultConstants.slideOptions whose id is the default transition; restoreSwitches
	 * uses the same position as a literal 0.
	 */
	public static final int defaultValue = 0;
	@BindView(R.id.inf_shake_close) MenuItemInformation infShakeClose;
	@BindView(R.id.inf_slideshow_transition) MenuItemInformation infSlideshowTransition;
	@BindView(R.id.inf_recycle_bin) MenuItemInformation infRecycleBin;
	@BindView(R.id.inf_slideshow_random_play) MenuItemInformation infSlideshowRandomPlay;
	@BindView(R.id.inf_play_video_mode) MenuItemInformation infPlayVideoMode;
	@BindView(R.id.inf_slideshow_interval) MenuItemInformation infSlideshowInterval;

	@Override
	public int getLayoutId()
	{
		return R.layout.fragment_setting_general;
	}

	@Override
	public void setupToolbar()
	{
		setToolbarTitle(getResources().getString(R.string.general));
	}

	@Override
	public void restoreSwitches()
	{
		boolean isShake = PrefsHelper.getBoolean("shake go to home", false);
		infShakeClose.setSwChecked(isShake);
		boolean isRecycle = PrefsHelper.getBoolean("recycle bin", true);
		infRecycleBin.setSwChecked(isRecycle);
		boolean isRandom = PrefsHelper.getBoolean("slide show random play", false);
		infSlideshowRandomPlay.setSwChecked(isRandom);
		boolean isPlayVideo = PrefsHelper.getBoolean("play video mode", false);
		infPlayVideoMode.setSwChecked(isPlayVideo);
		// Defaults to 3, shown through the R.string.sec format, so an unset preference displays
		// the 3-second text.
		int time = PrefsHelper.getInt("slideshow time", 3);
		infSlideshowInterval.setTextSub(getString(R.string.sec, time));
		Tag[] items = VaultConstants.slideOptions;
		// The stored id is used as an index into slideOptions, so each option's id must equal its
		// array position.
		int idxSelected = PrefsHelper.getInt("slide show animation", items[0].id);
		infSlideshowTransition.setTextSub(items[idxSelected].label);

	}

	@Override
	public void initListeners()
	{
		// Each switch writes its preference on every change, so no save step is needed when
		// leaving the screen.
		infShakeClose.setmActionListener(isShake -> PrefsHelper.saveBoolean("shake go to home", isShake));
		infRecycleBin.setmActionListener(isRecycle -> PrefsHelper.saveBoolean("recycle bin", isRecycle));
		infSlideshowRandomPlay.setmActionListener(isRandom -> PrefsHelper.saveBoolean("slide show random play", isRandom));
		infPlayVideoMode.setmActionListener(isPlay -> PrefsHelper.saveBoolean("play video mode", isPlay));
	}

	@Override
	public void initExtras()
	{
	}

	@OnClick({R.id.inf_shake_close, R.id.inf_slideshow_transition, R.id.inf_recycle_bin, R.id.inf_slideshow_random_play, R.id.inf_play_video_mode, R.id.inf_slideshow_interval, R.id.inf_theme_manager})
	public void click(View v)
	{
		// Rows other than interval and transition, including the theme manager row bound only for
		// clicks, reach default and return without showing anything.
		int id = v.getId();
		Dialog dialog;

		switch (id)
		{
			case R.id.inf_slideshow_interval:
				// The callback only relabels the row with the seconds the dialog reports.
				dialog = new DialogTimeSlideshow(requireContext(), second -> infSlideshowInterval.setTextSub(getString(R.string.sec, second)));
				break;


			case R.id.inf_slideshow_transition:
				DialogSelectItem.SelectOptions options = new DialogSelectItem.SelectOptions();
				options.title = getString(R.string.slideshow_transition);
				options.items = VaultConstants.slideOptions;
				options.selectedId = PrefsHelper.getInt("slide show animation", options.items[defaultValue].id);
				options.listener = tag -> {
					// A null tag leaves the stored transition and the row label untouched.
					if (tag != null)
					{
						PrefsHelper.saveInt("slide show animation", tag.id);
						infSlideshowTransition.setTextSub(tag.label);
					}
				};
				Context context = requireContext();
				dialog = new DialogSelectItem(context, options);
				break;
			default:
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
