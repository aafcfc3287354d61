/*
 * Watches the search field and, on each text change, shows or hides the clear button and passes
 * the new text to the component's listener. Only onTextChanged does anything; the before and after
 * callbacks are empty.
 */
package com.midaza.privatephotovault.widget;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

public final class SearchTextWatcher implements TextWatcher {
    public final SearchViewComponent searchView;

    public SearchTextWatcher(SearchViewComponent searchViewComponent) {
        this.searchView = searchViewComponent;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence text, int start, int before, int count) {
        // Empty text hides the clear button with GONE, so it takes no space. Changes made before a
        // listener is set only update the button.
        searchView.imCleanSearch.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
        if (this.searchView.mSearchViewListener != null) {
            this.searchView.mSearchViewListener.onSearchTextChanged(text.toString());
        }
    }
}
