/*
 * Passes a click on the search bar's clear button to SearchViewComponent.click, which reports
 * onCloseSearch and empties the field. The debouncing base class drops clicks that arrive too
 * close together.
 */
package com.midaza.privatephotovault.widget;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class CleanClickListener extends DebouncingOnClickListener {
    public final SearchViewComponent component;

    public CleanClickListener(SearchViewComponent component) {
        this.component = component;
    }

    @Override
    public final void doClick(View view) {
        this.component.click(view);
    }
}
