/*
 * Static helpers that perform user actions on the settings screens through AppDriver: opening
 * drawer entries, flipping row switches, reading a row's switch or value, picking dialog list rows
 * and dragging seek bars. Actions return the driver after settle, so calls chain and the next step
 * sees the updated screen.
 */
package com.midaza.privatephotovault.ui.setting;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.android.material.navigation.NavigationView;
import com.midaza.privatephotovault.AppDriver;
import com.midaza.privatephotovault.R;


/** What a user does on the settings screens, on top of AppDriver. */
public final class SettingsDriver {

    private SettingsDriver() {
    }

    /** Opens a drawer entry, e.g. "nav_setting". */
    public static AppDriver drawer(AppDriver d, String item) {
        NavigationView nav = (NavigationView) d.find("nav_view");
        // The menu id is looked up by name at run time. An unknown name resolves to 0 and matches
        // no item, so nothing opens.
        nav.getMenu().performIdentifierAction(
                d.app.getResources().getIdentifier(item, "id", d.app.getPackageName()), 0);
        return d.settle();
    }

    /** Flips the switch of a settings row. */
    public static AppDriver toggle(AppDriver d, String row) {
        // The path "row/sw_check" tells tap to hit the sw_check view inside the named row, not the
        // row itself.
        return d.tap(row + "/sw_check");
    }

    public static boolean checked(AppDriver d, String row) {
        // The cast is to Checkable, so any switch widget in the row works.
        return ((android.widget.Checkable) d.find(row).findViewById(R.id.sw_check)).isChecked();
    }

    /** The value a settings row shows on its right. */
    public static String sub(AppDriver d, String row) {
        return ((TextView) d.find(row).findViewById(R.id.tv_sub)).getText().toString();
    }

    /** Taps a row of the list in the showing dialog. */
    public static AppDriver pick(AppDriver d, int position) {
        ListView list = (ListView) d.find("rcv_data");
        // getView builds a fresh row view for the position. performItemClick then fires the list's
        // item listener with the position passed as both position and id.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        return d.settle();
    }

    /** Drags a seek bar to the given value. */
    public static AppDriver slide(AppDriver d, String id, int value) {
        SeekBar bar = (SeekBar) d.find(id);
        int width = bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight();
        // Maps the value linearly across the track inside the padding. For example, with padding
        // 10, track width 100, max 10 and value 7, x = 10 + 70 = 80.
        float x = bar.getPaddingLeft() + width * value / (float) bar.getMax();
        float y = bar.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        // Down, move and up at one point, 50 ms apart, form a complete drag, so the seek bar
        // updates its progress and reports the end of tracking.
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, x, y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, x, y, 0));
        return d.settle();
    }

    public static boolean visible(AppDriver d, String id) {
        return d.find(id).getVisibility() == View.VISIBLE;
    }
}
