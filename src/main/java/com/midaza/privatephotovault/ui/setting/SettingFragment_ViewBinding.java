/*
 * Connects SettingFragment's inflated layout to its code. The constructor looks up the twelve
 * settings rows in source, stores the cache row in the fragment's infCleanCache field, and gives
 * each row its own debouncing listener whose doClick calls SettingFragment.click. The found views
 * are kept in final fields. It must run after the layout exists, because each lookup is required.
 */
package com.midaza.privatephotovault.ui.setting;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.midaza.privatephotovault.R;
import com.midaza.privatephotovault.widget.MenuItemInformation;

public class SettingFragment_ViewBinding implements Unbinder {
    /**
     * Utils.findRequiredView throws when an id is absent from source, and the description string
     * names the field or method in that error, so every row id must be present in the layout.
     */
    public SettingFragment_ViewBinding(SettingFragment target, View source) {
        View view = Utils.findRequiredView(source, R.id.inf_clear_cache, "field 'infCleanCache' and method 'click'");
        // castView checks that the row is a MenuItemInformation before the fragment's field is
        // assigned.
        target.infCleanCache = Utils.castView(view, R.id.inf_clear_cache, "field 'infCleanCache'", MenuItemInformation.class);

        View.OnClickListener temp;
        // The same looked-up view serves as both field and click target, so the cache row needs
        // only one lookup.
        temp = new CleanCacheClickListener(target);
        clearCacheView = view;
        clearCacheView.setOnClickListener(temp);


        // The remaining rows are only click targets. Which listener class a row gets has no effect
        // on behavior, since each one calls the same click method.
        View.OnClickListener temp1 = new GeneralClickListener(target);
        generalView = Utils.findRequiredView(source, R.id.inf_general, "method 'click'");
        generalView.setOnClickListener(temp1);

        View.OnClickListener temp2 = new SafeClickListener(target);
        safeView = Utils.findRequiredView(source, R.id.inf_safe, "method 'click'");
        safeView.setOnClickListener(temp2);

        View.OnClickListener temp3 = new DisguiseIconClickListener(target);
        disguiseIconView = Utils.findRequiredView(source, R.id.inf_disguise_icon, "method 'click'");
        disguiseIconView.setOnClickListener(temp3);

        View.OnClickListener temp4 = new PrivateCameraClickListener(target);
        privateCameraView = Utils.findRequiredView(source, R.id.inf_private_camera, "method 'click'");
        privateCameraView.setOnClickListener(temp4);

        View.OnClickListener temp5 = new ChangeLanguageClickListener(target);
        changeLanguageView = Utils.findRequiredView(source, R.id.inf_change_language, "method 'click'");
        changeLanguageView.setOnClickListener(temp5);

        View.OnClickListener temp6 = new HelpTranslateClickListener(target);
        helpTranslateView = Utils.findRequiredView(source, R.id.inf_help_translate, "method 'click'");
        helpTranslateView.setOnClickListener(temp6);

        // Each block is independent, so adding a row means adding its id to the @OnClick list in
        // SettingFragment and a matching lookup here.
        View.OnClickListener temp7 = new ShareClickListener(target);
        shareView = Utils.findRequiredView(source, R.id.inf_share, "method 'click'");
        shareView.setOnClickListener(temp7);

        View.OnClickListener temp8 = new CleanMemoryClickListener(target);
        cleanMemoryView = Utils.findRequiredView(source, R.id.inf_clean_memory, "method 'click'");
        cleanMemoryView.setOnClickListener(temp8);

        View.OnClickListener temp9 = new FaqClickListener(target);
        faqView = Utils.findRequiredView(source, R.id.inf_faq, "method 'click'");
        faqView.setOnClickListener(temp9);

        View.OnClickListener temp10 = new UninstallClickListener(target);
        uninstallView = Utils.findRequiredView(source, R.id.inf_uninstall, "method 'click'");
        uninstallView.setOnClickListener(temp10);

        View.OnClickListener temp11 = new AdvancedClickListener(target);
        advancedView = Utils.findRequiredView(source, R.id.inf_advanced, "method 'click'");
        advancedView.setOnClickListener(temp11);

    }

    @Override
    public void unbind() {
        // Nothing to release.
    }

    /**
     * Assigned once in the constructor; they keep each looked-up row reachable from the binding.
     */
    public final View clearCacheView;
    public final View generalView;
    public final View safeView;
    public final View disguiseIconView;
    public final View privateCameraView;
    public final View changeLanguageView;
    public final View helpTranslateView;
    public final View shareView;
    public final View cleanMemoryView;
    public final View faqView;
    public final View uninstallView;
    public final View advancedView;
}
