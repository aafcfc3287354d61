/*
 * Wires a CreateFolderDialog to its content view. The constructor fills the dialog's edt and
 * tvTitle fields and sets click listeners on tv_cancel and tv_ok that forward to onCancel and
 * onOK. unbind nulls both fields and removes both listeners. It throws on a second call because
 * target is cleared the first time.
 */
package com.midaza.privatephotovault.ui.vault.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;

import com.midaza.privatephotovault.R;

import butterknife.internal.Utils;

public class CreateFolderDialog_ViewBinding implements Unbinder {
    public final View cancelView;
    public final View okView;

    private CreateFolderDialog target;

    public CreateFolderDialog_ViewBinding(CreateFolderDialog createFolderDialog, View view) {
        this.target = createFolderDialog;
        // The cast throws if the view found under this id is not an EditText.
        createFolderDialog.edt = Utils.castView(
                Utils.findRequiredView(view, R.id.edt, "field 'edt'"),
                R.id.edt,
                "field 'edt'",
                EditText.class);
        createFolderDialog.tvTitle = Utils.castView(
                Utils.findRequiredView(view, R.id.tv_title, "field 'tvTitle'"),
                R.id.tv_title,
                "field 'tvTitle'",
                TextView.class);
        // Only the click targets are kept here; the dialog has no fields for these two views.
        this.cancelView = Utils.findRequiredView(view, R.id.tv_cancel, "method 'onCancel'");
        this.cancelView.setOnClickListener(new CreateFolderDialog_ViewBinding$CancelClick(createFolderDialog));
        this.okView = Utils.findRequiredView(view, R.id.tv_ok, "method 'onOK'");
        this.okView.setOnClickListener(new CreateFolderDialog_ViewBinding$OkClick(createFolderDialog));
    }

    @Override
    public void unbind() {
        CreateFolderDialog target = this.target;
        // A null target means unbind already ran once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.edt = null;
        target.tvTitle = null;
        cancelView.setOnClickListener(null);
        okView.setOnClickListener(null);
    }
}
