/*
 * On confirm, deletes the WebView's two databases through the application context and swallows any
 * exception; cancel does nothing.
 */
package com.midaza.privatephotovault.ui.browser;

import com.midaza.privatephotovault.App;
import com.midaza.privatephotovault.ui.vault.dialog.ConfirmClearCacheDialog;

public final class ClearWebDataCallback implements ConfirmClearCacheDialog.ClearCacheParams.ClearCacheListener {
    @Override
    public void onConfirm() {
        try {
            App.getInstance().deleteDatabase("webview.db");
            App.getInstance().deleteDatabase("webviewCache.db");
        } catch (Exception e) {
        }
    }

    @Override
    public void onCancel() {
    }
}
