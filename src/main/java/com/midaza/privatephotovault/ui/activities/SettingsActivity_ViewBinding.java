/*
 * Binds SettingsActivity's twelve MenuItemInformation fields to views in the given source, one
 * required lookup and cast per field. Each lookup throws if its id is absent from the layout, and
 * each cast throws if the view has another type, naming the field in the message. No listeners are
 * attached here; the activity sets them itself in onCreate, after bind returns. unbind has no
 * body, so the fields keep their views after it is called.
 */
package com.midaza.privatephotovault.ui.activities;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.midaza.privatephotovault.R;
import com.midaza.privatephotovault.widget.MenuItemInformation;

public class SettingsActivity_ViewBinding implements Unbinder {
  /**
   * ButterKnife.bind(this) in SettingsActivity finds this class by its name suffix and runs this
   * constructor with the activity's decor view as source.
   */
  public SettingsActivity_ViewBinding(SettingsActivity target, View source) {
    target.infCleanCache = Utils.castView(Utils.findRequiredView(source, R.id.inf_clear_cache, "field 'infCleanCache'"), R.id.inf_clear_cache, "field 'infCleanCache'", MenuItemInformation.class);
    target.infGeneral = Utils.castView(Utils.findRequiredView(source, R.id.inf_general, "field 'infGeneral'"), R.id.inf_general, "field 'infGeneral'", MenuItemInformation.class);
    target.infSafe = Utils.castView(Utils.findRequiredView(source, R.id.inf_safe, "field 'infSafe'"), R.id.inf_safe, "field 'infSafe'", MenuItemInformation.class);
    target.infDisguiseIcon = Utils.castView(Utils.findRequiredView(source, R.id.inf_disguise_icon, "field 'infDisguiseIcon'"), R.id.inf_disguise_icon, "field 'infDisguiseIcon'", MenuItemInformation.class);
    target.infprivateCamera = Utils.castView(Utils.findRequiredView(source, R.id.inf_private_camera, "field 'infprivateCamera'"), R.id.inf_private_camera, "field 'infprivateCamera'", MenuItemInformation.class);
    target.inf_change_language = Utils.castView(Utils.findRequiredView(source, R.id.inf_change_language, "field 'inf_change_language'"), R.id.inf_change_language, "field 'inf_change_language'", MenuItemInformation.class);
    target.inf_help_translate = Utils.castView(Utils.findRequiredView(source, R.id.inf_help_translate, "field 'inf_help_translate'"), R.id.inf_help_translate, "field 'inf_help_translate'", MenuItemInformation.class);
    target.inf_share = Utils.castView(Utils.findRequiredView(source, R.id.inf_share, "field 'inf_share'"), R.id.inf_share, "field 'inf_share'", MenuItemInformation.class);
    target.inf_clean_memory = Utils.castView(Utils.findRequiredView(source, R.id.inf_clean_memory, "field 'inf_clean_memory'"), R.id.inf_clean_memory, "field 'inf_clean_memory'", MenuItemInformation.class);
    // Each assignment is independent, so their order need not match the field declarations.
    target.inf_faq = Utils.castView(Utils.findRequiredView(source, R.id.inf_faq, "field 'inf_faq'"), R.id.inf_faq, "field 'inf_faq'", MenuItemInformation.class);
    target.inf_uninstall = Utils.castView(Utils.findRequiredView(source, R.id.inf_uninstall, "field 'inf_uninstall'"), R.id.inf_uninstall, "field 'inf_uninstall'", MenuItemInformation.class);
    target.inf_advanced = Utils.castView(Utils.findRequiredView(source, R.id.inf_advanced, "field 'inf_advanced'"), R.id.inf_advanced, "field 'inf_advanced'", MenuItemInformation.class);
  }

  @Override
  public void unbind() {
  }
}
