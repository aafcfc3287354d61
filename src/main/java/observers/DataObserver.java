/*
 * Fills BrowserFragment's shortcut list from the observed browser rows; the kind argument is
 * accepted but not stored.
 */
package observers;

import androidx.lifecycle.Observer;

import com.midaza.privatephotovault.ui.browser.BrowserFragment;

import java.util.List;

import app.data.SearchEngine;

/**
 * Observer of the browser table (kind 2, the only kind): refills BrowserFragment's shortcut list
 * and redraws it.
 */
public final class DataObserver implements Observer<List<SearchEngine>> {
    public final BrowserFragment fragment;

    public DataObserver(int kind, BrowserFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(List<SearchEngine> browsers) {
        // The view model's list object is kept and only its contents are replaced, so anything
        // holding that list sees the new rows; notifyDataSetChanged then redraws them all.
        fragment.mViewModel.browserList.clear();
        fragment.mViewModel.browserList.addAll(browsers);
        fragment.mAdapter.notifyDataSetChanged();
    }
}
