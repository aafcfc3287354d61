/*
 * A Dialog subclass whose only constructor is protected and passes null to Dialog as the context.
 */
package com.midaza.privatephotovault.ui.note.dialog;

import android.app.Dialog;

public class DialogChangeTextNote extends Dialog {

    protected DialogChangeTextNote() {
        super(null);
    }
}
