/*
 * The shortcut is fixed when the row is bound, while the adapter is fetched from the holder at tap
 * time. The tap therefore reaches whatever listener that adapter holds at that moment.
 */
package app.listeners;

import android.view.View;

import com.midaza.privatephotovault.ui.browser.adapter.BrowserAdapter;

import app.data.SearchEngine;

/**
 * Tap on a browser shortcut row: hands the row's shortcut to the adapter's ItemListener.
 */
public final class ItemClickListener implements View.OnClickListener {
    public final BrowserAdapter.ViewHolder holder;
    public final SearchEngine item;

    public ItemClickListener(BrowserAdapter.ViewHolder holder, SearchEngine item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        ((BrowserAdapter) holder.getBindingAdapter()).listener.onItemClick(item);
    }
}
