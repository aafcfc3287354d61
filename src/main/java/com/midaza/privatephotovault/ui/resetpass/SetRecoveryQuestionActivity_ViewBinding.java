/*
 * Connects SetRecoveryQuestionActivity to its layout, on top of the bindings made by
 * BaseActivity_ViewBinding. Four fields are looked up by id and cast to their types. The OK button
 * and the menu icon get listeners that both call the activity's click. unbind undoes this once,
 * clearing the fields and listeners before the base unbind.
 */
package com.midaza.privatephotovault.ui.resetpass;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.midaza.privatephotovault.R;
import com.midaza.privatephotovault.ui.BaseActivity_ViewBinding;
import com.rengwuxian.materialedittext.MaterialEditText;

public class SetRecoveryQuestionActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Not final so unbind can clear it; null marks the bindings as released.
     */
    private SetRecoveryQuestionActivity target;

    public final View viewBtnOk;
    public final View viewImMenu;

    public SetRecoveryQuestionActivity_ViewBinding(
            final SetRecoveryQuestionActivity target,
            View source
    ) {
        // The base class binds its own views first, before this class binds the activity's fields.
        super(target, source);
        this.target = target;

        // findRequiredView throws IllegalStateException when the id is missing from the layout,
        // quoting the description string; castView throws when the view has the wrong type.
        target.tvQuestion = Utils.castView(
                Utils.findRequiredView(
                        source,
                        R.id.tv_question,
                        "field 'tvQuestion'"
                ),
                R.id.tv_question,
                "field 'tvQuestion'",
                TextView.class
        );

        target.tvDescription2 = Utils.castView(
                Utils.findRequiredView(
                        source,
                        R.id.tv_description_2,
                        "field 'tvDescription2'"
                ),
                R.id.tv_description_2,
                "field 'tvDescription2'",
                TextView.class
        );

        target.edtAnswer = Utils.castView(
                Utils.findRequiredView(
                        source,
                        R.id.edt_answer,
                        "field 'edtAnswer'"
                ),
                R.id.edt_answer,
                "field 'edtAnswer'",
                MaterialEditText.class
        );

        target.edtCustomQuestion = Utils.castView(
                Utils.findRequiredView(
                        source,
                        R.id.edt_custom_question,
                        "field 'edtCustomQuestion'"
                ),
                R.id.edt_custom_question,
                "field 'edtCustomQuestion'",
                MaterialEditText.class
        );

        // The OK button gets no field, only its click listener.
        viewBtnOk = Utils.findRequiredView(source, R.id.btn_ok, "method 'click'");
        viewBtnOk.setOnClickListener(
                new RecoveryOkClickListener(target)
        );

        viewImMenu = Utils.findRequiredView(source, R.id.im_menu, "method 'click'");
        viewImMenu.setOnClickListener(
                new MenuClickListener(target)
        );
    }

    @Override
    public void unbind() {
        SetRecoveryQuestionActivity target = this.target;
        // A second unbind throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvQuestion = null;
        target.tvDescription2 = null;
        target.edtAnswer = null;
        target.edtCustomQuestion = null;
        // Removing the listeners drops their references to the activity.
        viewBtnOk.setOnClickListener(null);
        viewImMenu.setOnClickListener(null);
        super.unbind();
    }

}
