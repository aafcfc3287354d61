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
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    /**
     * The clean icon is visible exactly while the field holds text. The listener gets every
     * change, including the empty string after clearing, and is skipped while unset.
     */
    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        SearchViewComponent searchViewComponent = this.searchView;
        searchViewComponent.imCleanSearch.setVisibility(TextUtils.isEmpty(charSequence) ? View.GONE : View.VISIBLE);
        if (this.searchView.mSearchViewListener != null) {
            this.searchView.mSearchViewListener.onSearchTextChanged(charSequence.toString());
        }
    }
}
