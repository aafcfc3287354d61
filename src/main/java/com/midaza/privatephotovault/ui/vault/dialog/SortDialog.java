/*
 * Declares a Dialog subclass with no members beyond a protected no-argument constructor.
 */
package com.midaza.privatephotovault.ui.vault.dialog;

import android.app.Dialog;

public class SortDialog extends Dialog {

  protected SortDialog() {
    super(null);
  }
}
