/*
 * Binds SearchViewComponent's clear button and text field and wires both buttons to its click
 * method through debounced listeners. The back button has no field in the component; this binding
 * only attaches its click listener and keeps the view in backSearchView.
 */
package com.midaza.privatephotovault.widget;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.midaza.privatephotovault.R;

public class SearchViewComponent_ViewBinding implements Unbinder {
    public final View backSearchView;
    public final View cleanSearchView;

    public SearchViewComponent_ViewBinding(final SearchViewComponent searchViewComponent, View view) {
        // The message names both the field and the method, so a missing im_clean_search id reports
        // both of its uses.
        View cleanView = Utils.findRequiredView(view, R.id.im_clean_search, "field 'imCleanSearch' and method 'click'");
        searchViewComponent.imCleanSearch = Utils.castView(cleanView, R.id.im_clean_search, "field 'imCleanSearch'", ImageView.class);
        cleanSearchView = cleanView;
        cleanSearchView.setOnClickListener(new CleanClickListener(searchViewComponent));
        searchViewComponent.edtSearch = Utils.castView(Utils.findRequiredView(view, R.id.edt_search, "field 'edtSearch'"), R.id.edt_search, "field 'edtSearch'", EditText.class);
        // Both listener classes call the same click method, which tells the buttons apart by view
        // id.
        this.backSearchView = Utils.findRequiredView(view, R.id.im_back_search, "method 'click'");
        backSearchView.setOnClickListener(new BackClickListener(searchViewComponent));
    }

    @Override
    public void unbind() {
    }
}
