/*
 * Handles the language dialog's confirm button. It saves the language at the dialog's selected
 * index, then notifies the dialog's callback if one was given.
 */
package app.ui.listener;

import android.view.View;

import app.util.AppUtils;

public final class ConfirmClickListener implements View.OnClickListener {
    public final LanguageDialog dialog;

    public ConfirmClickListener(LanguageDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        LanguageDialog dialog = this.dialog;
        // selectedIndex is a position in the list, which LanguageDialog fills from languageNames,
        // so it indexes the matching entry of languageCodes.
        AppUtils.setLanguage(dialog.getContext(), AppUtils.languageCodes[dialog.selectedIndex]);
        LanguageDialog.Listener listener = dialog.callback;
        if (listener != null) {
            listener.onConfirm();
        }
    }
}
