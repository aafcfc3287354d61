/*
 * Binds TipsDialog's title by id and sends clicks on the cancel and OK views to onCancel and onOK.
 * unbind clears the field and listeners and throws if called again.
 */
package com.midaza.privatephotovault.ui.vault.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.midaza.privatephotovault.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class TipsDialog_ViewBinding implements Unbinder {

    private TipsDialog target;

    /**
     * findRequiredView throws when an id is absent and castView throws when the title is not a
     * TextView.
     */
    public TipsDialog_ViewBinding(TipsDialog dialog, View view) {
        this.target = dialog;
        dialog.tvTitle = Utils.castView(Utils.findRequiredView(view, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'", TextView.class);
        // The cancel and OK views are stored so unbind can take their click listeners off.
        cancelButton = Utils.findRequiredView(view, R.id.tv_cancel, "method 'onCancel'");
        cancelButton.setOnClickListener(new CancelClickListener(dialog));
        okButton = Utils.findRequiredView(view, R.id.tv_ok, "method 'onOK'");
        okButton.setOnClickListener(new OkClickListener(dialog));
    }

    /**
     * Only read by unbind, which clears their click listeners.
     */
    public final View cancelButton;
    public final View okButton;

    /**
     * Once target is null, a second call throws; otherwise the title field and both listeners are
     * cleared.
     */
    @Override
    public void unbind() {
        TipsDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.tvTitle = null;
        cancelButton.setOnClickListener(null);
        okButton.setOnClickListener(null);
    }

    /**
     * DebouncingOnClickListener drops back-to-back clicks, so a double tap saves the preference
     * and runs the cancel task once.
     */
    private static final class CancelClickListener extends DebouncingOnClickListener {
        CancelClickListener(TipsDialog dialog) {
            super();
            this.dialog = dialog;
        }

        @Override
        public final void doClick(View view) {
            dialog.onCancel();
        }

        private final TipsDialog dialog;
    }

    /**
     * Debounced the same way, so a fast double tap starts the OK task only once.
     */
    private static final class OkClickListener extends DebouncingOnClickListener {
        OkClickListener(TipsDialog dialog) {
            super();
            this.dialog = dialog;
        }

        @Override
        public final void doClick(View view) {
            dialog.onOK();
        }

        private final TipsDialog dialog;
    }
}
