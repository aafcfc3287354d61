/*
 * Wires GeneralSettingFragment to its layout: for six rows it finds the required view, casts it
 * into the fragment's MenuItemInformation field, keeps the view and attaches a debouncing listener
 * that forwards to click. The theme manager row is looked up only for its click listener and has
 * no fragment field. Each lookup throws if the id is missing or the view has the wrong type, with
 * the description string in the message. The fragment's view fields are null until this
 * constructor finishes.
 */
package com.midaza.privatephotovault.ui.setting;

import android.view.View;

import butterknife.Unbinder;

import com.midaza.privatephotovault.R;
import com.midaza.privatephotovault.widget.MenuItemInformation;

import butterknife.internal.Utils;

public class GeneralSettingFragment_ViewBinding implements Unbinder
{
	public final View shakeCloseView;
	public final View slideshowTransitionView;
	public final View recycleBinView;
	public final View slideshowRandomPlayView;
	public final View playVideoModeView;
	public final View slideshowIntervalView;
	public final View themeManagerView;

	public GeneralSettingFragment_ViewBinding(GeneralSettingFragment fragment, View view)
	{



		View inf;
  		// Each of the six blocks repeats find, cast into the fragment field, remember the view,
  		// attach the listener; a new row needs another block like this and a matching case in the
  		// fragment's click if its tap should do something.
  		inf= Utils.findRequiredView(view, R.id.inf_shake_close, "field 'infShakeClose' and method 'click'");
		fragment.infShakeClose= Utils.castView(inf, R.id.inf_shake_close, "field 'infShakeClose'", MenuItemInformation.class);
		shakeCloseView = inf;
		shakeCloseView.setOnClickListener(new ShakeCloseClickListener(fragment));

		inf= Utils.findRequiredView(view, R.id.inf_slideshow_transition, "field 'infSlideshowTransition' and method 'click'");
		fragment.infSlideshowTransition= Utils.castView(inf, R.id.inf_slideshow_transition, "field 'infSlideshowTransition'", MenuItemInformation.class);
		slideshowTransitionView = inf;
		slideshowTransitionView.setOnClickListener(new SlideshowTransitionClickListener(fragment));

		inf= Utils.findRequiredView(view, R.id.inf_recycle_bin, "field 'infRecycleBin' and method 'click'");
		fragment.infRecycleBin= Utils.castView(inf, R.id.inf_recycle_bin, "field 'infRecycleBin'", MenuItemInformation.class);
		recycleBinView = inf;
		recycleBinView.setOnClickListener(new RecycleBinClickListener(fragment));

		inf= Utils.findRequiredView(view, R.id.inf_slideshow_random_play, "field 'infSlideshowRandomPlay' and method 'click'");
		fragment.infSlideshowRandomPlay= Utils.castView(inf, R.id.inf_slideshow_random_play, "field 'infSlideshowRandomPlay'", MenuItemInformation.class);
		slideshowRandomPlayView = inf;
		slideshowRandomPlayView.setOnClickListener(new SlideshowRandomPlayClickListener(fragment));

		inf= Utils.findRequiredView(view, R.id.inf_play_video_mode, "field 'infPlayVideoMode' and method 'click'");
		fragment.infPlayVideoMode= Utils.castView(inf, R.id.inf_play_video_mode, "field 'infPlayVideoMode'", MenuItemInformation.class);
		playVideoModeView = inf;
		playVideoModeView.setOnClickListener(new PlayVideoModeClickListener(fragment));

		inf= Utils.findRequiredView(view, R.id.inf_slideshow_interval, "field 'infSlideshowInterval' and method 'click'");
		fragment.infSlideshowInterval= Utils.castView(inf, R.id.inf_slideshow_interval, "field 'infSlideshowInterval'", MenuItemInformation.class);
		slideshowIntervalView = inf;
		slideshowIntervalView.setOnClickListener(new SlideshowIntervalClickListener(fragment));

		// Described only as "method 'click'" because no fragment field receives this view.
		themeManagerView= Utils.findRequiredView(view, R.id.inf_theme_manager, "method 'click'");
		themeManagerView.setOnClickListener(new ThemeManagerClickListener(fragment));
  	}

	/**
	 * Empty, so the listeners remain attached and the fragment's view fields are not cleared.
	 */
	public void unbind() {
	}
}
