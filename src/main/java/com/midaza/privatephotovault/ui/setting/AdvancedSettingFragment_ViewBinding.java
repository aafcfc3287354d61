/*
 * Binds AdvancedSettingFragment's two switch rows from the layout and routes taps on the
 * intruder-selfie row through SelfieClickListener to the fragment's click. unbind releases
 * nothing, so the fields and listener stay set.
 */
package com.midaza.privatephotovault.ui.setting;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.midaza.privatephotovault.R;
import com.midaza.privatephotovault.widget.MenuItemInformation;

public class AdvancedSettingFragment_ViewBinding implements Unbinder {

    public final View viewInfIntruderSelfie;

    public AdvancedSettingFragment_ViewBinding(
            AdvancedSettingFragment target,
            View source
    ) {
        target.infProhibitScreenshort = Utils.castView(
                Utils.findRequiredView(
                        source,
                        R.id.inf_prohibit_screenshort,
                        "field 'infProhibitScreenshort'"
                ),
                R.id.inf_prohibit_screenshort,
                "field 'infProhibitScreenshort'",
                MenuItemInformation.class
        );

        // Looked up once and used both as a field and as a click target; the description names
        // both uses for the error raised if the id is missing.
        View intruderSelfieView = Utils.findRequiredView(
                source,
                R.id.inf_intruder_selfie,
                "field 'infIntruderSelfie' and method 'click'"
        );
        target.infIntruderSelfie = Utils.castView(
                intruderSelfieView,
                R.id.inf_intruder_selfie,
                "field 'infIntruderSelfie'",
                MenuItemInformation.class
        );

        viewInfIntruderSelfie = intruderSelfieView;
        viewInfIntruderSelfie.setOnClickListener(
                new SelfieClickListener(target)
        );
    }

    @Override
    public void unbind() {
    }
}
