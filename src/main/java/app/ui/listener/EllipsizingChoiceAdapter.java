/*
 * Works like the single-choice adapter, but each row is limited to two lines. Longer text ends in
 * an ellipsis, and text and check mark are recoloured from app resources.
 */
package app.ui.listener;

import android.content.Context;
import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckedTextView;

import com.midaza.privatephotovault.R;

public final class EllipsizingChoiceAdapter extends ArrayAdapter<String> {
    public EllipsizingChoiceAdapter(Context context, String[] values) {
        super(context, android.R.layout.simple_list_item_single_choice, values);
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        CheckedTextView view = (CheckedTextView) super.getView(position, convertView, parent);
        view.setTextColor(getContext().getResources().getColor(R.color.color_333333));
        // The two-line cap together with TruncateAt.END turns an overlong label into two lines
        // ending in "…" rather than letting the row grow.
        view.setMaxLines(2);
        view.setCheckMarkTintList(ColorStateList.valueOf(getContext().getResources().getColor(R.color.colorAccent)));
        view.setEllipsize(TextUtils.TruncateAt.END);
        return view;
    }
}
