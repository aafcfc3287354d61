/*
 * Handles a choice from the recovery-question popup. In mode 0 the target is a
 * SetRecoveryQuestionActivity, and the handler switches between the custom-question field and the
 * preset label. Any other mode passes the item to RecoveryQuestionFragment.onQuestionSelected.
 */
package com.midaza.privatephotovault.ui.resetpass;

import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

import com.midaza.privatephotovault.ui.setting.RecoveryQuestionFragment;

public final class QuestionMenuListener
        implements PopupMenu.OnMenuItemClickListener {

    public final int mode;
    public final Object target;

    public QuestionMenuListener(
            int mode,
            Object target
    ) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        switch (mode) {
            case 0:
                // Mode and target must match: mode 0 with any other target type fails this cast
                // with a ClassCastException.
                SetRecoveryQuestionActivity activity = (SetRecoveryQuestionActivity) target;
                // item id -1 is the custom question entry
                if (menuItem.getItemId() == -1) {
                    // tvQuestion keeps its last preset text while hidden, so the id lookup at save
                    // time still matches that preset.
                    activity.edtCustomQuestion.setVisibility(View.VISIBLE);
                    activity.tvQuestion.setVisibility(View.GONE);
                } else {
                    activity.tvQuestion.setVisibility(View.VISIBLE);
                    // Clearing the custom text keeps it empty in the saved Question when a preset
                    // is chosen.
                    activity.edtCustomQuestion.setText("");
                    activity.edtCustomQuestion.setVisibility(View.GONE);
                    // The menu title is the preset string itself, so click can later find its
                    // index by comparing tvQuestion's text with questions.
                    activity.tvQuestion.setText(menuItem.getTitle());
                }
                // Returning true marks the menu click as handled.
                return true;
            default:
                RecoveryQuestionFragment.onQuestionSelected(
                        (RecoveryQuestionFragment) target,
                        menuItem
                );
                return true;
        }
    }
}
