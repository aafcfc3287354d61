/*
 * Touch listener on the default-cover switch that sets fragment.coverChecked, which
 * CoverSwitchCheckedListener reads and clears.
 */
package listeners;

import android.view.MotionEvent;
import android.view.View;

import com.midaza.privatephotovault.ui.vault.SetCoverFragment;

/**
 * Marks the next change of the default-cover switch as the user's own, not one made by the screen.
 */
public final class CoverSwitchTouchListener implements View.OnTouchListener {
    public final SetCoverFragment fragment;

    public CoverSwitchTouchListener(SetCoverFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        fragment.coverChecked = true;
        // Returning false leaves the touch unconsumed, so the switch still toggles itself.
        return false;
    }
}
