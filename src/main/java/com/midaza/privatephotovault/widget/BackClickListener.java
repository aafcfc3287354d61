/*
 * Passes a click on the search bar's back button to SearchViewComponent.click, which reports
 * onCloseSearch. The debouncing base class drops clicks that arrive before its re-enable step runs
 * on the main thread.
 */
package com.midaza.privatephotovault.widget;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class BackClickListener extends DebouncingOnClickListener {
    public final SearchViewComponent component;

    public BackClickListener(SearchViewComponent component) {
        this.component = component;
    }

    @Override
    public final void doClick(View view) {
        this.component.click(view);
    }
}
