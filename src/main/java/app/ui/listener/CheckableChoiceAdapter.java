/*
 * Supplies the rows of a single-choice list, recolouring each row's text and its check mark from
 * app colour resources. LanguageDialog uses it to show the language names.
 */
package app.ui.listener;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckedTextView;

import com.midaza.privatephotovault.R;

public final class CheckableChoiceAdapter extends ArrayAdapter<String> {
    public CheckableChoiceAdapter(Context context, String[] values) {
        super(context, android.R.layout.simple_list_item_single_choice, values);
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        // The framework layout simple_list_item_single_choice has a CheckedTextView as its root,
        // so the cast holds. The colours are applied on every call because recycled rows pass
        // through here again.
        CheckedTextView view = (CheckedTextView) super.getView(position, convertView, parent);
        view.setTextColor(getContext().getResources().getColor(R.color.color_333333));
        view.setCheckMarkTintList(ColorStateList.valueOf(getContext().getResources().getColor(R.color.colorAccent)));
        return view;
    }
}
