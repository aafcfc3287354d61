package com.midaza.privatephotovault.ui.note.dialog;

import android.view.View;
import android.widget.SeekBar;

import butterknife.Unbinder;

import com.midaza.privatephotovault.R;

import butterknife.internal.Utils;

public class DialogChangeTextNote_ViewBinding implements Unbinder {

    /**
     * The seek bar is found by id and cast before the throw below, so a missing or mistyped view
     * is reported first.
     */
    public DialogChangeTextNote_ViewBinding(DialogChangeTextNote target, View source) {
        SeekBar sbTextSize = Utils.castView(Utils.findRequiredView(source, R.id.sb_text_size, "field 'sbTextSize'"), R.id.sb_text_size, "field 'sbTextSize'", SeekBar.class);
        // The dialog has no field to take the seek bar, so binding always fails here.
        throw null;
    }

    @Override
    public void unbind() {
        // Nothing is bound.
    }
}
