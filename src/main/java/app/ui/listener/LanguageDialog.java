/*
 * Shows the app's languages as a single-choice list with cancel and OK buttons. On creation it
 * preselects the saved language. Tapping a row only records its position in selectedIndex. OK
 * applies the code at that index through ConfirmClickListener and then calls the optional
 * callback. Cancel dismisses through ClickDispatcher kind 0.
 */
package app.ui.listener;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;
import android.widget.ListView;
import android.widget.TextView;

import com.midaza.privatephotovault.R;

import app.util.AppUtils;

public final class LanguageDialog extends Dialog {
    public TextView cancelButton;
    /**
     * May be null, and ConfirmClickListener checks for that before calling it.
     */
    public final Listener callback;
    public TextView confirmButton;
    public ListView listView;
    /**
     * A position in the list, shared between the item-click listener that writes it and the
     * confirm listener that reads it.
     */
    public int selectedIndex;

    public interface Listener {
        void onConfirm();
    }

    public LanguageDialog(Context context, Listener listener) {
        super(context, R.style.Theme_Dialog);
        this.callback = listener;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window.FEATURE_NO_TITLE has to be requested before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_language);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setCancelable(true);
        this.cancelButton = (TextView) findViewById(R.id.tv_cancel);
        this.confirmButton = (TextView) findViewById(R.id.tv_ok);
        this.listView = (ListView) findViewById(R.id.rcv_data);
        // Only the first ten codes are compared. If none matches, selectedIndex keeps its default
        // of 0 and the first language is preselected.
        String code = AppUtils.getSavedLanguage(getContext());
        int i = 0;
        while (true) {
            if (i >= 10) {
                break;
            } else if (code.equals(AppUtils.languageCodes[i])) {
                this.selectedIndex = i;
                break;
            } else {
                i++;
            }
        }
        CheckableChoiceAdapter adapter = new CheckableChoiceAdapter(getContext(), AppUtils.languageNames);
        this.listView.setAdapter(adapter);
        this.listView.setDividerHeight(0);
        // Single-choice mode makes setItemChecked show the radio mark on exactly one row. The item
        // listener separately mirrors each tap into selectedIndex.
        this.listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        this.listView.setItemChecked(this.selectedIndex, true);
        this.listView.setOnItemClickListener(new LanguageItemClickListener(this));
        this.cancelButton.setOnClickListener(new ClickDispatcher(0, this));
        this.confirmButton.setOnClickListener(new ConfirmClickListener(this));
    }
}
