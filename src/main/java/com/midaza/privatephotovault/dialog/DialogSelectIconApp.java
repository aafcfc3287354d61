/*
 * Dialog listing the icons from VaultConstants.iconAliases in a RecyclerView. It keeps the
 * caller's IconSelectListener in callback and gives the adapter a DelegatingListener built with 0
 * and this dialog.
 */
package com.midaza.privatephotovault.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.midaza.privatephotovault.R;
import com.midaza.privatephotovault.dialog.adapter.ListIconAdapter;

import app.model.AliasItem;
import app.ui.listener.DelegatingListener;
import app.util.VaultConstants;

public class DialogSelectIconApp extends Dialog {
    public final IconSelectListener callback;
    public static final int NO_SELECTION = 0;

    @BindView(R.id.rcv_icon)
    RecyclerView rcvIcon;

    public interface IconSelectListener {
        void onIconSelected(AliasItem icon);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_select_icon_app);
        // Removes the default window background, so only the layout itself draws.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setCancelable(true);
        ButterKnife.bind(this);
        ListIconAdapter adapter = new ListIconAdapter(VaultConstants.iconAliases, new DelegatingListener(0, this));
        rcvIcon.setAdapter(adapter);
    }

    /**
     * Requires a FragmentActivity and applies Theme_Dialog; callback stays fixed for the dialog's
     * lifetime.
     */
    public DialogSelectIconApp(FragmentActivity context, IconSelectListener callback) {
        super(context, R.style.Theme_Dialog);
        this.callback = callback;
    }
}
