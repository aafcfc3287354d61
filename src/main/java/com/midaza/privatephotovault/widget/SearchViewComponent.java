/*
 * A toolbar search bar made of a text field, a back button and a clear button, all reporting to
 * one SearchListener. The constructor inflates and binds the layout, then attaches
 * SearchTextWatcher, which reads edtSearch, imCleanSearch and mSearchViewListener from this object
 * for every text change. Both buttons call click: back reports onCloseSearch, and clear also
 * empties the field.
 */
package com.midaza.privatephotovault.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.midaza.privatephotovault.R;

public class SearchViewComponent extends LinearLayout {
    @BindView(R.id.edt_search)
    EditText edtSearch;
    @BindView(R.id.im_clean_search)
    ImageView imCleanSearch;
    public SearchListener mSearchViewListener;

    @OnClick({R.id.im_back_search, R.id.im_clean_search})
    public void click(View view) {
        int id = view.getId();
        // Clear reports onCloseSearch first and then empties the field; the empty text makes the
        // watcher send onSearchTextChanged("") and hide the clear button. Any other id does
        // nothing.
        if (id != R.id.im_back_search) {
            if (id == R.id.im_clean_search) {
                SearchListener searchViewListener = this.mSearchViewListener;
                if (searchViewListener != null) {
                    searchViewListener.onCloseSearch();
                }
                this.edtSearch.setText("");
            }
        } else {
            SearchListener searchViewListener = this.mSearchViewListener;
            if (searchViewListener != null) {
                searchViewListener.onCloseSearch();
            }
        }
    }

    public void setEdtSearch(String query) {
        EditText editText = this.edtSearch;
        // Null is turned into an empty string, so the field is cleared; in both cases the watcher
        // reports the new text to the listener.
        if (query == null) {
            query = "";
        }
        editText.setText(query);
    }

    public void setmSearchViewListener(SearchListener searchListener) {
        this.mSearchViewListener = searchListener;
    }

    public interface SearchListener {
        void onCloseSearch();

        void onSearchTextChanged(String query);
    }

    public SearchViewComponent(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        ButterKnife.bind(LayoutInflater.from(context).inflate(R.layout.layout_toolbar_search, this), this);
        // The watcher is added after bind, because bind is what assigns edtSearch.
        this.edtSearch.addTextChangedListener(new SearchTextWatcher(this));
    }
}
