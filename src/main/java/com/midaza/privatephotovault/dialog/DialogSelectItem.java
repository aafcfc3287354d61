/*
 * Single-choice dialog built from a SelectOptions object. It lists each Tag's label, pre-checks
 * the tag whose id equals selectedId, and on OK passes the tag at selectedIndex to the options'
 * listener before dismissing. Item clicks go to a SelectItemClickListener that holds this dialog,
 * and the cancel view dismisses without calling the listener.
 */
package com.midaza.privatephotovault.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Window;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.midaza.privatephotovault.R;

import app.model.Tag;
import app.ui.listener.EllipsizingChoiceAdapter;
import app.ui.listener.SelectItemClickListener;

public class DialogSelectItem extends Dialog {

    public final SelectOptions options;
    /**
     * Index into options.items of the current choice; if no tag matches selectedId, it keeps its
     * default of 0, so the first item is checked and is what OK returns.
     */
    public int selectedIndex;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rcv_data)
    ListView rcvData;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_select_item);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setCancelable(true);


        ButterKnife.bind(this);
        if (!TextUtils.isEmpty(options.title)) {
            tvTitle.setText(options.title);
        }
        if (options.items != null) {
            String[] dataList = new String[options.items.length];
            for (int i = 0; i < options.items.length; i++) {
                dataList[i] = options.items[i].label;
                // When several tags share selectedId, the last one wins, because the loop keeps
                // overwriting the index.
                if (options.selectedId == options.items[i].id) {
                    selectedIndex = i;
                }
            }
            EllipsizingChoiceAdapter adapter = new EllipsizingChoiceAdapter(getContext(), dataList);
            rcvData.setAdapter(adapter);
            rcvData.setDividerHeight(0);
            rcvData.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
            if (selectedIndex != -1)
                rcvData.setItemChecked(selectedIndex, true);
            rcvData.setOnItemClickListener(new SelectItemClickListener(DialogSelectItem.this));
        }
    }

    public DialogSelectItem(Context context, SelectOptions options) {
        super(context, R.style.Theme_Dialog);
        this.options = options;
    }

    @OnClick({R.id.tv_cancel})
    public void click() {
        dismiss();
    }

    @OnClick({R.id.tv_ok})
    public void clickOK() {
        if (options.listener != null) {
            // Reads the tag at selectedIndex, so the index must still lie within items at this
            // point.
            options.listener.onSelect(options.items[selectedIndex]);
        }
        dismiss();
    }

    /**
     * Holds the dialog's inputs; createDialog passes this same object, so fields set after
     * creation are still seen when onCreate runs.
     */
    public final static class SelectOptions {
        public OnItemSelectedListener listener;
        public Tag[] items;
        public String title;
        public int selectedId;

        public DialogSelectItem createDialog(Context context) {
            return new DialogSelectItem(context, this);
        }

        public interface OnItemSelectedListener {
            void onSelect(final Tag tag);
        }
    }
}
