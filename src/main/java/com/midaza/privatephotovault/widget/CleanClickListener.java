package com.midaza.privatephotovault.widget;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced forwarder passing clean-button taps to SearchViewComponent.click, which acts on the
 * view id.
 */
public final class CleanClickListener extends DebouncingOnClickListener {
    public final SearchViewComponent component;

    public CleanClickListener(SearchViewComponent sh_clean_searchViewComponent) {
        this.component = sh_clean_searchViewComponent;
    }

    @Override
    public final void doClick(View view) {
        this.component.click(view);
    }
}
