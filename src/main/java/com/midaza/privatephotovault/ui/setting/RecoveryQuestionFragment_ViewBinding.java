/*
 * Binds the fragment's question label, description, answer field and custom-question field from
 * the inflated view. It attaches debouncing listeners to btn_ok and im_menu, and both call the
 * fragment's click. The two clickable views are kept in final fields so unbind can detach their
 * listeners after clearing the fragment's view fields. Every lookup uses findRequiredView, which
 * fails on a missing id, so the layout must hold all six views.
 */
package com.midaza.privatephotovault.ui.setting;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.midaza.privatephotovault.R;
import com.rengwuxian.materialedittext.MaterialEditText;

import butterknife.internal.Utils;

public class RecoveryQuestionFragment_ViewBinding implements Unbinder {

    public final View btnOk;
    public final View imMenu;

    private RecoveryQuestionFragment target;

    public RecoveryQuestionFragment_ViewBinding(final RecoveryQuestionFragment target, View source) {
        this.target = target;
        target.tvQuestion = Utils.castView(Utils.findRequiredView(source, R.id.tv_question, "field 'tvQuestion'"), R.id.tv_question, "field 'tvQuestion'", TextView.class);
        target.tvDescription2 = Utils.castView(Utils.findRequiredView(source, R.id.tv_description_2, "field 'tvDescription2'"), R.id.tv_description_2, "field 'tvDescription2'", TextView.class);
        target.edtAnswer = Utils.castView(Utils.findRequiredView(source, R.id.edt_answer, "field 'edtAnswer'"), R.id.edt_answer, "field 'edtAnswer'", MaterialEditText.class);
        target.edtCustomQuestion = Utils.castView(Utils.findRequiredView(source, R.id.edt_custom_question, "field 'edtCustomQuestion'"), R.id.edt_custom_question, "field 'edtCustomQuestion'", MaterialEditText.class);

        // Each listener holds a reference to the fragment, so unbind detaching them drops that
        // link from the views.
        View temp = Utils.findRequiredView(source, R.id.btn_ok, "method 'click'");
        this.btnOk = temp;
        temp.setOnClickListener(new OkButtonClickListener(target));

        View temp2 = Utils.findRequiredView(source, R.id.im_menu, "method 'click'");
        this.imMenu = temp2;
        temp2.setOnClickListener(new MenuButtonClickListener(target));
    }

    @Override
    public void unbind() {
        RecoveryQuestionFragment target = this.target;
        // unbind works once; a second call throws because the first set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.tvQuestion = null;
        target.tvDescription2 = null;
        target.edtAnswer = null;
        target.edtCustomQuestion = null;
        btnOk.setOnClickListener(null);
        imMenu.setOnClickListener(null);
    }
}
