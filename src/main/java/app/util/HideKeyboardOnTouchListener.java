/*
 * Touch listener that hides the soft keyboard for its activity on every touch, then returns false
 * so the touched view still handles the event as usual.
 */
package app.util;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

public final class HideKeyboardOnTouchListener implements View.OnTouchListener {
    public final Activity activity;

    public HideKeyboardOnTouchListener(FragmentActivity activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        AppUtils.hideKeyboard(this.activity);
        return false;
    }
}
