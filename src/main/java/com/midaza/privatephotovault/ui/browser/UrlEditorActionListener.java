package com.midaza.privatephotovault.ui.browser;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import app.util.AppUtils;

public final class UrlEditorActionListener implements TextView.OnEditorActionListener {
    public final BrowserDetailsFragment mFragment;

    public UrlEditorActionListener(BrowserDetailsFragment fragment) {
        this.mFragment = fragment;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            String text = mFragment.edtAddress.getText().toString();
            if (!TextUtils.isEmpty(text)) {
                if (!text.contains("https://") && !text.contains("http://"))
                    text = "https://".concat(text);
                mFragment.mWebView.loadUrl(text);
            }
            // Runs even when the field is empty and nothing loads.
            AppUtils.hideKeyboard(mFragment.requireActivity());
        }
        // Returning false lets the default editor action handling still run.
        return false;
    }
}
