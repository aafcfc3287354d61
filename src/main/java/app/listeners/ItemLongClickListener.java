/*
 * Mirrors the plain click listener: the shortcut is fixed when the row is bound, and the adapter's
 * listener is looked up through the holder on each press.
 */
package app.listeners;

import android.view.View;

import com.midaza.privatephotovault.ui.browser.adapter.BrowserAdapter;

import app.data.SearchEngine;

/**
 * Long press on a browser shortcut row: hands the row's shortcut to the adapter's ItemListener
 * and consumes the press.
 */
public final class ItemLongClickListener implements View.OnLongClickListener {
    public final BrowserAdapter.ViewHolder holder;
    public final SearchEngine item;

    public ItemLongClickListener(BrowserAdapter.ViewHolder holder, SearchEngine item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public boolean onLongClick(View view) {
        ((BrowserAdapter) holder.getBindingAdapter()).listener.onItemLongClick(item);
        // Returning true marks the press as handled, so the view performs long-press feedback and
        // sends no ordinary click when the finger lifts.
        return true;
    }
}
