package com.midaza.privatephotovault.ui.setting;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.midaza.privatephotovault.R;
import com.rengwuxian.materialedittext.MaterialEditText;

import p2.c_2;

/**
 * Binds four views and routes clicks on btn_ok and im_menu to click(View). The clicked view is
 * passed along, so click can tell the two apart by id.
 */
public class RecoveryQuestionFragment_ViewBinding implements Unbinder {

    public final View btnOk;
    public final View imMenu;

    public RecoveryQuestionFragment_ViewBinding(final RecoveryQuestionFragment target, View source) {
        target.tvQuestion = c_2.a(c_2.b(source, R.id.tv_question, "field 'tvQuestion'"), R.id.tv_question, "field 'tvQuestion'", TextView.class);
        target.tvDescription2 = c_2.a(c_2.b(source, R.id.tv_description_2, "field 'tvDescription2'"), R.id.tv_description_2, "field 'tvDescription2'", TextView.class);
        target.edtAnswer = c_2.a(c_2.b(source, R.id.edt_answer, "field 'edtAnswer'"), R.id.edt_answer, "field 'edtAnswer'", MaterialEditText.class);
        target.edtCustomQuestion = c_2.a(c_2.b(source, R.id.edt_custom_question, "field 'edtCustomQuestion'"), R.id.edt_custom_question, "field 'edtCustomQuestion'", MaterialEditText.class);

        View temp = c_2.b(source, R.id.btn_ok, "method 'click'");
        this.btnOk = temp;
        temp.setOnClickListener(new OkButtonClickListener(target));

        View temp2 = c_2.b(source, R.id.im_menu, "method 'click'");
        this.imMenu = temp2;
        temp2.setOnClickListener(new MenuButtonClickListener(target));
    }
}
