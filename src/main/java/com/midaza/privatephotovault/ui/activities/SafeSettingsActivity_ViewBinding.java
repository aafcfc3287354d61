/*
 * Fills SafeSettingsActivity's two row fields from the given view, throwing if either id is
 * missing or its view is not a MenuItemInformation. It attaches no listeners, and unbind clears
 * nothing.
 */
package com.midaza.privatephotovault.ui.activities;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.midaza.privatephotovault.R;
import com.midaza.privatephotovault.widget.MenuItemInformation;

public class SafeSettingsActivity_ViewBinding implements Unbinder {
  /**
   * ButterKnife.bind in the activity locates this class by its name and calls this constructor.
   */
  public SafeSettingsActivity_ViewBinding(SafeSettingsActivity target, View source) {
    target.infScreenOffAction = Utils.castView(Utils.findRequiredView(source, R.id.inf_screen_off, "field 'infScreenOffAction'"), R.id.inf_screen_off, "field 'infScreenOffAction'", MenuItemInformation.class);
    target.infTemporaryFile = Utils.castView(Utils.findRequiredView(source, R.id.inf_temporary_file, "field 'infTemporaryFile'"), R.id.inf_temporary_file, "field 'infTemporaryFile'", MenuItemInformation.class);
  }

  @Override
  public void unbind() {
  }
}
